/*
 * Launches the app's PDF screens under Robolectric and checks that each one opens, shows its own
 * bundled asset, and reports a page counter in its title once the background load ends. Before any
 * screen is built, @Before stores a fixed ANDROID_ID through Phone. titleOnceLoaded polls the
 * title while draining the main looper, so the load results reach the screen. The Zanst test also
 * reads the outline and jumps to a page, checking that both the title and the stored page number
 * follow.
 */
package com.RenriDor.Drugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfScreensTest {
    @Before
    public void start() {
        // This has to run before any activity is built, so code that reads
        // Settings.Secure.ANDROID_ID during setup sees the fixed value.
        Phone.giveAndroidId();
    }

    /** Waits for the PDF that the screen decodes in the background, as a person would. */
    private static String titleOnceLoaded(Activity screen) throws InterruptedException {
        // The loop stops as soon as the title contains " / ", the page counter's separator. It
        // runs at most 200 rounds of 25 ms, about 5 seconds, and then returns whatever the title
        // holds, so a screen that never loads fails in the caller's assertEquals with the text it
        // actually showed.
        for (int i = 0; i < 200 && !screen.getTitle().toString().contains(" / "); i++) {
            Thread.sleep(25);
            // Sleeping alone is not enough, because work posted to Robolectric's paused main
            // looper only runs when the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen.getTitle().toString();
    }

    @Test
    public void categoryScreensBehindTheCheckOpen() {
        // For these screens the only check is that setup leaves them running: a screen that
        // finishes itself during launch fails, and the message names its class.
        Class<?>[] screens = {Antibiotic.class, Hypertension.class, Virus.class, Fungal.class, Krm.class,
                Cholestrol.class, Allergy.class, Shakra.class, Srkrdn.class, Free.class, Xwen.class, Cholo.class,
                Cortico.class, Migrane.class, Psychatric.class, Skeletal.class, Flud.class, Cream.class};
        for (Class<?> screen : screens) {
            // setup() runs create, start, post-create, resume and visible, so the check covers the
            // whole launch sequence.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void eachPdfScreenShowsItsOwnAssetWithItsPageCount() throws Exception {
        // Each pair is a screen class and the asset name expected at the start of its title. Every
        // asset here must have exactly one page, so Fungal must read "fungal.pdf 1 / 1". The name
        // need not follow the class: H2 expects h22.pdf, and Pregnancy keeps its capital letter.
        Object[][] screens = {
                {H2.class, "h22.pdf"}, {Fungal.class, "fungal.pdf"}, {Ppi.class, "ppi.pdf"},
                {Pregnancy.class, "Pregnancy.pdf"}, {Psychatric.class, "psychatric.pdf"}, {Xwen.class, "xwen.pdf"},
                {Azar.class, "azar.pdf"}, {Antibiotic.class, "antibiotic.pdf"}, {Virus.class, "virus.pdf"},
                {Krm.class, "krm.pdf"}, {Cholestrol.class, "cholestrol.pdf"}, {Allergy.class, "allergy.pdf"},
                {Shakra.class, "shakra.pdf"}, {Srkrdn.class, "srkrdn.pdf"}, {Cholo.class, "cholo.pdf"},
                {Cortico.class, "cortico.pdf"}, {Migrane.class, "migrane.pdf"}, {Skeletal.class, "skeletal.pdf"},
                {Flud.class, "flud.pdf"}, {Cream.class, "cream.pdf"}, {PrivacyPolicy.class, "privacypolicy.pdf"},
                {BetaBlocker.class, "betablocker.pdf"}, {Calcium.class, "calcium.pdf"},
                {Diuretics.class, "diuretics.pdf"}, {Ace.class, "ace.pdf"}, {Angeotension1.class, "angeotension1.pdf"},
                {Bio.class, "bio.pdf"}, {Route.class, "route.pdf"}, {Rx.class, "rx.pdf"}, {Type.class, "type.pdf"},
                {Term.class, "term.pdf"}, {Learn.class, "learn.pdf"}, {Fast.class, "fast.pdf"},
        };
        for (Object[] screen : screens) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // The whole title is compared, so a wrong asset, a wrong page count or a missing
            // separator all fail this one assertion.
            assertEquals(screen[1] + " 1 / 1", titleOnceLoaded(activity));
        }
    }

    @Test
    public void zanstLoadsItsOutlineAndPages() throws Exception {
        Zanst zanst = Robolectric.buildActivity(Zanst.class).setup().get();
        // Three pages with the first one showing, because the title's counter is one-based.
        assertEquals("zanst.pdf 1 / 3", titleOnceLoaded(zanst));
        // The outline that loadComplete walks: its first bookmark has bookmarks below it.
        assertTrue(zanst.pdfView.getTableOfContents().get(0).hasChildren());

        // jumpTo takes a zero-based index, so index 2 is the third page. The title updates without
        // idling the looper, while pageNumber keeps the zero-based value 2.
        zanst.pdfView.jumpTo(2);
        assertEquals("zanst.pdf 3 / 3", zanst.getTitle().toString());
        assertEquals(Integer.valueOf(2), zanst.pageNumber);
    }
}
