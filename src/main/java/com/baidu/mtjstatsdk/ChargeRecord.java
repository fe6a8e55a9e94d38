/*
 * Holds one charge: order and item ids, a real and a virtual amount, platform, player level and
 * version, plus a reported flag, timestamp and count. toJson writes these under one- or two-letter
 * keys and fromJson reads the same keys back, so records round-trip through the storage that keys
 * them by order id. A new record starts unreported, with timestamp and count at zero, until
 * markReported sets the flag and the current time.
 */
package com.baidu.mtjstatsdk;

import org.json.JSONException;
import org.json.JSONObject;

/*
A charge record, stored and sent as JSON.
 */
public class ChargeRecord
{
    private String orderId;
    private String itemId;
    private double amount;
    private int valueAmount;
    private int platform;
    private boolean reported = false;
    private int level;  //The level of player when charge being reported.
    private String version;
    private long timestamp;
    private int count;

    /**
     * Sets version to "" and leaves the other fields at their defaults; fromJson fills all of them
     * right after.
     */
    private ChargeRecord() //Used by fromJson().
    {
        version = "";
        level = 0;
        timestamp = 0;
        count = 0;
    }

    public ChargeRecord(String orderId, String itemId, double amount, int valueAmount, int platform,
                        String version, int level)
    {
        this.orderId = orderId;
        // A null item id becomes an empty string; the other constructor arguments are kept as
        // given.
        this.itemId = itemId == null ? "" : itemId;
        this.amount = amount;
        this.valueAmount = valueAmount;
        this.platform = platform;
        this.version = version;
        this.level = level;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public void markReported()
    {
        reported = true;
        // Reporting time, written under t; it stays 0 for a record that was never reported.
        timestamp = System.currentTimeMillis();
    }

    public JSONObject toJson()
    {
        JSONObject object = null;
        try
        {
            object = new JSONObject();
            object.put("o", orderId);
            object.put("i", itemId);
            object.put("a", amount);
            object.put("va", valueAmount);
            object.put("p", platform);
            // Stored as an int: reported true gives "r":1, false gives 0.
            object.put("r", reported ? 1 : 0);
            object.put("l", level);
            object.put("v", version);
            object.put("t", timestamp);
            object.put("c", count);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            object = null;
        }
        return object;
    }
    public static ChargeRecord fromJson(JSONObject object)
    {
        ChargeRecord record = null;
        try
        {
            // All ten keys must be present, since each get throws on a missing key; one missing
            // key makes the whole result null.
            String orderId = object.getString("o");
            String itemId = object.getString("i");
            double amount = object.getDouble("a");
            int valueAmount = object.getInt("va");
            int platform = object.getInt("p");
            int reported = object.getInt("r");
            int level = object.getInt("l");
            String version = object.getString("v");
            long timestamp = object.getLong("t");
            int count = object.getInt("c");
            record = new ChargeRecord();
            record.orderId = orderId;
            record.itemId = itemId;
            record.amount = amount;
            record.valueAmount = valueAmount;
            record.platform = platform;
            // Only 1 reads as reported; 0 or any other number gives false.
            record.reported = (reported == 1);
            record.level = level;
            record.version = version;
            record.timestamp = timestamp;
            record.count = count;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            record = null;
        }
        return record;
    }
}
