/*
 * Tracks one session's start and end times, an event count and a list of timed events, and
 * serialises them to JSON. The event count is set only through setEventCount; addEvent does not
 * change it.
 */
package com.baidu.mtjstatsdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 描述session.
 */
public class StatSession {
	private long startTime = 0;
	private long endTime = 0;
	private int eventCount = 0;

	List<StatEvent> events = new ArrayList<StatEvent>();

	public StatSession() {
		setStartTime(System.currentTimeMillis());
	}

	public void addEvent(String key, long start, long end) {
		StatEvent event = new StatEvent(this, key, start, end);
		events.add(event);
	}

	public void setStartTime(long t) {
		startTime = t;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setEndTime(long t) {
		endTime = t;
	}

	public void reset() {
		// Zeroing everything and then stamping the start time leaves a fresh session that begins
		// now, with no events.
		startTime = endTime = eventCount = 0;
		events.clear();
		setStartTime(System.currentTimeMillis());
	}

	public JSONObject toJson() {
		JSONObject object = new JSONObject();

		try {
			object.put("s", startTime);
			object.put("e", endTime);
			// Time of serialisation, not of either session edge.
			object.put("i", System.currentTimeMillis());
			object.put("c", eventCount);

			JSONArray eventArray = new JSONArray();
			for (int i = 0; i < events.size(); ++i) {
				JSONObject eventObject = new JSONObject();
				eventObject.put("n", events.get(i).getName());
				eventObject.put("d", events.get(i).getDuration());
				// 这个event 距离session开始时间
				long duration = events.get(i).getStartTime() - startTime;
				// Example: session start 1000 and event start 1500 give ps 500; an event that
				// started at 900, before the session, is clamped to 0.
				if (duration < 0)
					duration = 0;
				eventObject.put("ps", duration);
				eventArray.put(eventObject);
			}
			object.put("p", eventArray);
		} catch (JSONException e) {
			// On failure the object is returned as filled so far, not null.
			SdkLogger.log("statsdk", "StatSession.constructJSONObject() failed");
		}
		return object;
	}

	public void setEventCount(int count) {
		eventCount = count;
	}

	public int getEventCount() {
		return eventCount;
	}
}
