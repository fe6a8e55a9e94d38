package com.baidu.sapi2;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SapiAccountService {
    /**
     * Signs request parameters: the MD5 hex of "k1=v1&k2=v2&...&sign_key=KEY", keys in
     * ascending order.
     */
    public String a(Map<String, String> params, String signKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("sign_key=").append(signKey);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
