/*
 * Typed put and get of string, int and long values in the app's default SharedPreferences, looked
 * up anew from the given context on each call. Puts use apply(), which returns before the disk
 * write, while later gets in the same process already see the new value.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps values in the app's default preferences.
 */
public class BasicStoreToolsBase
{
    private SharedPreferences preferences(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putString(Context context, String key, String value)
    {
        preferences(context).edit().putString(key, value).apply();
    }

    public String getString(Context context, String key, String defValue)
    {
        return preferences(context).getString(key, defValue);
    }

    public void putInt(Context context, String key, int value)
    {
        preferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public int getInt(Context context, String key, int defValue)
    {
        return preferences(context).getInt(key, defValue);
    }

    public void putLong(Context context, String key, long value)
    {
        preferences(context).edit().putLong(key, value).apply();
    }

    public long getLong(Context context, String key, long defValue)
    {
        return preferences(context).getLong(key, defValue);
    }
}
