/*
 * Holds the name of the app's custom permission for receiving messages.
 */
package com.ixvoto.nb;

public final class PermissionConstants {
    public static final class MsgPermission {
        public static final String RECEIVE_MSG = "com.ixvoto.nb.permission.RECEIVE_MSG";
    }
}
