/*
 * Persists charge records, task records and account info for one data object as JSON text, and
 * queues log entries for sending. Each entry is stored under a name built from a prefix, the data
 * object's app key and the MD5 of the caller's key, read and written through BDGameUtil with the
 * data object's context. Loading parses a stored JSON array into the caller's map; saving writes
 * the string form of the given array or object. saveAndSendLog writes a one-element array to its
 * own senddata_ file and then asks BDGameLogSender to send that file.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mtjstatsdk.game.BDGameDataObject;
import com.baidu.mtjstatsdk.game.BDGameLogSender;
import com.baidu.mtjstatsdk.game.BDGameUtil;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    File-backed storage interface implementation.
 */
public class BDGameDataStorage implements GameDataStore
{
    /**
     * Source of the app context and app key used in every storage name.
     */
    final BDGameDataObject dataObject;
    public BDGameDataStorage(BDGameDataObject object)
    {
        dataObject = object;
    }

    @Override
    public void loadChargeRecords(String key, Map<String, ChargeRecord> chargeRecords)
    {
        // Example: prefix charge_, app key K and an MD5 of the key equal to M give the name
        // charge_K_M; saveChargeRecords builds the same name, so the two methods meet.
        String indexKey = "charge_" + BDGameDataObject.getAppKey(dataObject) + "_" + BDGameUtil.generateMd5(key);
        String recordJson = BDGameUtil.readData(BDGameDataObject.getAppContext(dataObject), indexKey);
        try
        {
            JSONArray infoArray = new JSONArray(recordJson);
            int chargeNum = infoArray.length();
            for (int i = 0; i < chargeNum; i++)
            {
                JSONObject jsonObject = infoArray.getJSONObject(i);
                ChargeRecord record = ChargeRecord.fromJson(jsonObject);
                // Entries missing a field come back null from fromJson and are skipped; a later
                // entry with the same order id replaces an earlier one in the map.
                if (record != null)
                {
                    chargeRecords.put(record.getOrderId(), record);
                }
            }
        }
        catch (JSONException e)
        {
            // A parse error stops the loop, but records already put in the map stay there.
            e.printStackTrace();
        }

    }

    @Override
    public void loadTaskRecords(String key, Map<String, TaskRecord> taskRecords)
    {
        String indexKey = "task_" + BDGameDataObject.getAppKey(dataObject) + "_" + BDGameUtil.generateMd5(key);
        String recordJson = BDGameUtil.readData(BDGameDataObject.getAppContext(dataObject), indexKey);
        try
        {
            JSONArray infoArray = new JSONArray(recordJson);
            int taskNum = infoArray.length();
            for (int i = 0; i < taskNum; i++)
            {
                JSONObject jsonObject = infoArray.getJSONObject(i);
                TaskRecord record = TaskRecord.fromJson(jsonObject);
                if (record != null)
                {
                    // Keyed by task name, so two stored records with one name leave only the last.
                    taskRecords.put(record.getName(), record);
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void saveChargeRecords(String key, JSONArray array)
    {
        Context context = BDGameDataObject.getAppContext(dataObject);
        String appKey = BDGameDataObject.getAppKey(dataObject);
        // Without a context or an app key nothing is written and no error is raised.
        if (context != null && !TextUtils.isEmpty(appKey))
        {
            String indexKey = "charge_" + appKey + "_"+ BDGameUtil.generateMd5(key);
            BDGameUtil.writeData(context, indexKey, array.toString(), false);
        }
    }

    @Override
    public void saveTaskRecords(String key, JSONArray array)
    {
        Context context = BDGameDataObject.getAppContext(dataObject);
        String appKey = BDGameDataObject.getAppKey(dataObject);
        if (context != null && !TextUtils.isEmpty(appKey))
        {
            String indexKey = "task_" + appKey + "_" + BDGameUtil.generateMd5(key);
            BDGameUtil.writeData(context, indexKey, array.toString(), false);
        }
    }

    @Override
    public void saveAccountInfo(String key, JSONObject jsonObject)
    {
        Context context = BDGameDataObject.getAppContext(dataObject);
        String appKey = BDGameDataObject.getAppKey(dataObject);
        if (context != null && !TextUtils.isEmpty(appKey))
        {
            String indexKey = "account_" + appKey + "_" + BDGameUtil.generateMd5(key);
            BDGameUtil.writeData(context, indexKey, jsonObject.toString(), false);
        }
    }

    @Override
    public void saveAndSendLog(JSONObject obj)
    {
        try
        {
            Context context = BDGameDataObject.getAppContext(dataObject);
            String appKey = BDGameDataObject.getAppKey(dataObject);
            if (context != null && !TextUtils.isEmpty(appKey))
            {
                // The log id is added to the caller's object as lid and also names the file, so
                // each log gets its own senddata_ entry.
                String lid = BDGameUtil.generateLogId(context, appKey);
                obj.put("lid", lid);
                String indexKey = "senddata_" + appKey + "_" + lid;
                JSONArray array = new JSONArray();
                array.put(obj);
                BDGameUtil.writeData(context, indexKey, array.toString(), false);
                // Sending is requested only after the file is written, because the sender is given
                // the file name rather than the data.
                BDGameLogSender.instance().sendLog(context, appKey, indexKey, true);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
