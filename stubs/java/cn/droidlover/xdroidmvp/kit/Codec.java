// Replacement for the unserved XDroidMvp library: its Codec kit, with only the MD5 digest the app uses.
package cn.droidlover.xdroidmvp.kit;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Codec {

    public static class MD5 {
        /** Lower-case hex MD5 of the bytes (32 characters). */
        public static String getMessageDigest(byte[] buffer) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
                StringBuilder sb = new StringBuilder(digest.length * 2);
                for (byte b : digest) {
                    sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                    sb.append(Character.forDigit(b & 0xf, 16));
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
