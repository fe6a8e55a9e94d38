/*
 * Builds request signatures for the account server from the parameters and a key.
 */
package com.baidu.sapi2;

import com.drateno.sdk.kit.MD5EncodeUtil;

import java.util.Map;
import java.util.TreeMap;

public class SapiAccountService {
    /**
     * Signs request parameters: the MD5 hex of "k1=v1&k2=v2&...&sign_key=KEY", keys in
     * ascending order.
     */
    public String sign(Map<String, String> params, String signKey) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys case-sensitively and rejects a null key; e.g. {b=2, a=1} with key K
        // signs "a=1&b=2&sign_key=K", and a null value is written as "null".
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("sign_key=").append(signKey);
        return MD5EncodeUtil.MD5Encode(sb.toString());
    }
}
