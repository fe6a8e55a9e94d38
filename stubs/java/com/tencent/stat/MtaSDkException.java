/*
 * Stand-in of the outside analytics service's exception (its library can't be had here).
 */
package com.tencent.stat;

public class MtaSDkException extends Exception {

    public MtaSDkException(String message) {
        super(message);
    }
}
