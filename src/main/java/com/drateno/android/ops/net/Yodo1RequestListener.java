/*
 * Callback that receives a finished request's wrapped response object.
 */
package com.drateno.android.ops.net;

public interface Yodo1RequestListener {

	public void onYodo1RequestComplete(Yodo1SDKResponse responseObject);

}
