/*
 * Holds the shared item lists and performs the DES encryption that both activation checks rely on.
 * encrypt turns the eight-character key string's bytes into a DES key and renders the ciphertext
 * through toHex's own alphabet. keyList is filled once, from kosrat.loadKeys, when the class is
 * first used.
 */
package com.RenriDor.Drugs;

import android.content.Context;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class zantac {

    /**
     * Set by kosrat's constructor and read by all of its adapter methods.
     */
    public static List<nma> items;


    public static List<nma> itemList;
    /**
     * Runs on first access to zantac, so the category array must be available by then.
     */
    public static String[] keyList = kosrat.loadKeys();

    public static String getScaleKey() {
        return String.valueOf(Math.round(librax.factor) * 4 - 1 + Math.round(https.scale) * 2);
    }

    /**
     * The key must be exactly eight characters. The text's platform-default bytes are encrypted
     * with DES using the provider's default mode and padding.
     */
    public static String encrypt(String key, String text) throws Exception {
        if (key == null || key.length() != 8) {
            throw new Exception("Invalid key length - 8 bytes key needed!");
        }
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(),
                https.getAlgorithm());
        Cipher cipher = Cipher.getInstance(https.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(text.getBytes());
        return toHex(encrypted);
    }

    public static String toHex(byte[] text) {
        StringBuffer result = new StringBuffer(2 * text.length);
        for (int i = 0; i < text.length; i++) {
            // Writes the high nibble then the low nibble, each used as an index into
            // getHexAlphabet. The mask drops sign extension, so byte 0xA5 gives index 10 then 5,
            // i.e. 'R5'.
            result.append(librax.getHexAlphabet().charAt((text[i] >> 4) & 0x0f)).append(
                    librax.getHexAlphabet().charAt(text[i] & 0x0f));
        }
        return result.toString();
    }



    public static String buildKey(Context context) {
        // The same 13-character string that buildDeviceKey assembles, without its truncation.
        return librax.getAndroidIdPart1(context) + String.valueOf(librax.getFour() + librax.getNine()) + librax.getAndroidIdPart2(context) + String.valueOf(librax.getNine() + librax.getZero()) + librax.getAndroidIdPart0(context);
    }
}
