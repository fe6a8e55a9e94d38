/*
 * Records an event id, count, version and player level with the creation time, and toJson writes
 * them under the keys i, n, v, l and t.
 */
package com.baidu.mtjstatsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord {
	private String id;
	private int count;
	private long timestamp;
	private String version;
	private int level; // The level of player when starting.

	public EventRecord(String id, int count, String version, int level) {
		this.id = id;
		this.count = count;
		this.version = version;
		this.level = level;
		timestamp = System.currentTimeMillis();
	}

	public JSONObject toJson() {
		JSONObject object = null;
		try {
			object = new JSONObject();
			object.put("i", id);
			object.put("n", count);
			object.put("v", version);
			object.put("l", level);
			object.put("t", timestamp);
		} catch (JSONException e) {
			e.printStackTrace();
			// On a put failure the caller receives null rather than a partly filled object.
			object = null;
		}
		return object;
	}

}
