/*
 * Hosts a screen of link buttons whose handlers each take the clicked View, open an outside page,
 * store listing or local screen, and then usually show a centered toast. None of the handlers
 * share state; each builds its own intent, loads its own font and makes a fresh toast whose whole
 * view is a styled Button with a fixed message. Five link handlers pin their intent to one app
 * package and, if that app is missing, retry with the package cleared so any app may open the
 * link. The facebook, pstore and playstore handlers act only when the clicked view has their own
 * id, and the last two handlers open the H2 and Ppi activities.
 */
package com.RenriDor.Drugs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Free extends AppCompatActivity {

    private SharedPreferences permissionStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecode);
        // The freecode layout must contain kmd; otherwise findViewById returns null and the
        // setTypeface call below throws a NullPointerException.
        Button kmd = findViewById(R.id.kmd);
        // createFromAsset reads the font file on every creation and throws if the asset is
        // missing, which would stop this screen from opening.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        kmd.setTypeface(font);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the action bar's up arrow; it is treated like the back key and
        // reported as consumed, while every other item goes to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the Telegram link, preferring the Telegram app, then shows a red-on-white reminder
     * toast.
     */
    public void telegram(View view) {
        Intent tel = new Intent(Intent.ACTION_VIEW);
        tel.setData(Uri.parse("https://t.me/exampledev"));
        // setPackage sends the link to that one app; without it the link opens unpinned below.
        tel.setPackage("org.telegram.messenger");
        try {
            startActivity(tel);
        } catch (ActivityNotFoundException e) {
            // setPackage returns the same intent, so this retries with the package cleared and
            // lets the system choose any app or browser; an ActivityNotFoundException thrown here
            // is not caught and skips the toast.
            startActivity(tel.setPackage(null));
        }
        // This runs after either launch path, so the toast appears whichever app opened the link.
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(this);
        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        // setTextSize with a bare number uses scaled pixels, while setPadding takes raw pixels, so
        // the text scales with the user's font setting but the 10-pixel margin does not.
        button.setTextSize(20);
        // This handler and viber use the kani font, whereas the other toasts use amozhgary.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/kani.ttf");
        button.setTypeface(font);
        button.setPadding(10, 10, 10, 10);
        button.setText("جۆینی کەناڵەکەمان بکەن لە تەلەگرام");
        toast.setView(button);
        toast.show();
    }


    /**
     * Same pin-then-fallback flow and toast as telegram, but aimed at a Viber group invite and the
     * Viber app package.
     */
    public void viber(View view) {
        Intent vib = new Intent(Intent.ACTION_VIEW);
        vib.setData(Uri.parse("https://invite.viber.com/?g2=EXAMPLE_GROUP_ID"));
        vib.setPackage("com.viber.voip");
        try {
            startActivity(vib);
        } catch (ActivityNotFoundException e) {
            startActivity(vib.setPackage(null));
        }
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(this);
        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        button.setTextSize(20);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/kani.ttf");
        button.setTypeface(font);
        button.setPadding(10, 10, 10, 10);
        button.setText("جۆینی کەناڵەکەمان بکەن لە ڤایبەر");
        toast.setView(button);
        toast.show();
    }
    /**
     * Only a click from the view with id facebook does anything; any other view falls to default
     * and returns silently.
     */
    public void facebook(View view) {
        switch (view.getId()) {
            case R.id.facebook:

                try {
                    // The fb scheme intent names no package; if no installed app handles that
                    // scheme, startActivity throws, and the catch opens the web page instead,
                    // skipping the toast, so the blue toast appears only when the app took the
                    // link.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://page/EXAMPLE_PAGE_ID")));
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    Button button = new Button(this);
                    button.setBackgroundColor(Color.WHITE);
                    button.setTextColor(Color.BLUE);
                    button.setTextSize(20);
                    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
                    button.setTypeface(font);
                    button.setPadding(10, 10, 10, 10);
                    button.setText("تکایە لایکی پەیجەکەمان بکەن بۆ ئاگادار بوون لە نوێترین زانیاری");
                    toast.setView(button);
                    toast.show();
                } catch (Exception e) {
                    // Facebook app not available, open the page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/exampledev")));
                }
                break;

            default:
                break;

        }
    }

    /**
     * Pins the page to the Chrome package; if Chrome is absent, the fallback lets any browser open
     * it, and the toast follows either way.
     */
    public void archive(View view) {
        Intent archive = new Intent(Intent.ACTION_VIEW);
        archive.setData(Uri.parse("https://projects.example/p/apps.html"));
        archive.setPackage("com.android.chrome");
        try {
            startActivity(archive);
        } catch (ActivityNotFoundException e) {
            startActivity(archive.setPackage(null));
        }
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(this);
        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        button.setTextSize(20);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(font);
        button.setPadding(10, 10, 10, 10);
        button.setText("بەرنامەی زیاتر دابەزێنن بۆ موبایلەکانتان");
        toast.setView(button);
        toast.show();
    }

    public void website(View view) {
        Intent website = new Intent(Intent.ACTION_VIEW);
        website.setData(Uri.parse("https://play.google.com/store/apps/dev?id=EXAMPLE_DEV_ID"));
        // Pinning to Chrome keeps this store address in the browser when Chrome is installed,
        // whereas pstore sends the same address unpinned, so the system picks the handler.
        website.setPackage("com.android.chrome");
        try {
            startActivity(website);
        } catch (ActivityNotFoundException e) {
            startActivity(website.setPackage(null));
        }
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(this);
        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        button.setTextSize(20);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(font);
        button.setPadding(10, 10, 10, 10);
        button.setText("زۆرترین زانیاری وەربگرە لە ڕێگای ئەم سایتەوە");
        toast.setView(button);
        toast.show();

    }
    /**
     * Same pin-then-fallback flow, preferring the YouTube app for the video link.
     */
    public void youtube(View view) {
        Intent youtube = new Intent(Intent.ACTION_VIEW);
        youtube.setData(Uri.parse("https://www.youtube.com/watch?v=EXAMPLE_VIDEO"));
        youtube.setPackage("com.google.android.youtube");
        try {
            startActivity(youtube);
        } catch (ActivityNotFoundException e) {
            startActivity(youtube.setPackage(null));
        }
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(this);
        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        button.setTextSize(20);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(font);
        button.setPadding(10, 10, 10, 10);
        button.setText("تکایە سەبسکرایبی کەناڵەکەمان بکەن لە یووتووب");
        toast.setView(button);
        toast.show();

    }
    /**
     * There is no try here, so if nothing can view the address, the ActivityNotFoundException
     * leaves the method after the toast is already shown.
     */
    public void pstore(View view) {
        switch (view.getId()) {
            case R.id.pstore:
                Intent pstore = new Intent(Intent.ACTION_VIEW);
                pstore.setData(Uri.parse("https://play.google.com/store/apps/dev?id=EXAMPLE_DEV_ID"));
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER, 0, 0);
                Button button = new Button(this);
                button.setBackgroundColor(Color.WHITE);
                button.setTextColor(Color.BLUE);
                button.setTextSize(20);
                Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
                button.setTypeface(font);
                button.setPadding(10, 10, 10, 10);
                button.setText("باشترین بەرنامە کوردیەکان دابگرە بۆ موبایلەکەت");
                toast.setView(button);
                // The toast is shown before the launch, unlike the pinned handlers, so it appears
                // even if startActivity then fails.
                toast.show();
                startActivity(pstore);
                break;

            default:
                break;

        }
    }
    /**
     * Follows the same order as pstore: the toast first, then an unpinned launch of a store
     * details page with no fallback.
     */
    public void playstore(View view) {
        Intent playstore;
        switch (view.getId()) {
            case R.id.playstore:

              playstore = new Intent(Intent.ACTION_VIEW);
                playstore.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.drugs"));
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER, 0, 0);
                Button button = new Button(this);
                button.setBackgroundColor(Color.WHITE);
                button.setTextColor(Color.BLUE);
                button.setTextSize(20);
                Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
                button.setTypeface(font);
                button.setPadding(10, 10, 10, 10);
                button.setText("پلە بدە بە بەرنامەکە");
                toast.setView(button);
                toast.show();
                startActivity(playstore);
                break;

            default:
                break;

        }
    }

    public void a(View view) {
        // Free.this and the bare this used in b refer to the same activity context.
        Intent h2 = new Intent(Free.this, H2.class);
         startActivity(h2);
    }

    public void b(View view) {
        // Starts Ppi on top of this screen, leaving Free on the back stack.
        Intent ppi = new Intent(this, Ppi.class);
        startActivity(ppi);
    }
}
