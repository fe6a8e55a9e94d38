/*
 * Names the three data-sending schedules an app can pick.
 */
package com.baidu.mtjstatsdk;

public enum SendPolicy {
	/**
	* 程序启动时发送数据.
	*/
	APP_START,
	
	/**
	* 每隔一天发送数据.
	*/
	ONCE_A_DAY,
	
	/**
	* 每隔一段时间发送数据.
	*/
	SET_TIME_INTERVAL;
}
