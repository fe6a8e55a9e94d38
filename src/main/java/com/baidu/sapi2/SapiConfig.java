package com.baidu.sapi2;

/** What the app tells the login web view (SapiAccountManager.init): its keys and the passport site. */
public class SapiConfig {
    /** The passport site whose pages the view shows and whose cookies hold the BDUSS. */
    public String passportUrl = "https://passport.example.com";
    public String appSignKey = "";
    public String wxAppID = "";
    public String presetPhoneNumber;
    public boolean forbidPresetPhoneNumber;
}
