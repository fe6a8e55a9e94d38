/*
 * Parses the server's JSON once, in the constructor, into final fields that the getters return.
 * Missing keys become 0 for the numbers and "" for the strings, and a missing games array gives an
 * empty list.
 */
package com.bridetra.platform.single.item;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the floating logo shows, as the server sends it: its type, games, badges and pages.
 */
public class SuspendItem {
	private final List<GameEntry> games = new ArrayList<>();
	private final int suspendType;
	private final int itemType;
	private final String redFlagId;
	private final String handlerId;
	private final String pageUrl;
	private final String seckillUrl;

	public SuspendItem(JSONObject json) {
		JSONArray list = json.optJSONArray("games");
		// The null check sits in the loop condition, so an absent or non-array "games" simply
		// gives no entries.
		for (int i = 0; list != null && i < list.length(); i++) {
			// Each element is expected to be a JSON object; it becomes one GameEntry, and array
			// order is kept.
			games.add(new GameEntry(list.optJSONObject(i)));
		}
		// A missing suspend_type reads as 0.
		suspendType = json.optInt("suspend_type");
		itemType = json.optInt("item_type");
		redFlagId = json.optString("red_flag_id");
		handlerId = json.optString("handler_id");
		pageUrl = json.optString("page_url");
		seckillUrl = json.optString("seckill_url");
	}

	public List<GameEntry> getGames() {
		// The internal list itself is returned, so callers share it with this item;
		// DKSuspensionView only reads it.
		return games;
	}

	/** 0、1 弹出列表，2 推荐页 */
	public int getSuspendType() {
		return suspendType;
	}

	/** 转盘（1) 秒杀（2) */
	public int getItemType() {
		return itemType;
	}

	public String getRedFlagId() {
		return redFlagId;
	}

	public String getHandlerId() {
		return handlerId;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public String getSeckillUrl() {
		return seckillUrl;
	}
}
