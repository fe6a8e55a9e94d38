/*
 * Accepts game statistics calls on the caller's thread, checks their arguments, and posts a runner
 * for each accepted call to one background HandlerThread. The queued work therefore runs one item
 * at a time, in the order it was posted. A rejected call returns without posting, and it writes a
 * log line only when FeatureFlags.isFlagEnabled is true for the app key. Per-app-key
 * BDGameDataObject instances live in a map shared between caller threads and the worker. Init and
 * the account setters hand their runner this core and the raw app key. Charge, purchase, use and
 * task calls look the object up first and give up if none has been created yet.
 */
package com.baidu.mtjstatsdk.game;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;

import com.baidu.mtjstatsdk.ChargeRequestRunner;
import com.baidu.mtjstatsdk.ChargeSuccessRunner;
import com.baidu.mtjstatsdk.GameInitRunner;
import com.baidu.mtjstatsdk.PurchaseRunner;
import com.baidu.mtjstatsdk.UseRunner;
import com.baidu.mtjstatsdk.TaskStartRunner;
import com.baidu.mtjstatsdk.TaskEndRunner;
import com.baidu.mtjstatsdk.AccountIdSetter;
import com.baidu.mtjstatsdk.AccountNameSetter;
import com.baidu.mtjstatsdk.AccountTypeSetter;
import com.baidu.mtjstatsdk.AccountLevelSetter;
import com.baidu.mtjstatsdk.AccountGenderSetter;
import com.baidu.mtjstatsdk.AccountAgeSetter;
import com.baidu.mtjstatsdk.AccountServerSetter;
import com.baidu.mtjstatsdk.FeatureFlags;
import com.baidu.mtjstatsdk.SdkLogger;

import java.util.HashMap;
import java.util.Map;

public class BDGameDataCore {
	
	/**
	 * Bound to the looper of the background thread started in the constructor; every post goes
	 * through it.
	 */
	private Handler handler;
	/**
	 * Keyed by app key; entries are added only by obtainDataObject and are never removed.
	 */
	private Map<String, BDGameDataObject> dataObjects;
	
	private BDGameDataCore () {
		
		// Background priority keeps statistics work off the app's foreground scheduling. The
		// thread is started before its looper is requested, because getLooper returns null for a
		// thread that is not running.
		HandlerThread gameThread = new HandlerThread("GameDataThread", Process.THREAD_PRIORITY_BACKGROUND);
		gameThread.start();
		handler = new Handler(gameThread.getLooper());
		dataObjects = new HashMap<String, BDGameDataObject>();
	}
	
	/**
	 * Declared volatile so that the double-checked creation in instance() publishes a fully built
	 * core to other threads.
	 */
	private static volatile BDGameDataCore sInstance = null;
	
	// Lets the posted runnables fetch or create the data object for an app key.
	public static BDGameDataObject accessDataObject(BDGameDataCore core, Context appContext, String appKey) {
		// Creates the object on first use for a key; later calls with the same key return that
		// same instance.
		return core.obtainDataObject(appContext, appKey);
	}
	
	public static BDGameDataCore instance () {
		if (sInstance == null)
		{
			synchronized(BDGameDataCore.class)
			{
				if (sInstance == null)
				{
					sInstance = new BDGameDataCore();
				}
			}
		}
		return sInstance;
	}
	
	/**
	 * Lookup only: unlike obtainDataObject it never creates an entry, which is why the event
	 * methods below can find nothing and stop.
	 */
	private BDGameDataObject lookupDataObject(String appKey)
	{
		synchronized(dataObjects)
		{
			return dataObjects.get(appKey);
		}
	}
	
	/**
	 * Returns the existing object for the key, or builds one with the given context. The second
	 * get inside the lock stops two threads that both missed from creating two objects for the
	 * same key.
	 */
	private BDGameDataObject obtainDataObject (Context appContext, String appKey) {
		BDGameDataObject dataObject = dataObjects.get(appKey);
		if (dataObject == null)
		{
			synchronized(dataObjects)
			{
				dataObject = dataObjects.get(appKey);
				if (dataObject == null)
				{
					dataObject = new BDGameDataObject(appContext, appKey);
					dataObjects.put(appKey, dataObject);
				}
			}
		}
		return dataObject;
	}
	
	protected void initGameSDK(Context context, String appKey)
	{
		// A null context or an empty app key is dropped without any log line, unlike the other
		// entry points.
		if ((context == null) || (TextUtils.isEmpty(appKey)))
		{
			return;
		}
		handler.post(new GameInitRunner(this, context, appKey));
	}
	
