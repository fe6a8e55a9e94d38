/*
 * Holds one task's name, start and end times, success flag, message, version, player level and
 * status, and converts it to and from JSON with single-letter keys. The public constructor stamps
 * the start time; markFinished stamps the end time and sets success, message and the ended status.
 * fromJson reads back the keys that toJson writes, and the storage class keys loaded records by
 * name.
 */
package com.baidu.mtjstatsdk;

import org.json.JSONException;
import org.json.JSONObject;

/*
    A task record. The status is STATUS_STARTED when the record is created
    and STATUS_ENDED after markFinished.
 */
public class TaskRecord
{
    public static final int STATUS_STARTED = 0;
    public static final int STATUS_ENDED = 1;
    private String name;
    private long startTime;
    private long endTime;
    private boolean success = false;
    private String message;
    private String version; // The version of player when starting.
    private int level;  //The level of player when starting.
    private int status = STATUS_STARTED;
    /**
     * Fields keep their declared defaults until fromJson assigns them.
     */
    private TaskRecord() //Used by fromJson().
    {

    }
    public TaskRecord(String taskName, String version, int level)
    {
        name = taskName;
        this.version = version;
        this.level = level;
        startTime = System.currentTimeMillis();
    }

    public String getName()
    {
        return name;
    }

    public void markFinished(boolean success, String msg)
    {
        this.endTime = System.currentTimeMillis();
        this.success = success;
        message = msg;
        status = STATUS_ENDED;
    }
    public JSONObject toJson()
    {
        JSONObject object = null;
        try
        {
            object = new JSONObject();
            // Null name, message and version are written as empty strings, so the key is present
            // when fromJson reads it back.
            object.put("i", name == null ? "" : name);
            object.put("s", startTime);
            // Stays 0 for a task that has not finished.
            object.put("e", endTime);
            object.put("r", success ? 1 : 0);
            object.put("m", message == null ? "" : message);
            object.put("v", version == null ? "" : version);
            object.put("l", level);
            object.put("c", status);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            object = null;
        }
        return object;
    }

    public static TaskRecord fromJson(JSONObject object)
    {
        TaskRecord record = null;
        try
        {
            // All eight keys are required; a missing one makes the result null, which the loader
            // skips.
            String taskName = object.getString("i");
            long startTime = object.getLong("s");
            long endTime = object.getLong("e");
            int success = object.getInt("r");
            String msg = object.getString("m");
            String version = object.getString("v");
            int level = object.getInt("l");
            int status = object.getInt("c");
            record = new TaskRecord();
            record.name = taskName;
            record.startTime = startTime;
            record.endTime = endTime;
            record.success = (success == 1);
            record.message = msg;
            record.version = version;
            record.level = level;
            // Status is copied as stored, without checking it against the two constants.
            record.status = status;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            record = null;
        }
        return record;
    }
}
