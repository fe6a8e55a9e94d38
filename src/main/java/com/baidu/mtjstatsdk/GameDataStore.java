package com.baidu.mtjstatsdk;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
    Storage interface for game records and logs.
 */
public interface GameDataStore
{
    /**
     * Loaders add into the caller's map; savers take the whole array or object to store under the
     * given key.
     */
    void loadChargeRecords(String key, Map<String, ChargeRecord> chargeRecords);
    void loadTaskRecords(String key, Map<String, TaskRecord> taskRecords);
    void saveChargeRecords(String key, JSONArray array);
    void saveTaskRecords(String key, JSONArray array);
    void saveAccountInfo(String key, JSONObject object);
    //Store and send a log object.
    void saveAndSendLog(JSONObject object);
}
