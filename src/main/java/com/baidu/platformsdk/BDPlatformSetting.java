/*
 * Parcelable app configuration that BDPlatformSDKHolder.init reads: app id and key, channel, uid
 * preference, auth support, screen orientation and server domain. Defaults are the online domain,
 * orientation 0 and zero, null or false for the other fields. In the parcel the domain is 1 for
 * debug and 0 otherwise, and booleans are 1 or 0, so it can travel in an Intent or Bundle.
 */
package com.baidu.platformsdk;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

public final class BDPlatformSetting implements Parcelable {
	
	/**
	 * Must read in exactly the order writeToParcel writes: appId, appKey, domain, orientation,
	 * channel, uidPreferType, supportAuth.
	 */
	public static final Parcelable.Creator<BDPlatformSetting> CREATOR =
		new Parcelable.Creator<BDPlatformSetting>() {
		@Override
		public BDPlatformSetting createFromParcel(Parcel source) {
			final BDPlatformSetting platformSetting = new BDPlatformSetting();
			platformSetting.setAppID(source.readInt());
			platformSetting.setAppKey(source.readString());
			// Any value other than 1 reads as the online domain.
			platformSetting.setDomain(source.readInt() == 1 ? Domain.DOMAIN_DEBUG : Domain.DOMAIN_ONLINE);
			// Goes through setOrientation, so a value it does not accept leaves the default of 0.
			platformSetting.setOrientation(source.readInt());
			platformSetting.setChannel(source.readString());
            platformSetting.setUidprefertype(source.readInt());
            // Only 1 reads as true.
            platformSetting.setSupportAuth(source.readInt() == 1);
            return platformSetting;
		}

		@Override
		public BDPlatformSetting[] newArray(int size) {
			return new BDPlatformSetting[size];
		}
	};
	/**
	 * Numeric application id; zero until set.
	 */
	private int appId;
	private String appKey;
	private String channel;
    private int uidPreferType;
    private boolean supportAuth;
	/**
	 * 设置横竖屏。可用的屏幕方向:
	 * ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE 	    = 0 	横屏
	 * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 	    = 1 	竖屏
	 * ActivityInfo.SCREEN_ORIENTATION_USER 	        = 2 	用户当前首选的方向
	 * ActivityInfo.SCREEN_ORIENTATION_BEHIND 	        = 3 	继承Activity堆栈中当前Activity下面的那个Activity的方向
	 * ActivityInfo.SCREEN_ORIENTATION_SENSOR 	        = 4 	由物理感应器决定显示方向
	 * ActivityInfo.SCREEN_ORIENTATION_NOSENSOR 	    = 5 	忽略物理感应器——即显示方向与物理感应器无关，不管用户如何旋转设备显示方向都不会随着改变("unspecified"设置除外)
	 * ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE = 6 	横向，但可以根据物理感应器在两个横向之间旋转
	 * ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT 	= 7 	纵向，但可以根据物理感应器在两个纵向之间旋转
	 */
	private int orientation = 0;
	/**
	 * 登录SDK的环境，分为在线环境DOMAIN_ONLINE和
	 * 沙盒环境DOMAIN_DEBUG
	 */
	private Domain domain = Domain.DOMAIN_ONLINE;

	public boolean isSupportAuth() {
		return supportAuth;
	}

	public void setSupportAuth(boolean supportAuth) {
		this.supportAuth = supportAuth;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(appId);
		dest.writeString(appKey);
		// Debug is written as 1 and online as 0, the only values createFromParcel maps back.
		dest.writeInt(domain == Domain.DOMAIN_DEBUG ? 1 : 0);
		dest.writeInt(orientation);
		dest.writeString(channel);
        // Written in the same order createFromParcel reads, so new fields must be added at the
        // same position in both methods.
        dest.writeInt(uidPreferType);
        dest.writeInt(supportAuth ? 1 : 0);
	}

	public Domain getDomain() {
		return domain;
	}
	/**
	 * 设置登录的环境
	 * @param domain 登录环境
	 */
	public void setDomain(Domain domain) {
		this.domain = domain;
	}

	public int getAppID() {
		return appId;
	}
	/**
	 * 设置appId
	 * @param appId
	 */
	public void setAppID(int appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}
	/**
	 * 设置appKey
	 * @param appKey
	 */
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public int getOrientation() {
		return orientation;
	}
	public String getChannel() {
		return channel;
	}
	/**
	 * 设置发行渠道
	 * @param channel
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}

    public int getUidprefertype() {
        return uidPreferType;
    }

    /**
     * 设置UID偏好类型
     * @param uidprefertype
     */
    public void setUidprefertype(int uidprefertype) {
        this.uidPreferType = uidprefertype;
    }

	/**
	 * 设置横竖屏，只接受以下屏幕方向，其余值忽略:
	 * ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE 	 	= 0 	横屏
	 * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 	 	= 1 	竖屏
	 * ActivityInfo.SCREEN_ORIENTATION_SENSOR 	        = 4 	由物理感应器决定显示方向
	 */
	public void setOrientation(int screenOrientation) {
		// Only 0, 1 and 4 are stored; for example 4 is kept, while 2 (SCREEN_ORIENTATION_USER) is
		// ignored and the previous orientation stays.
		switch (screenOrientation) {
			case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
			case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
			case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
				this.orientation = screenOrientation;
				break;
			default:
				break;
		}
	}

	/**
	 * Selects the online or debug server environment; init copies it into SdkState.domain.
	 */
	public static enum Domain {
		DOMAIN_ONLINE, DOMAIN_DEBUG
	}

}
