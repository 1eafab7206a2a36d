/*
 * Exercises the Rkm main screen under Robolectric: its drawer, toolbar and twenty-row category
 * list, the row icons and what tapping a row does, the drawer and options-menu links, and the
 * confirmation shown on back. launch builds the activity and caches its list, so each test calls
 * it first. storeActivation writes straight into Rkm's preference file. tapRow and icon build row
 * views afresh from the adapter each time. Started screens are read back through Phone, which
 * takes the next started intent from the shadow application.
 */
package com.RenriDor.Drugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RkmTest {
    /**
     * Both fields are set by launch and stay null until a test calls it.
     */
    private Rkm rkm;
    private ListView list;

    @Before
    public void start() {
        Phone.giveAndroidId();
    }

    private void launch() {
        rkm = Robolectric.buildActivity(Rkm.class).setup().get();
        // R.id.l is the category ListView, and every helper below reads rows through its adapter.
        list = rkm.findViewById(R.id.l);
    }

    /**
     * This skips the activation screen by writing both keys directly under Rkm.RP. Each test here
     * stores a 16-character code that is expected not to match this device.
     */
    private void storeActivation(String serial, String code) {
        rkm.getSharedPreferences(Rkm.RP, Context.MODE_PRIVATE).edit()
                .putString(Rkm.KEY_SERIAL, serial).putString(Rkm.KEY_ACTIVATION, code).commit();
    }

    private String tapRow(int position) {
        // A fresh row view is passed with position used as both position and id, which is enough
        // to fire the list's item-click listener. The result is the class name of the screen the
        // click started, or null if none started.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return Phone.opened();
    }

    private int icon(int position) {
        // getCreatedFromResId tells which drawable resource the row's ImageView got. In these
        // tests R.drawable.b marks the first three rows and R.drawable.a all the others.
        ImageView icon = list.getAdapter().getView(position, null, list).findViewById(R.id.i);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsDrawerToolbarAndTheCategories() {
        launch();
        assertNotNull(rkm.findViewById(R.id.drawer_layout));
        assertNotNull(rkm.getSupportActionBar());
        // Twenty rows, one for each entry of Rkm.drugCategories, in the same order.
        assertEquals(20, list.getCount());
        for (int i = 0; i < 20; i++) {
            TextView label = list.getAdapter().getView(i, null, list).findViewById(R.id.t);
            assertEquals(Rkm.drugCategories[i], label.getText().toString());
            assertEquals("fonts/amozhgary.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
            // Rows 0 to 2 expect b and rows 3 to 19 expect a: i = 2 gives b and i = 3 gives a.
            assertEquals(i < 3 ? R.drawable.b : R.drawable.a, icon(i));
        }
    }

    @Test
    public void aStoredActivationThatDoesNotMatchLeavesTheRowsLocked() {
        launch();
        // A well-formed code that does not match must change nothing: the boundary rows 2 and 3
        // and the last row, 19, keep their icons.
        storeActivation("serial", "0123456789abcdef");
        assertEquals(R.drawable.b, icon(2));
        assertEquals(R.drawable.a, icon(3));
        assertEquals(R.drawable.a, icon(19));
    }

    @Test
    public void freeRowsOpenTheirScreens() {
        launch();
        assertEquals(Home.class.getName(), tapRow(0));
        assertEquals(Pharmacology.class.getName(), tapRow(1));
        assertEquals(Azar.class.getName(), tapRow(2));
    }

    @Test
    public void lockedRowsOpenTheActivationScreenUnlessActivated() {
        launch();
        // Row 3 is the first row that opens Web instead of its own screen, and it also shows a
        // toast whose view is a TextView holding the not-activated message.
        assertEquals(Web.class.getName(), tapRow(3));
        TextView message = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals("پرۆگرامەکە چاڵاک نەکراوە", message.getText().toString());

        // Storing the non-matching code leaves the outcome unchanged for row 12; this time only
        // the toast text is compared.
        storeActivation("serial", "0123456789abcdef");
        assertEquals(Web.class.getName(), tapRow(12));
        assertEquals("پرۆگرامەکە چاڵاک نەکراوە", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsOpenTheirScreenOrStorePageAndCloseTheDrawer() {
        launch();
        DrawerLayout drawer = rkm.findViewById(R.id.drawer_layout);
        NavigationView nav = rkm.findViewById(R.id.nav_view);
        // The drawer is opened without animation, so isDrawerOpen is true at once.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        nav.getMenu().performIdentifierAction(R.id.start, 0);
        assertEquals(Home.class.getName(), Phone.opened());
        nav.getMenu().performIdentifierAction(R.id.reg, 0);
        assertEquals(Web.class.getName(), Phone.opened());
        nav.getMenu().performIdentifierAction(R.id.privacy, 0);
        assertEquals(PrivacyPolicy.class.getName(), Phone.opened());

        String store = "https://play.google.com/store/apps/";
        // These items leave the app. Each must start an ACTION_VIEW intent for its URL, aimed at
        // the Chrome package for the vip item and the Play Store package for all the others, and
        // each must show exactly one toast.
        Object[][] links = {
                {R.id.update, store + "dev?id=YOUR_DEVELOPER_ID"},
                {R.id.derman, store + "details?id=com.sampleapps.derman"},
                {R.id.xawnama, store + "details?id=com.sampleapps.Xawnama"},
                {R.id.KurdProject, store + "details?id=com.sampleapps.KurdProject"},
                {R.id.vip, "https://vip-course.example/p/vip-course.html"},
                {R.id.dict, store + "details?id=com.sampleapps.qamus"},
                {R.id.kosrat, store + "details?id=com.sampleapps.Drug"},
                {R.id.update1, store + "details?id=com.sampleapps.Drugs"},
                {R.id.en12, store + "details?id=sampleapps.english12th"},
        };
        for (Object[] link : links) {
            // Counting toasts before each click checks that every item adds one toast, not merely
            // that some toast exists.
            int toasts = ShadowToast.shownToastCount();
            nav.getMenu().performIdentifierAction((Integer) link[0], 0);
            // started() takes the next started intent. The three screen intents above were already
            // taken by opened(), so this returns the intent from this click.
            Intent intent = Phone.started();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
            assertEquals(link[0].equals(R.id.vip) ? "com.android.chrome" : "com.android.vending", intent.getPackage());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
        }
        // The close is animated: let the frames that settle it run.
        for (int i = 0; i < 50; i++) {
            // Each round advances the clock by 20 ms, so 50 rounds give one second. computeScroll
            // is called by hand to step the drawer's settle, since no frames are drawn here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void optionsMenuOpensTheStorePage() {
        launch();
        // clickMenuItem returns true only when the menu item was handled. The URL it opens matches
        // the one for the kosrat drawer item.
        assertTrue(shadowOf(rkm).clickMenuItem(R.id.action_settings));
        assertEquals("https://play.google.com/store/apps/details?id=com.sampleapps.Drug", Phone.started().getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        launch();
        // The first back press only shows a dialog. Its negative button dismisses the dialog and
        // the activity keeps running.
        rkm.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a Handler message, so the looper has to be
        // idled before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rkm.isFinishing());
        // A second back press with the positive button confirmed must start finishing the
        // activity.
        rkm.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rkm.isFinishing());
    }
}
