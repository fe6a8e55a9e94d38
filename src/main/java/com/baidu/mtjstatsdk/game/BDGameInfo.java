/*
 * Models one game account: its profile fields, its pending charge requests keyed by order ID, and
 * its started tasks keyed by task ID. Profile setters check ranges and then save a JSON snapshot
 * through the GameDataStore callback. Event methods build the same snapshot, attach a one-element
 * array under the event's part key, and pass it to saveToStore. saveToStore fills the other part
 * keys with empty arrays before calling saveAndSendLog. Pending charges and tasks are loaded from
 * the callback the first time they are touched and written back after every change, so accountId
 * and the callback must be set before that first touch.
 */
package com.baidu.mtjstatsdk.game;

import android.text.TextUtils;

import com.baidu.mtjstatsdk.ChargeRecord;
import com.baidu.mtjstatsdk.EventRecord;
import com.baidu.mtjstatsdk.GameDataStore;
import com.baidu.mtjstatsdk.LevelRecord;
import com.baidu.mtjstatsdk.TaskRecord;
import com.baidu.mtjstatsdk.UsageRecord;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BDGameInfo {
	
	/**
	 * A fresh record holds these defaults until a setter or fromJSON fills them.
	 */
	private String accountId = "";
	private String accountName = "";
	private int accountAge = 0;
	private int level = 0;
	private String server = "";
	private int gender = 0;
	private int accountType = 0;
	/**
	 * Left null until first use, so loading from the store waits until the callback and account ID
	 * have been set.
	 */
	private Map<String, ChargeRecord> chargeRequests = null;
	private Map<String, TaskRecord> taskRecords = null;
	private GameDataStore callback;
	
	public void setCallback(GameDataStore cb) {
		this.callback = cb;
	} 

	private void putChargeRequest(String orderId, ChargeRecord request) {
		ensureChargeRequests();
		this.chargeRequests.put(orderId, request);
	} 
	
	private ChargeRecord getChargeRequest(String orderId) {
		ensureChargeRequests();
		return this.chargeRequests.get(orderId);
	} 
	
	private void removeChargeRequest(String orderId) {
		ensureChargeRequests();
		this.chargeRequests.remove(orderId);
	} 
	
	/**
	 * Creates the map and fills it from the callback once. If no callback is set yet, the map
	 * stays empty and is never loaded later, because it is no longer null.
	 */
	private void ensureChargeRequests() {
		if (this.chargeRequests == null)
			synchronized (this) {
				if (this.chargeRequests == null) {
					this.chargeRequests = new HashMap<String, ChargeRecord>();
					
					if (this.callback != null)
						this.callback.loadChargeRecords(this.accountId, this.chargeRequests);
				}
			}
	} 
	
	private void putTaskRecord(String taskID, TaskRecord task) {
		ensureTaskRecords();
		this.taskRecords.put(taskID, task);
	} 
	
	private TaskRecord getTaskRecord(String taskID) {
		ensureTaskRecords();
		return this.taskRecords.get(taskID);
	} 
	
	private void removeTaskRecord(String taskID) {
		ensureTaskRecords();
		this.taskRecords.remove(taskID);
	} 
	
	private void ensureTaskRecords() {
		if (this.taskRecords == null)
			synchronized (this) {
				if (this.taskRecords == null) {
					this.taskRecords = new HashMap<String, TaskRecord>();
					if (this.callback != null)
						this.callback.loadTaskRecords(this.accountId, this.taskRecords);
				}
			}
	} 
	
	public void setAccountId(String accountId) {
		// An empty ID is ignored, so the previous ID stays in place, along with the key used for
		// saved charges and tasks.
		if (!(TextUtils.isEmpty(accountId))) {
			this.accountId = accountId;
			notifyAccountChanged();
		} 
	} 
	
	public void setAccountName(String accountName) {
		// Only null is refused; an empty name is stored and saved.
		if (accountName != null) {
			this.accountName = accountName;
			notifyAccountChanged();
		} 
	} 
	
	public void setAccountAge(int accountAge) {
		// Ages outside 0 to 100 are dropped without notice; for example, 150 leaves the old age in
		// place.
		if ((accountAge >= 0) && (accountAge <= 100)) {
			this.accountAge = accountAge;
			notifyAccountChanged();
		} 
	} 
	
	/**
	 * With shouldReportEvent false, the level is still stored and the account saved, but no log
	 * entry is produced. Levels outside 0 to 1000 change nothing.
	 */
	public void onLevelUp(int level, boolean shouldReportEvent) {
		if ((level >= 0) && (level <= 1000)) {
			this.level = level;
			notifyAccountChanged();
			
			JSONObject json = toJSON();
			JSONArray levels = null;
			
			if (json != null)
				try {
					levels = new JSONArray();
					// The event carries the server held at this moment, so setting the server
					// before the level changes what is logged.
					LevelRecord record = new LevelRecord(this.level, this.server);
					levels.put(record.toJson());
					
					json.put(BDGameConfig.LEVEL_PART, levels);
					
					if (shouldReportEvent) {
						saveToStore(json);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} 
		}
	} 
	
	public void setAccountServer(String accountServer) {
		if (!(TextUtils.isEmpty(accountServer))) {
			this.server = accountServer;
			notifyAccountChanged();
		} 
	} 
	
	public void setAccountGender(int gender) {
		if ((gender == 1) || (gender == 2)) {
			this.gender = gender;
			notifyAccountChanged();
		} 
	} 
	
	public void setAccountType(int accountType) {
		if (accountType >= 0) {
			this.accountType = accountType;
			notifyAccountChanged();
		} 
	} 
	
	public void onChargeRequest(String orderId, String product, double currencyAmount, int virtualAmount, int payway) {
		// The record captures the current server and level, so later changes do not alter what
		// this request reports. A repeated order ID replaces the earlier pending request.
		ChargeRecord req = new ChargeRecord(orderId,
			product, currencyAmount, virtualAmount, payway, this.server, this.level);
		
		putChargeRequest(orderId, req);
		saveChargeRequests();
	} 
	
	public void onChargeSuccess(String orderID) {
		// Only an order ID with a pending request logs anything. The request is removed and
		// marked, the shortened pending list is saved, and then the single charge entry is sent.
		// An unknown or already reported ID does nothing.
		ChargeRecord req = getChargeRequest(orderID);
		if (req != null) {
			removeChargeRequest(orderID);
			req.markReported();
			saveChargeRequests();
			
			JSONObject json = toJSON();
			

			if (json != null)
				try {
					JSONArray array = new JSONArray();
					array.put(req.toJson());
					
					json.put(BDGameConfig.CHARGE_PART, array);
					saveToStore(json);
				} catch (JSONException e) {
					e.printStackTrace();
				} 

		} 
	} 
	
	public void onPurchase(String itemId, int itemCount, int price) {
		// Purchases are not kept pending; each call logs one entry at once, tagged with the
		// current server and level.
		JSONObject json = toJSON();
		if (json != null) {
			try {
				JSONArray array = new JSONArray();
				UsageRecord record = new UsageRecord(itemId, itemCount, price, this.server, this.level);
				array.put(record.toJson());
				json.put(BDGameConfig.PURCHASE_PART, array);
				saveToStore(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
 
		} 
	} 
	
	public void onUse(String itemId, int itemCount) {
		JSONObject json = toJSON();
		if (json != null) {
			try {
				JSONArray array = new JSONArray();
				EventRecord record = new EventRecord(itemId, itemCount, this.server, this.level);
				array.put(record.toJson());
				
				json.put(BDGameConfig.USE_PART, array);
				saveToStore(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
 
		} 
	} 
	
	public void onTaskStart(String taskID) {
		// Starting a task stores it as pending, replacing any task with the same ID, and logs the
		// start event right away.
		TaskRecord task = new TaskRecord(taskID, this.server, this.level);
		
		putTaskRecord(taskID, task);
		saveTaskRecords();

		JSONObject json = toJSON();

		if (json != null)
			try {
				JSONArray array = new JSONArray();
				array.put(task.toJson());
				json.put(BDGameConfig.TASK_PART, array);
				saveToStore(json);
			} catch (JSONException e) {
				e.printStackTrace();
			} 
	} 
	
	public void onTaskEnd(String taskID, boolean success, String failedReason) {

		// Ending a task that was never started, or has already ended, logs nothing. Otherwise the
		// finished record is dropped from the pending list and then logged.
		TaskRecord task = getTaskRecord(taskID);
		if (task != null) {
			removeTaskRecord(taskID);
			task.markFinished(success, failedReason);
			saveTaskRecords();
			JSONObject json = toJSON();
			
			if (json != null)
				try {
					JSONArray array = new JSONArray();
					array.put(task.toJson());
					json.put(BDGameConfig.TASK_PART, array);
					saveToStore(json);
				} catch (JSONException e) {
					e.printStackTrace();
				} 
		} 
	} 
	
	
	private void notifyAccountChanged() {
		if (this.callback != null) {
			JSONObject json = toJSON();
			if (json != null)
				this.callback.saveAccountInfo(this.accountId, json);
		} 
	} 
	
	private void saveChargeRequests() { 
		if (this.chargeRequests != null) {
			// The whole pending list is rewritten under the account ID each time, so saving an
			// empty map stores an empty array.
			String key = this.accountId;
			JSONArray reqs = new JSONArray();
			Iterator<Map.Entry<String, ChargeRecord>> i = this.chargeRequests.entrySet().iterator();
			Map.Entry<String, ChargeRecord> entry = null;
			
			while (i.hasNext()) {
					entry = i.next();
					ChargeRecord req = entry.getValue();
					reqs.put(req.toJson());
			}
 
			if (this.callback != null)
				this.callback.saveChargeRecords(key, reqs);
		} 
	} 
	
	private void saveTaskRecords() {
		if (this.taskRecords != null) {
			String key = this.accountId;
			JSONArray tasks = new JSONArray();
			Iterator<Map.Entry<String, TaskRecord>> i = this.taskRecords.entrySet().iterator();
			Map.Entry<String, TaskRecord> entry = null;
			
			while (i.hasNext()) {
					entry = i.next();
					TaskRecord task = entry.getValue();
					tasks.put(task.toJson());
			}

			if (this.callback != null)
				this.callback.saveTaskRecords(key, tasks);
		} 
	} 
	
	private void saveToStore(JSONObject json) {
		if (this.callback != null)
			try {
				// Every log entry carries all five part keys; for example, a purchase log gains
				// empty chg, use, lev and tsk arrays next to its pch array.
				if (!(json.has(BDGameConfig.CHARGE_PART)))
				{
					json.put(BDGameConfig.CHARGE_PART, new JSONArray());
				}
				
				if (!(json.has(BDGameConfig.PURCHASE_PART))) {
					json.put(BDGameConfig.PURCHASE_PART, new JSONArray());
				}

				if (!(json.has(BDGameConfig.USE_PART))) {
					json.put(BDGameConfig.USE_PART, new JSONArray());
				}

				if (!(json.has(BDGameConfig.LEVEL_PART))) {
					json.put(BDGameConfig.LEVEL_PART, new JSONArray());
				}

				if (!(json.has(BDGameConfig.TASK_PART))) {
					json.put(BDGameConfig.TASK_PART, new JSONArray());
				}

				this.callback.saveAndSendLog(json);
			} catch (JSONException e) {
				e.printStackTrace();
			} 
	} 
	
	/**
	 * Returns null only if building the object throws, and every caller checks for null before
	 * using the result.
	 */
	public JSONObject toJSON() {
		JSONObject json = null;
		try
		{
	        json = new JSONObject();
	        json.put(BDGameConfig.ACCOUNT_ID, this.accountId);
	        json.put(BDGameConfig.ACCOUNT_NAME, this.accountName);
	        json.put(BDGameConfig.ACCOUNT_AGE, this.accountAge);
	        json.put(BDGameConfig.ACCOUNT_GENDER, this.gender);
	        json.put(BDGameConfig.ACCOUNT_TYPE, this.accountType);
	        json.put(BDGameConfig.ACCOUNT_LEVEL, this.level);
	        json.put(BDGameConfig.SERVER, this.server);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			json = null;
		}
		return json;
	} 

	public static BDGameInfo fromJSON(String json) {
		BDGameInfo game = null;
		// Null or empty text returns null without parsing; malformed text also ends in null.
		if (!(TextUtils.isEmpty(json))) {
			try {
				JSONObject param = new JSONObject(json);
				return fromJSON(param);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return game;
	}
	
	public static BDGameInfo fromJSON(JSONObject json) {
		// All seven profile keys must be present. If any is missing or has the wrong type, the
		// exception is caught and null is returned, which loadAccountInfo turns into a fresh
		// record.
		BDGameInfo game = null;
		try
		{
			String accountId = json.getString(BDGameConfig.ACCOUNT_ID);
			String accountName = json.getString(BDGameConfig.ACCOUNT_NAME);
			int accountAge = json.getInt(BDGameConfig.ACCOUNT_AGE);
			int gender = json.getInt(BDGameConfig.ACCOUNT_GENDER);
			int accountType = json.getInt(BDGameConfig.ACCOUNT_TYPE);
			int level = json.getInt(BDGameConfig.ACCOUNT_LEVEL);
			String server = json.getString(BDGameConfig.SERVER);
			
			game = new BDGameInfo();
			
			game.accountId = accountId;
			game.accountName = accountName;
			game.accountAge = accountAge;
			game.gender = gender;
			game.accountType = accountType;
			game.level = level;
			game.server = server;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
			return game;
		}
}
