package com.baidu.mtjstatsdk.game;

/**
 * 支持帐户类型定义类
 */
public final class BDGameAccountType {

	/**
	 *  匿名帐号
	 */
	public final static int ANONYMOUS = 0;
	
	/**
	 * 百度支付帐号
	 */
	public final static int BAIDU = 1;
	
	/**
	 * 多酷帐号
	 */
	public final static int BRIDETRA = 2;
	
	/**
	 * 91帐号 
	 */
	public final static int ND91 = 3;
	
	/** 
	 * 新浪微博帐号
	 */
	public final static int SINA_WEIBO = 4;
	
	
	/**
	 * QQ帐号
	 */
	public final static int QQ = 5;
	
	/**
	 * 腾讯微博帐号
	 */
	public final static int QQ_WEIBO = 6;
	
	/**
	 * 新浪微博帐号
	 */
	public final static int SINA_WEIBO1 = 7;
}
