/*
 * Exposes one permission name as a compile-time string constant.
 */
package com.google.android.gms.ads.identifier;

public final class Manifest {

    public static final class permission {
        /**
         * As a static final String, its value is inlined into callers at compile time.
         */
        public static final String C2D_MESSAGE = "com.fungames.sniper3d.permission.C2D_MESSAGE";
    }
    
}