	protected void setAccount(Context context, String accountID, String appKey)
	{
		if (TextUtils.isEmpty(accountID))
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.error("statsdk", "The account that you have been set is null or empty, please check it.");
			}
			return;
		}
		handler.post(new AccountIdSetter(this, context, appKey, accountID));
	}
	
	protected void setAccountName(Context context, String accountName, String appKey)
	{
		if (TextUtils.isEmpty(accountName))
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.warn("statsdk", "The account that you have been set is null or empty.");
			}
			return;
		}
		
		handler.post(new AccountNameSetter(this, context, appKey, accountName));
	}

	protected void setAccountType(Context context, int accountType, String appKey)
	{
		// Only negative values are refused here; any non-negative int is posted, including values
		// above the constants in BDGameAccountType.
		if (accountType < 0)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.warn(
                        "statsdk", "account type that you set is not right");
			}
			return;
		}
		handler.post(new AccountTypeSetter(this, context, appKey, accountType));
	}
	
	protected void setLevel(Context context, int level, String appKey)
	{
		// Accepts 0 through 1000 inclusive: 0 and 1000 are posted, while -1 and 1001 are dropped.
		if (level < 0 || level > 1000)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.warn("statsdk", "Level range is 1 - 1000.");
			}
			return;
		}
		handler.post(new AccountLevelSetter(this, context, appKey, level));
	}
	
	protected void setGender(Context context, int gender, String appKey)
	{
		// Only 1 and 2 pass, so 0, the default held by BDGameInfo, cannot be set through here.
		if (gender != 1 && gender != 2)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.info("statsdk", "Gender that you set is not right");
			}
			return;
		}
		handler.post(new AccountGenderSetter(this, context, appKey, gender));
	}
	
	protected void setAge(Context context, int age, String appKey)
	{
		// Only negative ages are refused here. BDGameInfo.setAccountAge later ignores values above
		// 100, so an age of 150 is posted but never stored.
		if (age < 0)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.warn("statsdk", "Age that you set is not right");
			}
			return;
		}
		handler.post(new AccountAgeSetter(this, context, appKey, age));
	}
	
	protected void setServer(Context context, String server, String appKey)
	{
		if (TextUtils.isEmpty(server))
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.warn("statsdk", "server that you set is null");
			}
			return;
		}
		handler.post(new AccountServerSetter(this, context, appKey, server));
	}
		
	/** 充值请求 **/
	protected void onRechargeRequest(String orderID, String iapID, double currencyAmount, int virtualAmount,
				int paymentType, String appKey) {
		
		if (TextUtils.isEmpty(orderID) || TextUtils.isEmpty(iapID))
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.error("statsdk", "on charge request, the forward two parameters orderId and Iapid can not be nil");
			}
			return;
		}
		
		// Zero amounts pass; only values below zero, such as -0.01, are refused.
		if ( currencyAmount < 0 || virtualAmount < 0)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.error("statsdk", "on charge request, the center two parameters amount and virtualAmount can not be nil");
			}
			return;
		}
		
		// The object is resolved now, on the caller's thread, and the runner receives that
		// reference instead of the app key.
		BDGameDataObject dataObject = lookupDataObject(appKey);
		if (dataObject == null)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.error("statsdk", "Please set account Id first.");
			}
			return;
		}
		
		handler.post(new ChargeRequestRunner(this, dataObject, orderID, iapID, currencyAmount, virtualAmount, paymentType));
	}
	
	/** 充值成功 **/
	protected void onRechargeSuccess(String orderId, String appKey) {
		
		// Only null is refused, so an empty order ID is still posted; BDGameInfo then finds no
		// pending request for it and does nothing.
		if (orderId == null)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.error("statsdk", "on charge request, the forward two parameters orderId and Iapid can not be nil");
			}
			return;
		}
		
		BDGameDataObject dataObject = lookupDataObject(appKey);
		if (dataObject == null)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.error("statsdk", "Please set account Id first.");
			}
			
			return ;
		}
		
		handler.post(new ChargeSuccessRunner(this, dataObject, orderId));
	}
	
	/** 
	 *  购买商品 
	 **/
	protected void onPurchase(String itemId, int itemNum, int price, String appKey) {
		
		// A zero count or zero price is accepted; only negative values and an empty item ID are
		// refused.
		if (TextUtils.isEmpty(itemId) || itemNum < 0 || price < 0)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.error("statsdk", "onPurchase called failed, please check your parameters");
			}
			return;
		}
		
		BDGameDataObject dataObject = lookupDataObject(appKey);
		if (dataObject == null)
		{
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.error("statsdk", "Please set account Id first.");
			}
			
			return ;
		}
		
		handler.post(new PurchaseRunner(this, dataObject, itemId, itemNum, price));
	}
	
	/*******************************************************************
	 * For consumer
	 ********************************************************************/
	protected void onUse(String itemId, int itemNum, String appkey) {
		
		if (TextUtils.isEmpty(itemId) || itemNum < 0)
		{
			if (FeatureFlags.isFlagEnabled(appkey)) {
				SdkLogger.error("statsdk", "onUse called failed, please check your parameters");
			}
			
			return;
		}
		
		
		BDGameDataObject dataObject = lookupDataObject(appkey);
		if (dataObject == null)
		{
			if (FeatureFlags.isFlagEnabled(appkey)) {
				SdkLogger.error("statsdk", "Please set account Id first.");
			}
			
			return ;
		}
		
		handler.post(new UseRunner(this, dataObject, itemId, itemNum));
	}
	
	public void onTaskStart(String taskID, String appkey) {
		if (TextUtils.isEmpty(taskID))
		{
			if (FeatureFlags.isFlagEnabled(appkey)) {
				SdkLogger.error("statsdk", "on task fail, taskId can't be null");
			}
			
			return;
		}
		
		BDGameDataObject dataObject = lookupDataObject(appkey);
		if (dataObject == null)
		{
			if (FeatureFlags.isFlagEnabled(appkey)) {
				SdkLogger.error("statsdk", "Please set account Id first.");
			}
			
			return ;
		}
		
		handler.post(new TaskStartRunner(this, dataObject, taskID));
	}
	
	public void onTaskEnd(String taskID, boolean isSuccess, String failedMsg, 
			final String appkey) {
		if (TextUtils.isEmpty(taskID))
		{
			if (FeatureFlags.isFlagEnabled(appkey)) {
				SdkLogger.error("statsdk", "on task failed, taskId can't be null");
			}
			return;
		}
		
		BDGameDataObject dataObject = lookupDataObject(appkey);
		if (dataObject == null)
		{
			if (FeatureFlags.isFlagEnabled(appkey)) {
				SdkLogger.error("statsdk", "Please set account Id first.");
			}
			
			return ;
		}
		
		handler.post(new TaskEndRunner(this, dataObject, taskID, isSuccess, failedMsg));
	}
}
