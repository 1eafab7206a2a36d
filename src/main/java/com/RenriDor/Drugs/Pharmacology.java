/*
 * Shows the pharmacology menu screen and handles its clicks. onCreate inflates the layout and
 * gives seven buttons a font loaded from the app's assets. The handlers a to g each start another
 * in-app activity by class. The remaining handlers open web or app links with ACTION_VIEW and show
 * a centered toast whose view is a styled Button in the same font. Several link handlers first pin
 * the intent to one app package and, on ActivityNotFoundException, retry the same intent with the
 * package cleared. Whether the launch or the toast comes first differs between handlers, and the
 * only menu item handled is home, which goes back.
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

public class Pharmacology extends AppCompatActivity{

    private SharedPreferences permissionStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it they return null
        // and the setTypeface calls would throw a NullPointerException.
        setContentView(R.layout.pharmacology);


        Button a = findViewById(R.id.a);
        Button c = findViewById(R.id.c);
        Button d = findViewById(R.id.d);
        Button e = findViewById(R.id.e);
        Button b = findViewById(R.id.b);
        Button f = findViewById(R.id.f);
        Button g = findViewById(R.id.g);



        // One Typeface instance is created from the assets path and shared by all seven buttons;
        // the click handlers below load the same file again each time they build a toast.
        Typeface IQRABold = Typeface.createFromAsset(getAssets(),  "fonts/amozhgary.ttf");
        a.setTypeface(IQRABold);
        c.setTypeface(IQRABold);
        d.setTypeface(IQRABold);
        e.setTypeface(IQRABold);
        b.setTypeface(IQRABold);
        f.setTypeface(IQRABold);
        g.setTypeface(IQRABold);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the home (up) item is consumed here, by returning true; any other item falls
            // through to the superclass result.
            case android.R.id.home:
                // Treats the up arrow like the back key, so this screen is left the same way as
                // with a back press.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The View argument is not read, so every view wired to this handler behaves the same. The
     * link is launched first and the toast is shown afterwards.
     */
    public void telegram(View v) {

        // setPackage limits the link to one app. If that app is not installed, startActivity
        // throws ActivityNotFoundException and the link opens unpinned instead.
        Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
        telegram.setPackage("org.telegram.messenger");
        try {
            startActivity(telegram);
        } catch (ActivityNotFoundException e) {
            // setPackage returns the same Intent, so the retry keeps the action and URI and only
            // drops the app restriction, letting the system pick any handler. If this retry also
            // throws, the exception leaves the method and the toast below is not reached.
            startActivity(telegram.setPackage(null));
        }

        // The toast gets a custom view instead of text. Gravity CENTER with zero x and y offsets
        // places it in the middle of the screen, and since no duration is set, show uses the
        // default one.
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The Button serves only as a styled label inside the toast: no click listener is
        // attached, and it is built with the activity context while the toast uses the application
        // context.
        Button button = new Button(Pharmacology.this);

        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        // setTextSize with a bare float is in scaled sp units, whereas setPadding below takes raw
        // pixels, so 10 means 10 px on each side.
        button.setTextSize(20.0f);
        Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(IQRAlight);
        button.setPadding(10,10,10,10);
        button.setText("جۆینی کەناڵەکەمان بکەن لە تەلەگرام");
        toast.setView(button);
        toast.show();
    }



    /**
     * Acts only when the clicked view has the id facebook; any other view does nothing. The
     * app-scheme link is tried first. Because the toast is built inside the same try block, it
     * appears only when that launch succeeds, and the fallback path shows no toast.
     */
    public void facebook(View v) {

        if (v.getId() == R.id.facebook) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")));

                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER, 0, 0);
                Button button = new Button(Pharmacology.this);

                button.setBackgroundColor(Color.WHITE);
                button.setTextColor(Color.BLUE);
                button.setTextSize(20.0f);
                Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
                button.setTypeface(IQRAlight);
                button.setPadding(10,10,10,10);
                button.setText("تکایە لایکی پەیجەکەمان بکەن بۆ ئاگادار بوون لە نوێترین زانیاری");
                toast.setView(button);
                toast.show();



            } catch (Exception e) {
                // Catches any Exception from the try block, including one thrown while building
                // the toast, and opens the web page instead with no package set.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage")));

            }

        }

    }





    public void archive(View v) {

        Intent archive = new Intent(Intent.ACTION_VIEW ,Uri.parse("https://pharmacy-blog.example/"));
        // Limited to the browser package. Without that browser, the link opens unpinned before
        // the toast.
        archive.setPackage("com.android.chrome");
        try {
            startActivity(archive);
        } catch (ActivityNotFoundException e) {
            startActivity(archive.setPackage(null));
        }

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(Pharmacology.this);

        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        button.setTextSize(20.0f);
        Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(IQRAlight);
        button.setPadding(10,10,10,10);
        button.setText("بەرنامەی زیاتر دابەزێنن بۆ موبایلەکانتان");
        toast.setView(button);
        toast.show();
    }

    /**
     * Opens the same URI as pstore, but pinned to the browser package with the unpinned retry, and
     * with red rather than blue toast text.
     */
    public void website(View v) {

        // Same rule as archive: the launch comes first, then the toast.
        Intent website = new Intent(Intent.ACTION_VIEW ,Uri.parse("https://apps-blog.example/p/apk.html"));
        website.setPackage("com.android.chrome");
        try {
            startActivity(website);
        } catch (ActivityNotFoundException e) {
            startActivity(website.setPackage(null));
        }

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(Pharmacology.this);

        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        button.setTextSize(20.0f);
        Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(IQRAlight);
        button.setPadding(10,10,10,10);
        button.setText("زۆرترین زانیاری وەربگرە لە ڕێگای ئەم سایتەوە");
        toast.setView(button);
        toast.show();
    }

    /**
     * Follows the same pin-then-retry path as telegram, with the toast built only after
     * startActivity returns.
     */
    public void youtube(View v) {

        Intent youtube = new Intent(Intent.ACTION_VIEW ,Uri.parse("https://www.youtube.com/watch?v=EXAMPLEVIDEO"));
        // Limited to the YouTube package. If it is absent, the link opens unpinned.
        youtube.setPackage("com.google.android.youtube");
        try {
            startActivity(youtube);
        } catch (ActivityNotFoundException e) {
            startActivity(youtube.setPackage(null));
        }

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(Pharmacology.this);

        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        button.setTextSize(20.0f);
        Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(IQRAlight);
        button.setPadding(10,10,10,10);
        button.setText("تکایە سەبسکرایبی کەناڵەکەمان بکەن لە یووتووب");
        toast.setView(button);
        toast.show();
    }
    /**
     * Acts only for the view with id pstore. The toast is shown first, then the link is started
     * with no package set, so the system chooses any app that can view the https URI.
     */
    public void pstore(View v) {

        if (v.getId() == R.id.pstore) {

            Intent pstore = new Intent(Intent.ACTION_VIEW ,Uri.parse("https://apps-blog.example/p/apk.html"));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button button = new Button(Pharmacology.this);

            button.setBackgroundColor(Color.WHITE);
            button.setTextColor(Color.BLUE);
            button.setTextSize(20.0f);
            Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            button.setTypeface(IQRAlight);
            button.setPadding(10,10,10,10);
            button.setText("باشترین بەرنامە کوردیەکان دابگرە بۆ موبایلەکەت");
            toast.setView(button);
            toast.show();

            startActivity(pstore);


        }

    }
    /**
     * Opens the same page links as facebook, but checks no view id and catches only
     * ActivityNotFoundException. The toast is built after the try/catch, so it appears on both the
     * app-scheme path and the web fallback.
     */
    public void face(View v) {


        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage")));
        }

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(Pharmacology.this);

        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.BLUE);
        button.setTextSize(20.0f);
        Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(IQRAlight);
        button.setPadding(10,10,10,10);
        button.setText("تکایە لایکی پەیجەکەمان بکەن بۆ ئاگادار بوون لە نوێترین زانیاری");
        toast.setView(button);
        toast.show();


        toast.show();

    }

    /**
     * Starts the Zanst activity on top of this one with an explicit intent and no extras; b to g
     * below follow the same pattern for their own classes.
     */
    public void a(View view) {
        Intent intent = new Intent(this, Zanst.class);
        startActivity(intent);
    }

    public void b(View view) {
        Intent bio = new Intent(this, Bio.class);
        startActivity(bio);
    }

    public void c(View view) {
        Intent route = new Intent(this, Route.class);
        startActivity(route);
    }

    public void d(View view) {
        Intent rx = new Intent(this, Rx.class);
        startActivity(rx);
    }

    public void e(View view) {
        Intent type = new Intent(this, Type.class);
        startActivity(type);
    }

    public void f(View view) {
        Intent term = new Intent(this, Term.class);
        startActivity(term);
    }
    /**
     * Opens Pregnancy, which shows the bundled Pregnancy.pdf full screen.
     */
    public void g(View view) {
        Intent pregnancy = new Intent(this, Pregnancy.class);
        startActivity(pregnancy);
    }

    /**
     * Acts only for the view with id free. Unlike archive and website, the toast is shown before
     * the launch, so it is already queued when the launch attempts run.
     */
    public void free(View v){

        if (v.getId() == R.id.free) {
            Intent free = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pharmacy-blog.example/p/vip-course.html"));
            // Limited to the browser package, and opened unpinned without it. The toast is shown
            // first.
            free.setPackage("com.android.chrome");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button button = new Button(Pharmacology.this);

            button.setBackgroundColor(Color.WHITE);
            button.setTextColor(Color.BLUE);
            button.setTextSize(20.0f);
            Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            button.setTypeface(IQRAlight);
            button.setPadding(10,10,10,10);
            button.setText("کۆڕسی فێربوونی دەرمانەکان بەشێوەی ئۆنلاینی تایبەت (vip)");
            toast.setView(button);
            toast.show();


            try {
                startActivity(free);
            } catch (ActivityNotFoundException e) {
                startActivity(free.setPackage(null));
            }

        }

    }

    /**
     * Acts only for the view with id recover. The toast is shown first, and then a store-page link
     * with no package set is started, so the system picks the handler.
     */
    public void recover(View v){

        if (v.getId() == R.id.recover) {
            Intent recover = new Intent(Intent.ACTION_VIEW ,Uri.parse("https://play.google.com/store/apps/details?id=com.example.photorecovery"));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button button = new Button(Pharmacology.this);

            button.setBackgroundColor(Color.WHITE);
            button.setTextColor(Color.BLUE);
            button.setTextSize(20.0f);
            Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            button.setTypeface(IQRAlight);
            button.setPadding(10,10,10,10);
            button.setText("دەرمانزانی زیاتر لە باسکردنی ١٠٠٠ دەرمان بە شێوەیەکی زانستی");
            toast.setView(button);
            toast.show();

            startActivity(recover);


        }

    }

    /**
     * The View argument is not read and no id is checked, so any view wired here opens the group
     * link.
     */
    public void facegroup1(View v) {



        Intent facegroup1 = new Intent(Intent.ACTION_VIEW ,Uri.parse("https://www.facebook.com/groups/examplegroup/"));
        // Limited to the Facebook package, or unpinned when the app is missing. The launch comes
        // before the toast.
        facegroup1.setPackage("com.facebook.katana");
        try {
            startActivity(facegroup1);
        } catch (ActivityNotFoundException e) {
            startActivity(facegroup1.setPackage(null));
        }

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Button button = new Button(Pharmacology.this);

        button.setBackgroundColor(Color.WHITE);
        button.setTextColor(Color.RED);
        button.setTextSize(20.0f);
        Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        button.setTypeface(IQRAlight);
        button.setPadding(10,10,10,10);
        button.setText("تکایە سەبسکرایبی کەناڵەکەمان بکەن لە یووتووب");
        toast.setView(button);
        toast.show();
    }
    /**
     * Same flow as recover with a different store link and label: id check, blue-text toast, then
     * an unpinned launch.
     */
    public void kosrat(View v){

        if (v.getId() == R.id.kosrat) {
            Intent kosrat = new Intent(Intent.ACTION_VIEW ,Uri.parse("https://play.google.com/store/apps/details?id=com.example.drug"));




            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button button = new Button(Pharmacology.this);

            button.setBackgroundColor(Color.WHITE);
            button.setTextColor(Color.BLUE);
            button.setTextSize(20.0f);
            Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            button.setTypeface(IQRAlight);
            button.setPadding(10,10,10,10);
            button.setText("فەرهەنگی پزیشکی ئارام");
            toast.setView(button);
            toast.show();

            startActivity(kosrat);


        }

    }

    public void viber(View v){
        // Any other view does nothing; free, kosrat, recover, pstore and facebook use the same
        // kind of id guard.
        if (v.getId() == R.id.viber) {
            Intent viber = new Intent(Intent.ACTION_VIEW ,Uri.parse("https://invite.viber.com/?g2=EXAMPLE_INVITE_TOKEN"));
            // Limited to the Viber package, and opened unpinned when the app is missing. The toast
            // is shown before the launch.
            viber.setPackage("com.viber.voip");





            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button button = new Button(Pharmacology.this);

            button.setBackgroundColor(Color.WHITE);
            button.setTextColor(Color.BLUE);
            button.setTextSize(20.0f);
            Typeface IQRAlight = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            button.setTypeface(IQRAlight);
            button.setPadding(10,10,10,10);
            button.setText("جۆینمان بکەن لە ڤایبەر");
            toast.setView(button);
            toast.show();



            try {
                startActivity(viber);
            } catch (ActivityNotFoundException e) {
                startActivity(viber.setPackage(null));
            }
        }
    }






}
