/*
 * Main menu screen. onCreate inflates the layout and gives one button a bundled font. The
 * remaining public methods that take a View act as click handlers. Two of them start other
 * activities of this app. The rest send an ACTION_VIEW link to an outside app or the browser and
 * also show a centered custom Toast whose view is a styled Button. Handlers that pin a package
 * retry the same intent unpinned when that app is missing. Handlers that check the view id do
 * nothing for any other view. Each handler builds its own intent, font and toast on every click.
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

public class Home extends AppCompatActivity {
    private SharedPreferences permissionStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which searches the content view and would
        // otherwise return null, so the setTypeface call below would throw.
        setContentView(R.layout.home);
        Button m = findViewById(R.id.kmd);
        // createFromAsset reads the font from the APK assets folder by relative path on every
        // call. A missing file makes it throw, which stops the screen from opening.
        Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        m.setTypeface(custom_font1);



    }

    /**
     * The action bar's home/up item is treated as a back press, and returning true marks the event
     * consumed. Any other item goes to the superclass, whose return value says whether it was
     * handled.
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
     * Does not check which view called it. The launch comes before the toast, so the toast appears
     * over whichever app took the link.
     */
    public void telegram(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://t.me/examplechannel"));
        // Pinning the package sends the link to the Telegram app. If that app is missing,
        // startActivity throws ActivityNotFoundException and the link opens unpinned instead.
        intent.setPackage("org.telegram.messenger");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // setPackage returns the same Intent, so the cleared intent goes straight back in and
            // the system picks any app that can handle the link.
            startActivity(intent.setPackage(null));
        }
        // The Toast is built with its constructor rather than makeText so that a custom view can
        // be set. Gravity.CENTER with zero x and y offsets places it in the middle of the screen.
        Toast aToast2 = new Toast(getApplicationContext());

        aToast2.setGravity(Gravity.CENTER, 0, 0);

        // A Button is used only as a styled label inside the toast; nothing listens for its
        // clicks.
        Button aButton2 = new Button(this);
        aButton2.setBackgroundColor(Color.WHITE);
        aButton2.setTextColor(Color.RED);
        aButton2.setTextSize(20f);
        // In this class only this handler loads the kani font; every other toast and button here
        // uses amozhgary.
        Typeface custom_font4 = Typeface.createFromAsset(getAssets(), "fonts/kani.ttf");
        aButton2.setTypeface(custom_font4);
        aButton2.setPadding(10, 10, 10, 10);
        aButton2.setText("جۆینی کەناڵەکەمان بکەن لە تەلەگرام");

        aToast2.setView(aButton2);
        aToast2.show();

    }

    public void facebook(View view) {
        if (view.getId() == R.id.facebook) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
                Toast aToast6 = new Toast(getApplicationContext());

                aToast6.setGravity(Gravity.CENTER, 0, 0);

                Button aButton6 = new Button(this);
                aButton6.setBackgroundColor(Color.WHITE);
                aButton6.setTextColor(Color.BLUE);
                aButton6.setTextSize(20f);
                Typeface custom_font7 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
                aButton6.setTypeface(custom_font7);
                aButton6.setPadding(10, 10, 10, 10);
                aButton6.setText("تکایە لایکی پەیجەکەمان بکەن بۆ ئاگادار بوون لە نوێترین زانیاری");

                aToast6.setView(aButton6);
                aToast6.show();

            } catch (Exception e) {
                // Because the catch takes any Exception, a failure while building the toast after
                // a successful app launch also lands here and opens the web page. No toast is
                // shown on this path.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage")));

            }
        }
    }


    /**
     * Acts only for the kosrat view. It shows the toast first and then opens the store link with
     * no pinned package, so the system chooses the handler. There is no fallback intent here.
     */
    public void kosrat(View view) {
        if (view.getId() == R.id.kosrat) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.drug"));

            Toast aToast = new Toast(getApplicationContext());

            aToast.setGravity(Gravity.CENTER, 0, 0);

            Button aButton = new Button(this);
            aButton.setBackgroundColor(Color.RED);
            aButton.setTextColor(Color.WHITE);
            aButton.setTextSize(20f);
            Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            aButton.setTypeface(custom_font2);
            aButton.setPadding(10, 10, 10, 10);
            aButton.setText("Medical Pro");

            aToast.setView(aButton);
            aToast.show();

            startActivity(intent);}


}

    /**
     * Acts only for the viber view. Unlike telegram, the toast is shown before the launch, so it
     * is already queued while the invite link opens.
     */
    public void viber(View view) {
        if (view.getId() == R.id.viber) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://invite.viber.com/?g2=INVITE_TOKEN"));
            // Pinned to the Viber app; without it the invite link opens unpinned.
            intent.setPackage("com.viber.voip");

            Toast aToast4 = new Toast(getApplicationContext());

            aToast4.setGravity(Gravity.CENTER, 0, 0);

            Button aButton4 = new Button(this);
            aButton4.setBackgroundColor(Color.WHITE);
            aButton4.setTextColor(Color.BLUE);
            aButton4.setTextSize(20f);
            Typeface custom_font5 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            aButton4.setTypeface(custom_font5);
            aButton4.setPadding(10, 10, 10, 10);
            aButton4.setText("جۆینی گرووپەکەمان بکەن لە ڤایبەر");

            aToast4.setView(aButton4);
            aToast4.show();

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(intent.setPackage(null));
            }
        }
    }

    /**
     * Acts only for the free view. It follows the same show-then-launch order as viber, with the
     * page pinned as noted below.
     */
    public void free(View view) {
        if (view.getId() == R.id.free) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://pharmacy.example/p/vip-course.html"));
            // Pinned to Chrome; without Chrome the page opens unpinned.
            intent.setPackage("com.android.chrome");

            Toast aToast4 = new Toast(getApplicationContext());

            aToast4.setGravity(Gravity.CENTER, 0, 0);

            Button aButton4 = new Button(this);
            aButton4.setBackgroundColor(Color.WHITE);
            aButton4.setTextColor(Color.BLUE);
            aButton4.setTextSize(20f);
            Typeface custom_font5 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            aButton4.setTypeface(custom_font5);
            aButton4.setPadding(10, 10, 10, 10);
            aButton4.setText("کۆڕسی فێربوونی دەرمانەکان بەشێوەی ئۆنلاینی تایبەت (vip)");

            aToast4.setView(aButton4);
            aToast4.show();

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(intent.setPackage(null));
            }
        }
    }
    /**
     * Acts only for the recover view. It has the same shape as kosrat: toast first, then an
     * unpinned store link with no fallback.
     */
    public void recover(View view) {
        if (view.getId() == R.id.recover) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.photorecovery"));

            Toast aToast3 = new Toast(getApplicationContext());

            aToast3.setGravity(Gravity.CENTER, 0, 0);

            Button aButton3 = new Button(this);
            aButton3.setBackgroundColor(Color.WHITE);
            aButton3.setTextColor(Color.BLUE);
            aButton3.setTextSize(20f);
            Typeface custom_font5 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            aButton3.setTypeface(custom_font5);
            aButton3.setPadding(10, 10, 10, 10);
            aButton3.setText("گەڕانەوەی سەرجەم وێنە سراوەکان دوای فۆڕمات");

            aToast3.setView(aButton3);
            aToast3.show();

            startActivity(intent);
        }
    }
    /**
     * Has no view id check. It launches first and shows the toast afterwards, as telegram does.
     */
    public void facegroup1(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.facebook.com/groups/examplegroup/"));
        // Pinned to the Facebook app for the group link; without it the link opens unpinned.
        intent.setPackage("com.facebook.katana");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(intent.setPackage(null));
        }
        Toast aToast1 = new Toast(getApplicationContext());

        aToast1.setGravity(Gravity.CENTER, 0, 0);

        Button aButton1 = new Button(this);
        aButton1.setBackgroundColor(Color.WHITE);
        aButton1.setTextColor(Color.RED);
        aButton1.setTextSize(20f);
        Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        aButton1.setTypeface(custom_font3);
        aButton1.setPadding(10, 10, 10, 10);
        aButton1.setText("باشتری گرووپ لێرە پرسیار بکە ووەڵام وەربگرەوە");

        aToast1.setView(aButton1);
        aToast1.show();

    }

    /**
     * Starts the Ppi activity inside this app through an explicit intent, passing no extras.
     */
    public void b(View view) {
        startActivity(new Intent(this, Ppi.class));
    }
    public void face(View view) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage")));
            }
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
        aToast5.show();
    }
    /**
     * Pins the site link to com.android.chrome and retries with the package cleared when that app
     * is not installed. The toast then shows after the launch.
     */
    public void website(View view) {
        Intent intent1 = new Intent(Intent.ACTION_VIEW);
        intent1.setData(Uri.parse("https://pharmacy.example/"));
        intent1.setPackage("com.android.chrome");
        try {
            startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            startActivity(intent1.setPackage(null));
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
    /**
     * Launches first and then shows the toast, so the message appears whichever path opened the
     * video.
     */
    public void youtube(View view) {
        Intent intent1 = new Intent(Intent.ACTION_VIEW);
        intent1.setData(Uri.parse("https://www.youtube.com/watch?v=VIDEO_ID"));
        // Pinned to the YouTube app; without it the video opens unpinned.
        intent1.setPackage("com.google.android.youtube");
        try {
            startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            startActivity(intent1.setPackage(null));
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
     * Acts only for the pstore view. It shows the toast and then opens the store developer page
     * unpinned, with no fallback, like kosrat.
     */
    public void pstore(View view) {
        if (view.getId() == R.id.pstore) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            Toast aToast = new Toast(getApplicationContext());

            aToast.setGravity(Gravity.CENTER, 0, 0);

            Button aButton = new Button(this);
            aButton.setBackgroundColor(Color.WHITE);
            aButton.setTextColor(Color.BLUE);

            aButton.setTextSize(20f);
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
            aButton.setTypeface(custom_font);

            aButton.setPadding(10, 10, 10, 10);

            aButton.setText("5 ئەستێرە بدە بە بەرنامەکەو کۆدی چالاککردن بە خۆڕایی وەربگرە");

            aToast.setView(aButton);
            aToast.show();
            startActivity(intent);

        }
    }

    /**
     * Starts the H2 activity inside this app through an explicit intent, passing no extras.
     */
    public void a(View view) {
        startActivity(new Intent(this, H2.class));
    }
}
