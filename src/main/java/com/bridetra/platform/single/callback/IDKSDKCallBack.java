package com.bridetra.platform.single.callback;

/**
 * Answer of an SDK request, on the main thread.
 */
public interface IDKSDKCallBack {
	void onResponse(String result);
}
