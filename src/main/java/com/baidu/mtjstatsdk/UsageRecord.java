/*
 * Stamps its creation time in the constructor; toJson writes id, count, price, version, level and
 * that time under i, n, p, v, l and t.
 */
package com.baidu.mtjstatsdk;

import org.json.JSONException;
import org.json.JSONObject;

/*
    A record with id, count, price, version and level, sent as JSON.
 */
public class UsageRecord
{
    private String id;
    private int count;
    private long timestamp;
    private int price;
    private String version;
    private int level;  //The level of player when starting.
    public UsageRecord(String id, int count, int price, String version, int level)
    {
        this.id = id;
        this.count = count;
        this.price = price;
        this.version = version;
        this.level = level;
        timestamp = System.currentTimeMillis();
    }
    public JSONObject toJson()
    {
        JSONObject object = null;
        try
        {
            object = new JSONObject();
            object.put("i", id);
            object.put("n", count);
            object.put("p", price);
            object.put("v", version);
            object.put("l", level);
            object.put("t", timestamp);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // If any put fails, null is returned instead of a partial object, so callers must
            // handle null.
            object = null;
        }
        return object;
    }
}
