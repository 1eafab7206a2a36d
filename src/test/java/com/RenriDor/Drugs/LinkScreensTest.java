/*
 * Robolectric tests that open four menu screens, tap buttons by their labels and check where each
 * tap leads. A tap either leads to another activity of the app or to an ACTION_VIEW intent with an
 * exact address and, where given, a target package. checkLinks also compares toast counts around
 * each tap. The last test leaves only a fake browser installed and expects links to fall back to
 * plain https intents with no package.
 */
package com.RenriDor.Drugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkScreensTest {
    /**
     * Shared prefix of the Play Store addresses in the link tables; each joined address must equal
     * the intent data string exactly.
     */
    private static final String PLAY = "https://play.google.com/store/apps/";
    /**
     * Package names expected on intents aimed at one app. A null in a table row means the intent
     * must carry no package at all.
     */
    private static final String CHROME = "com.android.chrome";
    private static final String YOUTUBE = "com.google.android.youtube";

    /** Taps each {label, address, package} and checks the app that opens and the toast beside it. */
    private static void checkLinks(Activity screen, String[][] links) {
        // Each row is {label, address, package}, and the label doubles as the assertion message so
        // a failure names the button. ShadowToast counts toasts across the whole test, so the
        // count is read before each tap, and only an increase shows that this tap raised one.
        for (String[] link : links) {
            int toasts = ShadowToast.shownToastCount();
            Phone.tap(screen, link[0]);
            Intent intent = Phone.started();
            assertEquals(link[0], Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[0], link[1], intent.getDataString());
            // With a null expectation this passes only when the intent names no package, leaving
            // Android to resolve the handler.
            assertEquals(link[0], link[2], intent.getPackage());
            assertTrue(link[0], ShadowToast.shownToastCount() > toasts);
        }
    }

    /**
     * Compares against the target's full class name, so only that exact activity satisfies the
     * check.
     */
    private static void checkOpens(Activity screen, String label, Class<?> target) {
        Phone.tap(screen, label);
        assertEquals(target.getName(), Phone.opened());
    }

    private static void checkAppFont(Activity screen) {
        // R.id.kmd is the sample button for the app font. Robolectric's typeface shadow records
        // the asset path as the family name, so this passes only when the font came from
        // fonts/amozhgary.ttf.
        Button title = screen.findViewById(R.id.kmd);
        assertEquals("fonts/amozhgary.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void homeOpensItsTopicsAndLinks() {
        Home home = Robolectric.setupActivity(Home.class);
        checkAppFont(home);
        checkOpens(home, "H2 blockers", H2.class);
        checkOpens(home, "Proton pump inhibitors", Ppi.class);
        checkLinks(home, new String[][]{
                {"Telegram", "https://t.me/examplechannel", "org.telegram.messenger"},
                {"Facebook", "fb://page/100000000000000", null},
                {"Medical Pro", PLAY + "details?id=com.example.drug", null},
                {"Viber", "https://invite.viber.com/?g2=INVITE_TOKEN", "com.viber.voip"},
                {"VIP course", "https://pharmacy.example/p/vip-course.html", CHROME},
                {"Photo recovery", PLAY + "details?id=com.example.photorecovery", null},
                {"Facebook group", "https://www.facebook.com/groups/examplegroup/", "com.facebook.katana"},
                {"Facebook page", "fb://page/100000000000000", null},
                {"Website", "https://pharmacy.example/", CHROME},
                {"YouTube", "https://www.youtube.com/watch?v=VIDEO_ID", YOUTUBE},
                {"More apps", PLAY + "dev?id=0000000000000000000", null},
        });
    }

    @Test
    public void stomachScreenOpensItsTopicsAndLinks() {
        Free free = Robolectric.setupActivity(Free.class);
        checkAppFont(free);
        checkOpens(free, "H2 blockers", H2.class);
        checkOpens(free, "Proton pump inhibitors", Ppi.class);
        // The same labels map to other addresses than on Home, so every screen keeps its own
        // table. Here Website points at a Play developer page yet is still expected in Chrome.
        checkLinks(free, new String[][]{
                {"Telegram", "https://t.me/exampledev", "org.telegram.messenger"},
                {"Viber", "https://invite.viber.com/?g2=EXAMPLE_GROUP_ID", "com.viber.voip"},
                {"Facebook", "fb://page/EXAMPLE_PAGE_ID", null},
                {"Archive", "https://projects.example/p/apps.html", CHROME},
                {"Website", PLAY + "dev?id=EXAMPLE_DEV_ID", CHROME},
                {"YouTube", "https://www.youtube.com/watch?v=EXAMPLE_VIDEO", YOUTUBE},
                {"More apps", PLAY + "dev?id=EXAMPLE_DEV_ID", null},
                {"Rate the app", PLAY + "details?id=com.example.drugs", null},
        });
    }

    @Test
    public void pharmacologyOpensItsTopicsAndLinks() {
        Pharmacology pharmacology = Robolectric.setupActivity(Pharmacology.class);
        // Seven topic buttons open their own activities, among them Route, Rx, Type and Term,
        // which each display a bundled PDF.
        checkOpens(pharmacology, "Pharmacology science", Zanst.class);
        checkOpens(pharmacology, "Bioavailability", Bio.class);
        checkOpens(pharmacology, "Routes of administration", Route.class);
        checkOpens(pharmacology, "Prescription (Rx)", Rx.class);
        checkOpens(pharmacology, "Drug types", Type.class);
        checkOpens(pharmacology, "Terms", Term.class);
        checkOpens(pharmacology, "Pregnancy categories", Pregnancy.class);
        checkLinks(pharmacology, new String[][]{
                {"Telegram", "https://t.me/example_channel", "org.telegram.messenger"},
                {"Facebook", "fb://page/000000000000000", null},
                {"Archive", "https://pharmacy-blog.example/", CHROME},
                {"Website", "https://apps-blog.example/p/apk.html", CHROME},
                {"YouTube", "https://www.youtube.com/watch?v=EXAMPLEVIDEO", YOUTUBE},
                {"More apps", "https://apps-blog.example/p/apk.html", null},
                {"Facebook page", "fb://page/000000000000000", null},
                {"VIP course", "https://pharmacy-blog.example/p/vip-course.html", CHROME},
                {"Photo recovery", PLAY + "details?id=com.example.photorecovery", null},
                {"Facebook group", "https://www.facebook.com/groups/examplegroup/", "com.facebook.katana"},
                {"Medical Pro", PLAY + "details?id=com.example.drug", null},
                {"Viber", "https://invite.viber.com/?g2=EXAMPLE_INVITE_TOKEN", "com.viber.voip"},
        });
    }

    @Test
    public void hypertensionOpensItsClassesAndLinks() {
        Hypertension hypertension = Robolectric.setupActivity(Hypertension.class);
        checkOpens(hypertension, "Beta blockers", BetaBlocker.class);
        checkOpens(hypertension, "Calcium channel blockers", Calcium.class);
        checkOpens(hypertension, "Diuretics", Diuretics.class);
        checkOpens(hypertension, "ACE inhibitors", Ace.class);
        checkOpens(hypertension, "Angiotensin II receptor blockers", Angeotension1.class);
        checkLinks(hypertension, new String[][]{
                {"Telegram", "https://t.me/examplechannel", "org.telegram.messenger"},
                {"More apps", PLAY + "developer?id=Example+Developer", null},
                {"Facebook", "fb://page/100000000000000", null},
                {"Archive", "https://projects.example/p/apk.html", CHROME},
                {"Website", "https://projects.example/", CHROME},
                {"YouTube", "https://www.youtube.com/watch?v=VIDEO_ID", YOUTUBE},
        });
    }

    /**
     * checkActivities(true) makes startActivity throw when no activity resolves the intent. So
     * each tap below must produce an intent that the fake browser accepts, and that browser
     * handles only https ACTION_VIEW in the default category.
     */
    @Test
    public void linksOpenInTheBrowserWithoutTheirApp() {
        // Only a browser is installed: no Facebook, Telegram, Viber, YouTube, Chrome or Play Store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents started through startActivity only match filters that include
        // CATEGORY_DEFAULT, so the browser needs it to be found.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);

        // Each row lists a screen class and then the labels expected to fall back with a toast.
        // Facebook is tapped separately on every screen.
        Object[][] screens = {
                {Home.class, "Telegram", "Facebook page"},
                {Free.class, "Telegram"},
                {Pharmacology.class, "Telegram", "Facebook page"},
                {Hypertension.class, "Telegram"},
        };
        for (Object[] screen : screens) {
            Activity opened = Robolectric.setupActivity((Class<? extends Activity>) screen[0]);
            int toasts = ShadowToast.shownToastCount();
            Phone.tap(opened, "Facebook");
            // Without a Facebook app the tap must still end in an https address, and unlike the
            // other labels this case shows no new toast.
            assertEquals("https", Phone.started().getScheme());
            assertEquals(toasts, ShadowToast.shownToastCount());
            for (int i = 1; i < screen.length; i++) {
                toasts = ShadowToast.shownToastCount();
                Phone.tap(opened, (String) screen[i]);
                Intent intent = Phone.started();
                assertEquals("https", intent.getScheme());
                assertNull(intent.getPackage());
                assertTrue(ShadowToast.shownToastCount() > toasts);
            }
        }
        // The Rkm drawer's derman item is invoked directly through the menu, not by a tap, and
        // must also yield a plain Play Store address with no package.
        NavigationView drawer = Robolectric.setupActivity(Rkm.class).findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.derman, 0);
        Intent store = Phone.started();
        assertEquals("https://play.google.com/store/apps/details?id=com.sampleapps.derman", store.getDataString());
        assertNull(store.getPackage());
    }
}
