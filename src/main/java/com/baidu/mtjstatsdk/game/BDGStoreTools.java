/*
 * Persists game account fields for each app key through the put and get helpers inherited from
 * BasicStoreToolsBase, using one shared instance. Each key joins a constant prefix with "|"
 * separators. The account ID is keyed by app key alone, so only one ID is kept per app key. Name,
 * type, level, level time, gender, age and server are keyed by app key and account ID together.
 * Each getter reads back the exact key its matching setter writes, passing null for strings and 0
 * for numbers as the last argument.
 */
package com.baidu.mtjstatsdk.game;

import android.content.Context;

import com.baidu.mtjstatsdk.BasicStoreToolsBase;

public class BDGStoreTools extends BasicStoreToolsBase
{
	public static final String APP_SET_ACCOUNT_ID_APPKEY = "bdgame_appkey_accountid";
	public static final String APP_SET_ACCOUNT_NAME_APPKEY = "bdgame_appkey_accountname";
	public static final String APP_SET_ACCOUNT_TYPE_APPKEY = "bdgame_appkey_accounttype";
	
	public static final String APP_SET_ACCOUNT_LEVEL_APPKEY = "bdgame_appkey_accountlevel";
	public static final String APP_SET_ACCOUNT_LEVEL_TIME_APPKEY = "bdgame_appkey_accountlevel_time";
	public static final String APP_SET_ACCOUNT_GENDER_APPKEY = "bdgame_appkey_accountgender";
	public static final String APP_SET_ACCOUNT_AGE_APPKEY = "bdgame_appkey_accountage";
	public static final String APP_SET_ACCOUNT_SERVER_APPKEY = "bdgame_appkey_accountserver";
	
	private BDGStoreTools()
	{
		
	}
	
	public static BDGStoreTools instance()
	{
		return sInstance;
	}
	
	/**
	 * Created when the class is initialised, which happens before any static method can run, so
	 * instance() returns this object even though the field is declared after it.
	 */
	private static final BDGStoreTools sInstance = new BDGStoreTools();
	
	/**
	 * A second call with the same app key replaces the stored ID; for example, appKey "k1" writes
	 * the key "bdgame_appkey_accountid|k1".
	 */
	public void setAccountIDWithAppKey(Context context, String accountId, String appKey)
	{
		putString(context, APP_SET_ACCOUNT_ID_APPKEY + "|" + appKey, accountId);
	}
	
	public String getAccountIDWithAppKey(Context context, String appKey)
	{
		return getString(context, APP_SET_ACCOUNT_ID_APPKEY + "|" + appKey, null);
	}
	
	/**
	 * Setters take accountId first and appKey last, while getters take appKey first; the key
	 * inside is always prefix|appKey|accountId. For example, ("42", "Bob", "k1") writes
	 * "bdgame_appkey_accountname|k1|42", and getAccountNameWithAppKey(ctx, "k1", "42") reads it.
	 */
	public void setAccountNameWithAppKey(Context context, String accountId, String accountName, String appKey)
	{
		putString(context, APP_SET_ACCOUNT_NAME_APPKEY + "|" + appKey + "|" + accountId, accountName);
	}
	
	public String getAccountNameWithAppKey(Context context, String appKey, String accountId)
	{
		return getString(context, APP_SET_ACCOUNT_NAME_APPKEY + "|" + appKey + "|" + accountId, null);
	}
	
	public void setAccountTypeWithAppKey(Context context, String accountId, int accountType, String appKey)
	{
		putInt(context, APP_SET_ACCOUNT_TYPE_APPKEY + "|" + appKey + "|" + accountId, accountType);
	}
	
	public int getAccountTypeWithAppKey(Context context, String appKey, String accountId)
	{
		return getInt(context, APP_SET_ACCOUNT_TYPE_APPKEY + "|" + appKey + "|" + accountId, 0);
	}
	
	public void setAccountLevelWithAppKey(Context context, String accountId, int level, String appKey)
	{
		putInt(context, APP_SET_ACCOUNT_LEVEL_APPKEY + "|" + appKey + "|" + accountId, level);
	}
	
	public int getAccountLevelWithAppKey(Context context, String appKey, String accountId)
	{
		return getInt(context, APP_SET_ACCOUNT_LEVEL_APPKEY + "|" + appKey + "|" + accountId, 0);
	}
	
	/**
	 * Stored as a long under its own prefix, separate from the int that setAccountLevelWithAppKey
	 * writes for the same account.
	 */
	public void setAccountLevelTimeWithAppKey(Context context, String accountId, long time, String appKey)
	{
		putLong(context, APP_SET_ACCOUNT_LEVEL_TIME_APPKEY + "|" + appKey + "|" + accountId, time);
	}
	
	public long getAccountLevelTimeWithAppKey(Context context, String appKey, String accountId)
	{
		return getLong(context, APP_SET_ACCOUNT_LEVEL_TIME_APPKEY + "|" + appKey + "|" + accountId, 0);
	}
	
	public void setAccountGenderWithAppKey(Context context, String accountId, int gender, String appKey)
	{
		putInt(context, APP_SET_ACCOUNT_GENDER_APPKEY + "|" + appKey + "|" + accountId, gender);
	}
	
	public int getAccountGenderWithAppKey(Context context, String appKey,String accountId)
	{
		return getInt(context, APP_SET_ACCOUNT_GENDER_APPKEY + "|" + appKey + "|" + accountId, 0);
	}
	
	public void setAccountAgeWithAppKey(Context context, String accountId, int age, String appKey)
	{
		putInt(context, APP_SET_ACCOUNT_AGE_APPKEY + "|" + appKey + "|" + accountId, age);
	}
	
	public int getAccountAgeWithAppKey(Context context, String appKey, String accountId)
	{
		return getInt(context, APP_SET_ACCOUNT_AGE_APPKEY + "|" + appKey + "|" + accountId, 0);
	}
	
	public void setAccountServerWithAppKey(Context context, String accountId, String server, String appKey)
	{
		putString(context, APP_SET_ACCOUNT_SERVER_APPKEY + "|" + appKey + "|" + accountId, server);
	}
	
	public String getAccountServerWithAppKey(Context context, String appKey, String accountId)
	{
		return getString(context, APP_SET_ACCOUNT_SERVER_APPKEY + "|" + appKey + "|" + accountId, null);
	}
}
