/*
 * Static helpers that derive a device key from slices of ANDROID_ID and supply the DES key
 * ingredients and hex alphabet. They also apply the bundled font and turn zantac.keyList into nma
 * items. buildDeviceKey produces the value Web displays and nma.computeHash encrypts. Changing its
 * slices or digits therefore invalidates every stored activation string.
 */
package com.RenriDor.Drugs;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class librax {

    public static float factor = 2.3455f;
    public static float offset = 34.9847f;


    public static List<nma> loadItems() {
        // Rebuilds zantac.itemList on each call. Only the first comma-separated field of each
        // entry becomes the label; the rest is ignored.
        zantac.itemList = new ArrayList<nma>();

        for(String key : zantac.keyList) {
            String[] data = key.split(",");
            nma item = new nma();
            item.setLabel(data[0]);
            zantac.itemList.add(item);
        }
        return zantac.itemList;
    }
    public static int getAngle() {
        return 360;
    }

    public static String[] getKeys() {
        String[] drugs = kosrat.getKeyArray();
        return drugs;
    }
    public static int getZero() {
        return 0;
    }
    public static int getFour() {
        return 4;
    }
    public static int getFive() {
        return 5;
    }
    public static int getSix() {
        return 6;
    }
    public static int getNine() {
        return 9;
    }
    public static String getHexAlphabet() {
        // Sixteen characters indexed by nibble value in zantac.toHex, where positions 10 to 15
        // take the place of a to f.
        return "0123456789RECOVE";
    }




    /**
     * Each part reads ANDROID_ID afresh and needs an id of at least nine characters, or
     * subSequence throws. The slices are: Part0 is [4,6), Part1 is [5,9) and Part2 is [0,4).
     */
    public static String getAndroidIdPart0(Context context){
        String id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return String.valueOf(id.subSequence(getFour(), getSix()));
    }
    public static String getAndroidIdPart1(Context context){
        String id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return String.valueOf(id.subSequence(getFive(), getNine()));

    }
    public static String getAndroidIdPart2(Context context){
        String id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return String.valueOf(id.subSequence(getZero(), getFour()));

    }
    public static String getAndroidId(Context context){
        return Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    public static void applyFont(Context context, TextView id){
        id.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/amozhgary.ttf"));
    }
    public static String buildDeviceKey(Context context) {
        // Builds Part1 + '13' + Part2 + '9' + Part0 (13 characters) and keeps [0,6) plus [9,12).
        // For id '0123456789abcdef', the build is '5678'+'13'+'0123'+'9'+'45' = '5678130123945',
        // giving '567813' + '394' = '567813394'.
        return "" + (getAndroidIdPart1(context) + String.valueOf(getFour() + getNine()) + getAndroidIdPart2(context) + String.valueOf(getNine() + getZero()) + getAndroidIdPart0(context)).subSequence(0, 6) + (getAndroidIdPart1(context) + String.valueOf(getFour() + getNine()) + getAndroidIdPart2(context) + String.valueOf(getNine() + getZero()) + getAndroidIdPart0(context)).subSequence(9, 12);
    }

}
