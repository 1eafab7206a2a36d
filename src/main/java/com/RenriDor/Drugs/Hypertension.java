/*
 * Screen with five buttons that each open another activity of the app, plus social and web link
 * handlers. onCreate inflates the layout and gives the five buttons one shared bundled font. The
 * one-letter handlers start activities through explicit intents. The other handlers send
 * ACTION_VIEW links outward and show a centered custom Toast whose view is a styled Button. Pinned
 * links are retried unpinned when the pinned app is missing, and handlers that check the view id
 * ignore other views. No data passes between handlers; each click builds its own intent and toast.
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

public class Hypertension extends AppCompatActivity {
    private SharedPreferences permissionStatus;
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first because the five lookups below search it. If an id
        // were missing, findViewById would return null and the setTypeface calls would throw.
        setContentView(R.layout.hypertension);
    Button hyperSg = findViewById(R.id.a);
    Button betaSg = findViewById(R.id.c);
    Button pdf = findViewById(R.id.d);
    Button Sg = findViewById(R.id.e);
    Button angeotension = findViewById(R.id.b);



    // One Typeface is loaded once and shared by all five buttons, so changing this path restyles
    // them together. A missing asset throws here.
    Typeface custom_font6 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");

    hyperSg.setTypeface(custom_font6);
    betaSg.setTypeface(custom_font6);
    pdf.setTypeface(custom_font6);
    Sg.setTypeface(custom_font6);
    angeotension.setTypeface(custom_font6);

        }
    /**
     * The up/home item behaves like the back key and is reported as handled. Every other item is
     * left to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
     if (item.getItemId() == android.R.id.home) {
        onBackPressed();
        return true;
    }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Does not check which view called it. Its toast uses the kani font instead of amozhgary.
     */
    public void telegram(View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("https://t.me/examplechannel"));
    // Telegram app, or unpinned when it is missing. The launch precedes the toast.
    intent.setPackage("org.telegram.messenger");
    try {
        startActivity(intent);
    } catch (ActivityNotFoundException e) {
        // setPackage(null) returns the same intent with no pinned package, letting the system
        // choose any app that handles the link.
        startActivity(intent.setPackage(null));
    }
    // The constructor is used instead of makeText so that the Button below can serve as the
    // toast's custom view. The zero offsets keep it exactly centered.
    Toast aToast2 = new Toast(getApplicationContext());

    aToast2.setGravity(Gravity.CENTER, 0, 0);

    Button aButton2 = new Button(this);
    aButton2.setBackgroundColor(Color.WHITE);
    aButton2.setTextColor(Color.RED);
    aButton2.setTextSize(20f);
    Typeface custom_font4 = Typeface.createFromAsset(getAssets(), "fonts/kani.ttf");
    aButton2.setTypeface(custom_font4);
    aButton2.setPadding(10, 10, 10, 10);
    aButton2.setText("جۆینی کەناڵەکەمان بکەن لە تەلەگرام");

    aToast2.setView(aButton2);
    aToast2.show();

}


    /**
     * Acts only for the pstore view. The toast is shown before the unpinned store link starts, and
     * no fallback intent is tried. This toast uses the kani font.
     */
    public void pstore(View view) {
        if (view.getId() == R.id.pstore) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            Toast aToast = new Toast(getApplicationContext());

            aToast.setGravity(Gravity.CENTER, 0, 0);

            Button aButton = new Button(this);
            aButton.setBackgroundColor(Color.WHITE);
            aButton.setTextColor(Color.BLUE);

            aButton.setTextSize(20f);
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/kani.ttf");
            aButton.setTypeface(custom_font);

            aButton.setPadding(10, 10, 10, 10);

            aButton.setText("باشترین بەرنامە کوردیەکان دابگرە بۆ موبایلەکەت");

            aToast.setView(aButton);
            aToast.show();
            startActivity(intent);


        }
    }

    public void facebook(View view) {
        if (view.getId() == R.id.facebook) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
                Toast aToast5 = new Toast(getApplicationContext());

                aToast5.setGravity(Gravity.CENTER, 0, 0);

                Button aButton5 = new Button(this);
                aButton5.setBackgroundColor(Color.WHITE);
                aButton5.setTextColor(Color.BLUE);
                aButton5.setTextSize(20f);
                Typeface custom_font6 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
                aButton5.setTypeface(custom_font6);
                aButton5.setPadding(10, 10, 10, 10);
                aButton5.setText("تکایە لایکی پەیجەکەمان بکەن بۆ ئاگادار بوون لە نوێترین زانیاری");

                aToast5.setView(aButton5);
                aToast5.show();

            } catch (Exception e) {
                // Any exception in the try reaches here, including one thrown while building the
                // toast after a successful launch. In that case the web page opens as well, and no
                // toast is shown.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage")));

            }
        }
    }

    /**
     * Has no view id check. It follows the same launch-then-toast order as website and youtube.
     */
    public void archive(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://projects.example/p/apk.html"));
        // Chrome, or unpinned when it is missing. The toast shows after the page launch.
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(intent.setPackage(null));
        }
        Toast aToast = new Toast(getApplicationContext());

        aToast.setGravity(Gravity.CENTER, 0, 0);

        Button aButton = new Button(this);
        aButton.setBackgroundColor(Color.WHITE);
        aButton.setTextColor(Color.RED);
        aButton.setTextSize(20f);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        aButton.setTypeface(custom_font);
        aButton.setPadding(10, 10, 10, 10);
        aButton.setText("بەرنامەی زیاتر دابەزێنن بۆ موبایلەکانتان");

        aToast.setView(aButton);
        aToast.show();
    }

    public void website(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://projects.example/"));
        intent.setPackage("com.android.chrome");
        // Chrome, or unpinned when it is missing, with the toast after the launch.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(intent.setPackage(null));
        }
        Toast aToast = new Toast(getApplicationContext());

        aToast.setGravity(Gravity.CENTER, 0, 0);

        Button aButton = new Button(this);
        aButton.setBackgroundColor(Color.WHITE);
        aButton.setTextColor(Color.RED);
        aButton.setTextSize(20f);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        aButton.setTypeface(custom_font);
        aButton.setPadding(10, 10, 10, 10);
        aButton.setText("زۆرترین زانیاری وەربگرە لە ڕێگای ئەم سایتەوە");

        aToast.setView(aButton);
        aToast.show();
    }

    public void youtube(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.youtube.com/watch?v=VIDEO_ID"));
        // YouTube app, or unpinned when it is missing, with the toast after the launch.
        intent.setPackage("com.google.android.youtube");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(intent.setPackage(null));
        }
        Toast aToast = new Toast(getApplicationContext());

        aToast.setGravity(Gravity.CENTER, 0, 0);

        Button aButton = new Button(this);
        aButton.setBackgroundColor(Color.WHITE);
        aButton.setTextColor(Color.RED);
        aButton.setTextSize(20f);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        aButton.setTypeface(custom_font);
        aButton.setPadding(10, 10, 10, 10);
        aButton.setText("تکایە سەبسکرایبی کەناڵەکەمان بکەن لە یووتووب");

        aToast.setView(aButton);
        aToast.show();
    }

    /**
     * Each of the five one-letter handlers starts one activity of this app through an explicit
     * intent with no extras. They do not check the calling view, so any view wired to them
     * triggers the launch.
     */
    public void d(View view) {
        startActivity(new Intent(this, Ace.class));
    }
    public void e(View view) {
        startActivity(new Intent(this, Angeotension1.class));
    }
    public void b(View view) {
        startActivity(new Intent(this, Calcium.class));
    }
    /**
     * Starts BetaBlocker. Navigation goes by this method name, not by the variable that onCreate
     * uses for the button with id a.
     */
    public void a(View view) {
        startActivity(new Intent(this, BetaBlocker.class));
        }
    public void c(View view) {
        startActivity(new Intent(this, Diuretics.class));
    }
    }
