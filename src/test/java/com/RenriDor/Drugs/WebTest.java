/*
 * Checks the Web activation screen under Robolectric: the device code derived from the fixed
 * ANDROID_ID, the form's refusals, copying and texting that code, the carrier dial buttons and the
 * help buttons. Before each test Phone stores the ANDROID_ID and a fresh Web is built, because the
 * shown code depends on it. enter fills the two fields and activate presses the activation button.
 * Outcomes are read from toasts, the stored preferences, the clipboard, or the intent the screen
 * started.
 */
package com.RenriDor.Drugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private Web web;

    @Before
    public void start() {
        Phone.giveAndroidId();
        web = Robolectric.buildActivity(Web.class).setup().get();
    }

    /**
     * tvU is the field that send checks for a value, and tvP holds the activation code.
     */
    private void enter(String code, String activation) {
        ((EditText) web.findViewById(R.id.tvU)).setText(code);
        ((EditText) web.findViewById(R.id.tvP)).setText(activation);
    }

    private void activate() {
        web.findViewById(R.id.tact).performClick();
    }

    @Test
    public void showsTheDeviceCodeBuiltFromAndroidId() {
        // ANDROID_ID 9774d56d682e549c: its characters 5-8, "13", 0-3, "9", 4-5 make 56d61397749d5,
        // of which 0-5 and 9-11 are shown.
        assertEquals("56d61349d", ((TextView) web.findViewById(R.id.yC)).getText().toString());
    }

    @Test
    public void activationRefusesEmptyShortAndWrongCodesAndStoresNothing() {
        SharedPreferences prefs = web.getSharedPreferences(Web.RP, Context.MODE_PRIVATE);

        // Empty, too-short and wrong input each get their own reaction. The first two are told
        // apart by toast text, and the third by a toast whose view is a red Button.
        enter("", "");
        activate();
        String emptyField = ShadowToast.getTextOfLatestToast();
        assertNotNull(emptyField);

        enter("ali", "abc123");
        activate();
        String tooShort = ShadowToast.getTextOfLatestToast();
        assertNotNull(tooShort);
        assertNotEquals(emptyField, tooShort);

        // A 16-character code gets past the check that refused "abc123", so it reaches the
        // comparison and fails there.
        enter("ali", "0123456789abcdef");
        activate();
        Button wrong = (Button) ShadowToast.getLatestToast().getView();
        assertEquals(Color.RED, wrong.getCurrentTextColor());

        // None of the three attempts may write the activation or user key to Web.RP, and the
        // screen must stay open.
        assertFalse(prefs.contains(Web.ac));
        assertFalse(prefs.contains(Web.au));
        assertFalse(web.isFinishing());
    }

    @Test
    public void copyPutsTheDeviceCodeOnTheClipboard() {
        web.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // This is the same value R.id.yC shows.
        assertEquals("56d61349d", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void sendTextsTheDeviceCodeOnlyWithACode() {
        // With the code field empty, no intent may start and one toast appears. With a code, the
        // SMS intent's sms_body carries the device code with "PC2" appended, and a second toast
        // follows.
        web.findViewById(R.id.send).performClick();
        assertNull(Phone.started());
        assertEquals(1, ShadowToast.shownToastCount());

        enter("ali", "");
        web.findViewById(R.id.send).performClick();
        Intent sms = Phone.started();
        assertEquals("smsto:", sms.getDataString());
        assertEquals("56d61349dPC2", sms.getStringExtra("sms_body"));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void carrierButtonsDialTheirTransferCodes() {
        // Each button must start a tel intent whose number is its transfer code. korek and krk
        // dial the same code, as do asia and asiaa, while the two buttons ending in 2 dial 5000
        // instead of 3000.
        Object[][] dials = {
                {R.id.korek, "*215*07500000001*3000#"},
                {R.id.asia, "*123*3000*07700000002#"},
                {R.id.krk, "*215*07500000001*3000#"},
                {R.id.asiaa, "*123*3000*07700000002#"},
                {R.id.korek2, "*215*07500000001*5000#"},
                {R.id.asia2, "*123*5000*07700000002#"},
        };
        for (Object[] dial : dials) {
            // Phone.started() takes each intent as it is read, so every round checks only the
            // intent from its own click.
            web.findViewById((Integer) dial[0]).performClick();
            Intent call = Phone.started();
            assertEquals("tel", call.getScheme());
            assertEquals(dial[1], call.getData().getSchemeSpecificPart());
        }
    }

    @Test
    public void helpButtonsOpenTheirScreens() {
        // Buttons are found by their visible text through Phone.tap, which fails the test if no
        // view shows that label. Three different labels all lead to Fast.
        Phone.tap(web, "How to activate");
        assertEquals(Learn.class.getName(), Phone.opened());
        Phone.tap(web, "Pay with FastPay");
        assertEquals(Fast.class.getName(), Phone.opened());
        Phone.tap(web, "FastPay transfer");
        assertEquals(Fast.class.getName(), Phone.opened());
        Phone.tap(web, "FastPay help");
        assertEquals(Fast.class.getName(), Phone.opened());
    }
}
