/*
 * Process-wide holder of the SapiConfig and the shared SapiAccountService. init swaps the config,
 * but a SapiWebView reads it once when built, so views made before init keep the earlier one.
 */
package com.baidu.sapi2;

public class SapiAccountManager {
    private static final SapiAccountManager INSTANCE = new SapiAccountManager();
    private final SapiAccountService accountService = new SapiAccountService();
    private SapiConfig config = new SapiConfig();

    public static SapiAccountManager getInstance() {
        return INSTANCE;
    }

    public void init(SapiConfig config) {
        this.config = config;
    }

    public SapiConfig getConfig() {
        return config;
    }

    public SapiAccountService getAccountService() {
        return accountService;
    }
}
