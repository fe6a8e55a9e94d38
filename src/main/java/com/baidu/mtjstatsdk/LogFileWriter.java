package com.baidu.mtjstatsdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/*
    Keeps each wrapped log in its own file of the app's files dir until it is uploaded.
 */
public class LogFileWriter
{
    public static final String LOG_PREFIX = "bdgame_log_";

    public static void writeLog(Context context, String log) throws IOException
    {
        File file = File.createTempFile(LOG_PREFIX, ".json", context.getFilesDir());
        FileOutputStream out = new FileOutputStream(file);
        try
        {
            out.write(log.getBytes("UTF-8"));
        }
        finally
        {
            out.close();
        }
    }
}
