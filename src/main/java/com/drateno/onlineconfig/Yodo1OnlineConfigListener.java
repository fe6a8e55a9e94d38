/*
 * Callback taking a fetch's result code and configuration JSON string.
 */
package com.drateno.onlineconfig;

public interface Yodo1OnlineConfigListener {
	
	public void getDataFinish(int ErrorCode, String resultData);

}
