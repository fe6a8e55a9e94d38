/*
 * Holds the game state for one app key: a cache of BDGameInfo records per account ID and a pointer
 * to the current account, to which every other method forwards. setAccountId must be called first.
 * Until then currentInfo is null, and each setter or event call is silently ignored. All records
 * share one BDGameDataStorage built around this object, and they use it to save account data and
 * log entries.
 */
package com.baidu.mtjstatsdk.game;

import android.content.Context;

import com.baidu.mtjstatsdk.BDGameDataStorage;
import com.baidu.mtjstatsdk.GameDataStore;

import java.util.HashMap;
import java.util.Map;

public class BDGameDataObject {
	
	/**
	 * Static accessors that expose the private app key and application context to code holding an
	 * instance.
	 */
	public static String getAppKey(BDGameDataObject dataObject)
	{
		return dataObject.appKey;
	}
	
	public static Context getAppContext(BDGameDataObject dataObject)
	{
		return dataObject.appContext;
	}
	
	private GameDataStore callback = new BDGameDataStorage(this);
	
	private Context appContext;
	private String appKey;
	private BDGameInfo currentInfo;
	private Map<String, BDGameInfo> infosByAccountId;

	public BDGameDataObject(Context context, String appKey) {
		// Keeps the application context rather than the caller's context; a null context throws
		// here.
		this.appContext = context.getApplicationContext();
		this.appKey = appKey;
		this.infosByAccountId = new HashMap<String, BDGameInfo>();
		
	} 
	
	private BDGameInfo loadAccountInfo(String accountId) {
		// The stored record is keyed by app key plus BDGameUtil.generateMd5 of the account ID. A
		// missing or unreadable record yields a fresh BDGameInfo with default fields.
		String key = "account_" + this.appKey + "_" + BDGameUtil.generateMd5(accountId);
		String json = BDGameUtil.readData(this.appContext, key);
		BDGameInfo info = BDGameInfo.fromJSON(json);
		if (info == null) {
			info = new BDGameInfo();
		} 
		// The callback is set before setAccountId so that setAccountId's own save reaches storage.
		// It also means later lazy loads of pending charges and tasks use this account's ID.
		info.setCallback(this.callback);
		info.setAccountId(accountId);
		return info;
	} 
	
	public void setAccountId(String accountId) {
		// Loads each account only once; switching back to an earlier ID reuses the cached record
		// instead of reading storage again.
		BDGameInfo info = this.infosByAccountId.get(accountId);

		if (info == null) {
			info = loadAccountInfo(accountId);
			this.infosByAccountId.put(accountId, info);
		} 
		
		this.currentInfo = info;
	} 
	
	public void setAccountName(String accountName) {
		if (this.currentInfo != null) {
			this.currentInfo.setAccountName(accountName);
		} 
	} 
	
	public void setAccountAge(int accountAge) {
		if (this.currentInfo != null) {
			this.currentInfo.setAccountAge(accountAge);
		}
	} 
	
	public void setAccountLevel(int level) {
		if (this.currentInfo != null) {
			this.currentInfo.onLevelUp(level, true);
		} 
	} 
	
	public void setAccountServer(String accountServer) {
		if (this.currentInfo != null) {
			this.currentInfo.setAccountServer(accountServer);
			// Calls onLevelUp with level 0 and the report flag off. This sets the stored level to
			// 0 and saves the account again without producing a level log entry.
			this.currentInfo.onLevelUp(0, false);
		} 
	} 
	
	public void setAccountGender(int gender) {
		if (this.currentInfo != null)
			this.currentInfo.setAccountGender(gender);
	} 
	
	public void setAccountType(int accountType) {
		if (this.currentInfo != null)
			this.currentInfo.setAccountType(accountType);
	} 
	
	public void onChargeRequest(String orderId, String product, double currencyAmount, int virtualAmount, int payway) {
		if (this.currentInfo != null) {
			this.currentInfo.onChargeRequest(orderId, product, 
					currencyAmount, virtualAmount, payway);
		} 
	} 
	
	public void onChargeSuccess(String orderId) {
		if (this.currentInfo != null) {
			this.currentInfo.onChargeSuccess(orderId);
		} 
	} 
	
	public void onPurchase(String item, int count, int price) {
		if (this.currentInfo != null) {
			this.currentInfo.onPurchase(item, count, price);
		} 
	} 
	
	public void onUse(String item, int amount) {
		if (this.currentInfo != null) {
			this.currentInfo.onUse(item, amount);
		} 
	} 
	
	public void onTaskStart (String taskID) {
		if (this.currentInfo != null) {
			this.currentInfo.onTaskStart(taskID);
		}
	}
	
	public void onTaskEnd (String taskID, boolean success, String failReason) {
		if (this.currentInfo != null) {
			this.currentInfo.onTaskEnd(taskID, success, failReason);
		}
	}
}
