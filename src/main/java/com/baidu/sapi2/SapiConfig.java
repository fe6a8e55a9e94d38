package com.baidu.sapi2;

/** What the app tells the login web view: its keys and the passport site. */
public class SapiConfig {
    public String passportUrl = "https://passport.baidu.com";
    public String appSignKey = "";
    public String wxAppID = "";
    public String presetPhoneNumber;
    public boolean forbidPresetPhoneNumber;
}
