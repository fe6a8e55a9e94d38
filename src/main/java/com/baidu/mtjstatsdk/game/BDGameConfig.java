package com.baidu.mtjstatsdk.game;

/**
 * 本类内放置了用来对接服务端解析的模仿JSON化的键值对，请不要改动键
 *
 */
public class BDGameConfig {
	
	/**
	 * The server parses these short keys, so they must stay as they are. They are unique only
	 * within one JSON object: "t" is the account type at the top level but a time inside the
	 * charge, purchase and use parts.
	 */
	public static final String LOG_ID  = "lid"; // 日志ID
	
	public static final String ACCOUNT_ID = "d"; // 账号ID
	public static final String ACCOUNT_NAME = "n";// 账号名称
	/**
	 * Same letter as CHARGE_CURRENCY_AMOUNT. They never meet because that one sits inside the
	 * "chg" array.
	 */
	public static final String ACCOUNT_AGE = "a";// 账号年龄
	public static final String ACCOUNT_GENDER = "g";// 账号性别
	public static final String ACCOUNT_TYPE = "t";// 账号类型
	public static final String ACCOUNT_LEVEL = "l";// 账号等级
	public static final String SERVER = "v";
	
	/**
	 * Each part key names a top-level array next to the account fields. saveToStore adds an empty
	 * array for any part an event did not fill.
	 */
	public static final String CHARGE_PART = "chg"; // 充值部分
	public static final String CHARGE_ORDER_ID = "o"; // 充值流水号
	public static final String CHARGE_IAP_ID = "i"; // 充值的道具ID
	public static final String CHARGE_CURRENCY_AMOUNT = "a"; // 充值货币数量
	public static final String CHARGE_VIRTUAL_AMOUNT = "va"; // 充值的虚拟币数量
	public static final String CHARGE_TIME = "t"; // 充值的时间
	public static final String CHARGE_PAYMENT_TYPE = "p"; // 充值的支付方式
	public static final String CHARGE_RESULT = "r"; // 充值结果
	
	
	public static final String PURCHASE_PART = "pch"; //  日志中用来标识 购买
	public static final String PURCHASE_ITEM_ID = "i";// 日志中用来标识 购买的物品ID
	public static final String PURCHASE_ITEM_NUMBER = "n";// 日志中用来标识 购买的物品个数
	public static final String PURCHASE_UNIT_PRICE = "p";// 日志中用来标识 购买单价
	public static final String PURCHASE_TIME = "t";// 日志中用来标识 购买的时间戳
	
	public static final String USE_PART = "use";// 日志中用来标识 消耗
	public static final String USE_ITEM_ID = "i";// 日志中用来标识 消耗的物品ID
	public static final String USE_ITEM_NUMBER = "n";// 日志中用来标识 消耗的物品个数
	public static final String USE_TIME = "t";// 日志中用来标识 消耗的时间戳
	
	public static final String LEVEL_PART = "lev";// 日志中用来标识 升级
	public static final String LEVEL = "l";// 日志中用来标识  角色的等级
	/**
	 * Same letter as TASK_STARTTIME, which is safe only because they live in different part
	 * arrays.
	 */
	public static final String LEVEL_TIME = "s";// 日志中用来标识  角色升级发生的时间戳
	
	public static final String TASK_PART = "tsk"; // 任务部分
	public static final String TASK_ID = "i"; // 任务ID
	public static final String TASK_STARTTIME = "s"; // 任务开始的时间
	public static final String TASK_ENDTIME = "e"; // 任务结束的时间
	public static final String TASK_FAILED_REASON = "m"; // 任务失败的原因
	public static final String TASK_RESULT = "r"; // 任务结果
	
	
	public static final String SEND_COUNT  = "c"; // 日志发送次数
	
	/**
	 * The statistics server's upload address, set by the host; logs wait on the device while it
	 * is null.
	 */
	public static String LOG_URL = null;

}
