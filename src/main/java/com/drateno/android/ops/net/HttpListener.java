package com.drateno.android.ops.net;

import com.drateno.nohttp.rest.Response;

/**
 * Answer of a request handed to Yodo1HttpManage, told on the Looper of the thread that connected.
 */
public interface HttpListener<T> {

	public void onSucceed(int what, Response<T> response);

	public void onFailed(int what, Response<T> response);

}
