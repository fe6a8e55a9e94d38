/*
 * Answers each onSendLog callback by calling sendLog on the shared BDGameLogSender with the same
 * context and app key.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameLogSender;

public final class SendLogListener implements GameSDKListener
{

	@Override
	public void onSendLog(Context context, String appKey)
	{
		BDGameLogSender.instance().sendLog(context, appKey);
		
	}
	
}
