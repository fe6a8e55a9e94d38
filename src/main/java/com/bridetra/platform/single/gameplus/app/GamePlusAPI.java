package com.bridetra.platform.single.gameplus.app;

import android.content.Context;

/**
 * Holds the game's application context for the SDK's helpers.
 */
public class GamePlusAPI {
	private static final GamePlusAPI instance = new GamePlusAPI();
	private Context context;

	public static GamePlusAPI getInstance() {
		return instance;
	}

	/** Set by the game when it starts. */
	public void setContextInstance(Context context) {
		this.context = context.getApplicationContext();
	}

	public Context getContextInstance() {
		return context;
	}
}
