package com.RenriDor.Drugs;

import android.view.LayoutInflater;

import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class https {

    public static String[] keys;

    public static LayoutInflater inflater;

    public static ArrayList<nma> items;

    public static float scale = 3.2514f;

    /**
     * Returns the algorithm name
     *
     * @return the name of the used algorithm
     */
    public static String getAlgorithm() {
        return "DES";
    }

    /**
     * Decrypts a hex-encoded text with the given 8 character DES key
     *
     * @param key
     *            String that represents the key
     * @param text
     *            String that represents the text to be decrypted
     * @return the decrypted text
     * @throws Exception
     *            if the key is not 8 characters long or decryption fails
     */
    public static String decrypt(String key, String text) throws Exception {
        if (key == null || key.length() != 8) {
            throw new Exception("Invalid key length - 8 bytes key needed!");
        }
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(),
                https.getAlgorithm());
        Cipher cipher = Cipher.getInstance(https.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] original = cipher.doFinal(hexToBytes(text));
        String originalString = new String(original);
        return originalString;
    }

    private static byte[] hexToBytes(String text) {
        int bytes = text.length() / 2;
        byte[] test = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            test[i] =
                    Integer.valueOf(text.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return test;
    }
}
