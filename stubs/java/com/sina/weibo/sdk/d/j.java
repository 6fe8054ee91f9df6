// Stand-in for the Weibo SDK's MD5 helper (com.sina.weibo.sdk.d.j): a(String) returns the lower-case
// hex MD5 of the string's bytes, computed for real.
package com.sina.weibo.sdk.d;

import java.security.MessageDigest;

public class j {
    public static String a(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes());
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
