/*
 * Holds two permission name strings under the app's package as constants for code to reference.
 */
package com.fendatia.videoappliction;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.fendatia.videoappliction.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE="com.fendatia.videoappliction.permission.JPUSH_MESSAGE";
    }
}
