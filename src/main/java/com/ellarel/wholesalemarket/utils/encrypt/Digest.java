/*
 * Computes a keyed SHA-256 signature of a string, encoded as 64 lowercase hex characters.
 */
package com.ellarel.wholesalemarket.utils.encrypt;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Digest {

    /**
     * HmacSHA256 of the UTF-8 data with the UTF-8 key, as lowercase hex.
     */
    public static String hmacSign(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                // %02x applied to a signed byte prints its unsigned value, so each byte yields two
                // characters; for example, -1 becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException("HMAC signing failed", e);
        }
    }
}
