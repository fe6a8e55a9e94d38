package com.baidu.mtjstatsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a retry limit and a map of boolean feature flags.
 */
public final class FeatureFlags {
    public static int retryLimit = 4;
    /**
     * The flags storage.
     */
    public static Map<String, Boolean> featureFlags = new HashMap<String, Boolean>();

    /*
    Return true when the flag is on.
     */
    public static boolean isFlagEnabled(String key){
		// Absent keys read as false; the map is one static HashMap shared by all callers.
		if(featureFlags.containsKey(key)) {
			return featureFlags.get(key).booleanValue();
		}

		return false;
	}
}
