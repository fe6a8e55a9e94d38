package com.baidu.platformsdk;

/**
 * The answer of an SDK call: statusCode 0 is success.
 */
public interface ICallback<T> {
    void onCallback(int statusCode, String msg, T result);
}
