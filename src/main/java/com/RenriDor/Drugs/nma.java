/*
 * Carries one list item's label plus the pieces of the activation check. These are a
 * four-character prefix taken from the DES-encrypted code and a four-character slice of the user's
 * activation string. computeHash joins eight characters of the encrypted device key with the
 * current prefix, so setHashPrefix must be called first.
 */
package com.RenriDor.Drugs;

import android.content.Context;

public class nma {
    private String label = "";
    private String prefix = "";
    private String hashPrefix = "";
    private String hashSuffix = "";


    public String getPrefix() {
        return prefix;

    }
    public void setPrefix(String code) {
        try {
            // Like setHashPrefix, but keeps the original case. On any exception the previous value
            // stays.
            prefix = String.valueOf(zantac.encrypt(kosrat.getDisplayKey(), code).subSequence(0, 4));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public String getLabel() {
        return label;
    }
    public String label() {
        return label;
    }
    public void setLabel(String name) {
        this.label = name;
    }
    public String getHashPrefix() {
        return hashPrefix;
    }
    public void setHashPrefix(String code) {
        try {
            // Keeps the first four characters of the encrypted code, lowercased. On any exception
            // the previous prefix is kept.
            hashPrefix = String.valueOf(zantac.encrypt(kosrat.getDisplayKey(), code).subSequence(0, 4)).toLowerCase();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static String getScaleCode() {
        // 35*3 + 3*3 - 4 gives '110'.
        return String.valueOf(Math.round(librax.offset) * 3 + Math.round(https.scale) * 3 - 4);
    }

    public String computeHash(Context context, String key) {
        try{
            // The key argument is replaced here and is used only if encryption throws.
            key = zantac.encrypt(kosrat.getDisplayKey(),librax.buildDeviceKey(context));
        }catch(Exception e) { }
        return String.valueOf(key.subSequence(0, 8)).toLowerCase() + getHashPrefix();
    }

    public String getHashSuffix() {
        return hashSuffix;
    }
    public void setHashSuffix(String code) {
        // Takes characters 8 to 11 of the code. A code shorter than 12 characters throws, which
        // Web's length checks rule out beforehand.
        hashSuffix = String.valueOf(code.subSequence(8, 12)).toLowerCase();
    }

}
