/*
 * Rescans the app's files directory and asks the sender to send each file whose name starts with
 * senddata_ followed by the app key, the prefix saveAndSendLog uses, passing false where that
 * method passes true.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameLogSender;

import java.io.File;

public class PendingLogSender implements Runnable
{
    final BDGameLogSender sender;
    final Context context;
    final String appKey;
    public PendingLogSender(BDGameLogSender sender, Context context, String appKey)
    {
        this.sender = sender;
        this.context = context;
        this.appKey = appKey;
    }
    @Override
    public void run()
    {
        File dir = context.getFilesDir();
        if (dir != null && dir.isDirectory())
        {
            File[] files = dir.listFiles();
            // listFiles may return null, which ends the loop at once.
            for (int i = 0; files != null && i < files.length; i++)
            {
                File file = files[i];
                if (file.getName().startsWith("senddata_" + appKey))
                {
                    this.sender.sendLog(context, appKey, file.getName(), false);
                }
            }
        }
    }

}
