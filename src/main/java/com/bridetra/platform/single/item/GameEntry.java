package com.bridetra.platform.single.item;

import org.json.JSONObject;

/**
 * A recommended game of a suspend item, as the server sends it.
 */
public class GameEntry {
	private final String gameId;
	private final String name;

	public GameEntry(JSONObject json) {
		gameId = json.optString("game_id");
		name = json.optString("name");
	}

	public String getGameId() {
		return gameId;
	}

	public String getName() {
		return name;
	}
}
