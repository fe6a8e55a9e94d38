/*
 * Turns one stored log file into a full send envelope. It builds or reuses the header kept on the
 * shared BDGameLogSender, then wraps the file's JSON array under gm2 beside empty pr, ev and ex
 * arrays. The envelope goes to LogFileWriter, the source file is deleted and, when asked, sendLog
 * is triggered. When the store asks for Wi-Fi only and the Wi-Fi radio is off, the task returns
 * before reading anything, so the file is left for a later run.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.baidu.mtjstatsdk.game.BDGameLogSender;
import com.baidu.mtjstatsdk.game.BDGameUtil;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    The task send log with json log file.
 */
public class LogSendTask implements Runnable
{
    final String logFileName;
    final BDGameLogSender sender;
    final Context context;
    final String appKey;
    final boolean sendAfterSave;
    public LogSendTask(BDGameLogSender sender, Context context, String appKey, String logFileName, boolean sendAfterSave)
    {
        this.sender = sender;
        this.context = context;
        this.appKey = appKey;
        this.logFileName = logFileName;
        this.sendAfterSave = sendAfterSave;
    }

    @Override
    public void run()
    {
        //Ensure WIFI is open when instructed to.
        if (BasicStoreTools.getInstance().loadOnlyWifiChannel(context)
                && !((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()
                )
        {
            return;
        }
        //doheader
        if (BDGameLogSender.getHeadObject(sender) == null || BDGameLogSender.getHeaderJson(sender) == null)
        {
            // The header lives on the sender and is filled once through installHeader; later tasks
            // reuse it.
            BDGameLogSender.setHeadObject(sender, new HeadObject());
            BDGameLogSender.setHeaderJson(sender, new JSONObject());
            BDGameLogSender.getHeadObject(sender).installHeader(context, BDGameLogSender.getHeaderJson(sender), appKey);
        }
        //set session
        try
        {
            // Written on every run, not only at creation, so the shared header carries this task's
            // app key even if it was built for another.
            BDGameLogSender.getHeaderJson(sender).put("k", appKey);
            BDGameLogSender.getHeaderJson(sender).put("ss", 0);
            BDGameLogSender.getHeaderJson(sender).put("st", "2");

            String logStr = BDGameUtil.readData(context, logFileName);
            JSONArray gm2Array = new JSONArray(logStr);
            //Construct the json for sending.
            JSONObject object = new JSONObject();
            object.put("he", BDGameLogSender.getHeaderJson(sender));
            object.put("pr", new JSONArray());
            object.put("ev", new JSONArray());
            object.put("ex", new JSONArray());
            object.put("gm2", gm2Array);
            LogFileWriter.writeLog(context, object.toString());
            //delete the oldLogFile;
            File dir = context.getFilesDir();
            File fileToDelete = new File(dir, logFileName);
            // Reached only after writeLog returns, so a read, parse or write failure skips the
            // delete and keeps the source file.
            if (fileToDelete.exists())
            {
                fileToDelete.delete();
            }
            if (sendAfterSave)
            {
                sender.sendLog(context, appKey);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
