/*
 * Pairs a level with a value and its creation time for JSON output; unlike the charge, event and
 * usage records, the time goes under s instead of t.
 */
package com.baidu.mtjstatsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelRecord {
	private int level; // The level
	private String value; // The level value
	private long timestamp; // When the record was created.

	public LevelRecord(int level, String value) {
		this.level = level;
		this.value = value;
		timestamp = System.currentTimeMillis();
	}

	public JSONObject toJson() {
		JSONObject object = null;
		try {
			object = new JSONObject();
			object.put("l", level);
			object.put("v", value);
			object.put("s", timestamp);
		} catch (JSONException e) {
			e.printStackTrace();
			object = null;
		}
		return object;
	}
}
