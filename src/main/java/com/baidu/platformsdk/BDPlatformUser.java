/*
 * Parcelable snapshot of the logged-in account, produced from the session by SessionManager and
 * returned through BDPlatformSDKHolder.getCurrentUser. The holder reads isGuest, isThirdPartyUser
 * and getUserType to decide which upgrade, password and phone flows are allowed. writeToParcel and
 * CREATOR use the same field order, encode booleans as 1 or 0, and give the user type explicit
 * codes.
 */
package com.baidu.platformsdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class BDPlatformUser implements Parcelable {
	
	public static final Parcelable.Creator<BDPlatformUser> CREATOR =
		new Parcelable.Creator<BDPlatformUser>() {
		@Override
		public BDPlatformUser createFromParcel(Parcel source) {
			final BDPlatformUser user = new BDPlatformUser();
			// Codes 0 to 3 map to Unknown, Baidu, Bridetra and _91. Unrecognized codes read as
			// Unknown.
			switch(source.readInt()) {
				case 0:
					user.setUserType(UserType.Unknown);
					break;
				case 1:
					user.setUserType(UserType.Baidu);
					break;
				case 2:
					user.setUserType(UserType.Bridetra);
					break;
				case 3:
					user.setUserType(UserType._91);
					break;
				default:
					user.setUserType(UserType.Unknown);
					break;

			}
			// Read in the same order writeToParcel writes them: uid, guest, access token, display
			// name, third-party flag, OAuth uid, BDUSS, account name.
			user.setUid(source.readString());
			user.setGuest(source.readInt() == 1);
			user.setBaiduOAuthAccessToken(source.readString());
			user.setDisplayName(source.readString());
			user.setThirdPartyUser(source.readInt() == 1);
			user.setBaiduOAuthUid(source.readString());
            user.setBaiduBDUSS(source.readString());
            user.setBaiduAccountName(source.readString());
			return user;
		}

		@Override
		public BDPlatformUser[] newArray(int size) {
			return new BDPlatformUser[size];
		}
	};
	
	/**
	 * Set from the session snapshot or the parcel; writeToParcel switches on it, so it must be set
	 * before the object is written.
	 */
	private UserType userType;
	private String uid;
	/**
	 * 用户是否是游客
	 */
	private boolean guest;
	/**
	 * 用户是否是第三方用户，非baidu和duoku
	 */
	private boolean thirdPartyUser;
	private String baiduOAuthAccessToken;
	private String displayName;
	private String baiduOAuthUid;
    private String baiduBDUSS;

    private String baiduAccountName;
	public String getBaiduBDUSS() {
	    // Unlike the other getters, returns "" instead of null when no value was set.
	    return baiduBDUSS==null?"":baiduBDUSS;
	}

	public void setBaiduBDUSS(String bduss) {
        baiduBDUSS = bduss;
    }

	public String getBaiduAccountName() {
	    return baiduAccountName;
	}

	public void setBaiduAccountName(String accountName) {
        baiduAccountName = accountName;
    }

	public UserType getUserType() {
		return userType;
	}

	public void setUserType(UserType type) {
		userType = type;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
	
	public String getBaiduOAuthAccessToken() {
		return baiduOAuthAccessToken;
	}

	public void setBaiduOAuthAccessToken(String accessToken) {
		this.baiduOAuthAccessToken = accessToken;
	}

	public boolean isGuest() {
		return guest;
	}

	public void setGuest(boolean isGuest) {
		this.guest = isGuest;
	}

	public boolean isThirdPartyUser() {
		return thirdPartyUser;
	}

	public void setThirdPartyUser(boolean isThirdPartyUser) {
		this.thirdPartyUser = isThirdPartyUser;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getBaiduOAuthUid() {
		return baiduOAuthUid;
	}

	public void setBaiduOAuthUid(String baiduOAuthUid) {
		this.baiduOAuthUid = baiduOAuthUid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Codes are explicit in both switches, so reordering the enum constants does not change
		// the parcel format.
		int intUserType = 0;
		switch(userType) {
			case Unknown:
				intUserType = 0;
				break;
			case Baidu:
				intUserType = 1;
				break;
			case Bridetra:
				intUserType = 2;
				break;
			case _91:
				intUserType = 3;
				break;
		}
		// Type first, then the remaining fields in the order CREATOR reads them.
		dest.writeInt(intUserType);
		dest.writeString(uid);
		dest.writeInt(guest ? 1 : 0);
		dest.writeString(baiduOAuthAccessToken);
		dest.writeString(displayName);
		dest.writeInt(thirdPartyUser ? 1 : 0);
		dest.writeString(baiduOAuthUid);
        // Parcel.writeString accepts null and readString gives null back, so unset strings survive
        // the round trip.
        dest.writeString(baiduBDUSS);
        dest.writeString(baiduAccountName);
    }

	/**
	 * Read from the parcel with codes 0 to 3 in declaration order; the holder treats Baidu as the
	 * native account type.
	 */
	public enum UserType {
		Unknown, Baidu, Bridetra, _91
	}
}
