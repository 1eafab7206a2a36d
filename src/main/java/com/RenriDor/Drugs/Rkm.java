/*
 * Drives the main screen: a right-to-left list of drug categories backed by an adapter, a
 * navigation drawer of store and info links, and an exit confirmation on back. Tapping list rows 0
 * to 2 opens their screens directly, while rows 3 and above are gated by an activation check that
 * compares a value in private preferences against a hash computed through keyChecker. A failed or
 * absent check shows a notice and opens the Web screen instead. Drawer selections mostly open a
 * store or web page, preferring a given app package and falling back to any handler, then show a
 * styled centered toast.
 */
package com.RenriDor.Drugs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.RenriDor.Drugs.fontmanager.CustomTypefaceSpan;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

/**
 * The activity is its own NavigationView listener, so onNavigationItemSelected below receives
 * every drawer tap registered in onCreate.
 */
public class Rkm extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    String label;
    /**
     * Shared by every list click and overwritten per row; each branch sets it right before
     * starting it.
     */
    private Intent intent;
    /**
     * Public static array of twenty category titles, held at class level so it can be read without
     * an instance.
     */
    public static String drugCategories[] = {
            "پێشەکی",
            "زانستی دەرمانزانی",
            "کۆمەڵەی دەرمانی ئازارشکێنەکان",
            "کۆمەڵەی دەرمانی دژە بەکتریاکان",
            "کۆمەڵەی دەرمانی دژە پەستانی خوێن",
            "کۆمەڵەی دەرمانی دژە ڤایرۆسەکان",
            "کۆمەڵەی دەرمانی دژە کەڕووەکان",
            "کۆمەڵەی دەرمانی دژە کرمەکان",
            "کۆمەڵەی دەرمانی دژە چەورییەکان",
            "کۆمەڵەی دەرمانی دژە هەستیاری (حەساسیە)",
            "کۆمەڵەی دەرمانی دژە شەکرە",
            "کۆمەڵەی دەرمانی سڕکەرە گشتیەکان",
            "کۆمەڵەی دەرمانەکانی چارەسەری گەدە",
            "کۆمەڵەی دەرمانی دژە خوێن مەیینەکان",
            "دەرمانە ڕێگرە کۆڵینێرجیکیەکان",
            "کۆمەڵەی دەرمانی کۆرتیکۆستیرۆیدەکان",
            "کۆمەڵەی دەرمانەکانی شەقیقە",
            "دەرمانە دەروونیەکان",
            "دەرمانەکانی خاوکەرەوەی ماسوولکەکان",
            "جۆرەکانی مغەزی و شێوازی بەکارهێنانیان"
    };
    /**
     * Assigned in onCreate before loadDrugList, which needs it non-null to attach the adapter.
     */
    private ListView listView;
    private FloatingActionButton Rfab;

    /**
     * Name of the private SharedPreferences file that holds the activation data.
     */
    public static final String RP = "rp";
    /**
     * Preference key of the stored activation value; whether this key exists decides which of the
     * two denial paths a gated click takes.
     */
    public static final String KEY_ACTIVATION = "e";
    /**
     * Preference key whose stored string is handed to keyChecker as its hash prefix; the constant
     * is only a key name.
     */
    public static final String KEY_SERIAL = "none";
    /**
     * Assigned in onCreate, before the click listener that reads it is attached.
     */
    SharedPreferences prefs;
    /**
     * Created with the activity; the click listener sets its prefix from preferences before each
     * comparison, so its state reflects the latest gated tap.
     */
    nma keyChecker = new nma();
    String selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting layout direction on the decor view needs API 17; on older devices the layout
        // keeps its default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_main);
        // Opened before any listener can fire, since the list click handler reads from it.
        prefs = getSharedPreferences(RP, Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The list must be found before loadDrugList, which attaches the adapter to it.
        listView = findViewById(R.id.l);
        loadDrugList();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's home icon to the drawer; syncState then matches the icon
        // to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Walks every top-level drawer item and, when it has a submenu, each child too, restyling
        // titles with applyFontToMenuItem; two levels are covered, deeper nesting is not visited.
        Menu m = navigationView.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            // getSubMenu returns null for plain items, so the inner loop runs only for real
            // submenus; children are styled before their parent item.
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                }
            }
            applyFontToMenuItem(mi);
        }

        // Fetches the same preferences file by name again; it reads the same stored data as the
        // earlier call.
        prefs = getSharedPreferences(RP, Context.MODE_PRIVATE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Rows 0 to 2 open freely; any row at position 3 or higher goes through the
                // activation check first. For example, position 2 opens Azar with no check, while
                // position 3 needs a passing check before Antibiotic opens.
                if (position >= 3) {
                    // Load the stored activation data
                    if (prefs.contains(KEY_ACTIVATION)) {
                        // The prefix comes from the preference under KEY_SERIAL, or an empty
                        // string if absent; it must be set before computeHash and getHashPrefix
                        // are called below.
                        keyChecker.setHashPrefix(prefs.getString(KEY_SERIAL, ""));
                        // Passes only when the stored value's first 8 characters equal the first 8
                        // of keyChecker's hash for this context, and its characters 8 to 11 equal
                        // the prefix just set. For a 12-character stored value, indices 0 to 7 go
                        // to the first test and 8 to 11 to the second. subSequence throws if
                        // either string is shorter than those ranges; the single & evaluates both
                        // comparisons every time.
                        if ((boolean) (prefs.getString(KEY_ACTIVATION, "").subSequence(0, 8).equals(keyChecker.computeHash(Rkm.this, null).subSequence(0, 8))
                                & prefs.getString(KEY_ACTIVATION, "").subSequence(8, 12).equals(keyChecker.getHashPrefix()))) {

                            // Each position from 3 to 20 maps to one detail screen; for example
                            // position 5 builds an Intent for Virus and position 20 one for Cream.
                            if (position == 3) {
                                intent = new Intent(Rkm.this, Antibiotic.class);
                            } else if (position == 4) {
                                intent = new Intent(Rkm.this, Hypertension.class);
                            } else if (position == 5) {
                                intent = new Intent(Rkm.this, Virus.class);
                            } else if (position == 6) {
                                intent = new Intent(Rkm.this, Fungal.class);
                            } else if (position == 7) {
                                intent = new Intent(Rkm.this, Krm.class);
                            } else if (position == 8) {
                                intent = new Intent(Rkm.this, Cholestrol.class);
                            } else if (position == 9) {
                                intent = new Intent(Rkm.this, Allergy.class);
                            } else if (position == 10) {
                                intent = new Intent(Rkm.this, Shakra.class);
                            } else if (position == 11) {
                                intent = new Intent(Rkm.this, Srkrdn.class);
                            } else if (position == 12) {
                                intent = new Intent(Rkm.this, Free.class);
                            } else if (position == 13) {
                                intent = new Intent(Rkm.this, Xwen.class);
                            } else if (position == 14) {
                                intent = new Intent(Rkm.this, Cholo.class);
                            } else if (position == 15) {
                                intent = new Intent(Rkm.this, Cortico.class);
                            } else if (position == 16) {
                                intent = new Intent(Rkm.this, Migrane.class);
                            } else if (position == 17) {
                                intent = new Intent(Rkm.this, Psychatric.class);
                            } else if (position == 18) {
                                intent = new Intent(Rkm.this, Skeletal.class);
                            } else if (position == 19) {
                                intent = new Intent(Rkm.this, Flud.class);
                            } else if (position == 20) {

                                intent = new Intent(Rkm.this, Cream.class);
                            }
                            // Starts whatever Intent the chain above assigned for this position.
                            startActivity(intent);
                        } else {
                            // Activation data exists but does not match: a plain short toast, then
                            // the Web screen.
                            Toast.makeText(Rkm.this, "پرۆگرامەکە چاڵاک نەکراوە", Toast.LENGTH_SHORT).show();
                            Intent webIntent = new Intent(Rkm.this, Web.class);
                            startActivity(webIntent);
                        }

                    } else {

                        // No activation data stored at all: the Web screen opens behind a custom
                        // centered toast.
                        intent = new Intent(Rkm.this, Web.class);
                        Context context = getApplicationContext();
                        // The toast uses a styled Button as its view, white background and red
                        // 20sp text in a bundled font, so it looks different from the plain toast
                        // used on a mismatch.
                        Toast toast = new Toast(context);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        Button showText = new Button(Rkm.this);
                        showText.setBackgroundColor(Color.WHITE);
                        showText.setTextColor(Color.RED);
                        showText.setTextSize(20);
                        // Loaded from assets on every denied tap; the file must exist under the
                        // app's assets or createFromAsset throws.
                        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
                        showText.setTypeface(font);
                        showText.setText("پرۆگرامەکە چاڵاک نەکراوە");
                        showText.setPadding(10, 10, 10, 10);
                        toast.setView(showText);
                        toast.show();
                        // Started after the toast is shown, so the message appears as the Web
                        // screen opens.
                        startActivity(intent);
                    }

                } else {
                    // Positions 0 to 2 each open one screen with no activation check.
                    if (position == 0) {
                        intent = new Intent(Rkm.this, Home.class);
                        startActivity(intent);
                    } else if (position == 1) {
                        intent = new Intent(Rkm.this, Pharmacology.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        intent = new Intent(Rkm.this, Azar.class);
                        startActivity(intent);
                    }

                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated toolbar menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The settings item opens a store listing through whichever app handles ACTION_VIEW for
        // that URI, rather than a settings screen.
        if (item.getItemId() == R.id.action_settings) {
            Intent browse = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.sampleapps.Drug"));
            startActivity(browse);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Each branch matches one drawer id; most open an external page and then show a custom
        // toast, and every path ends by closing the drawer below.
        int id = menuItem.getItemId();
        if (id == R.id.start) {
            startActivity(new Intent(this, Home.class));

        } else if (id == R.id.reg) {
            startActivity(new Intent(this, Web.class));
        } else if (id == R.id.update) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            // Targets the store app package first, so the page opens there rather than in a
            // browser or chooser.
            goToMarket.setPackage("com.android.vending");
            // If that package is not installed, startActivity throws ActivityNotFoundException and
            // the same Intent is retried with no package, letting any app that handles the URI
            // take it. If nothing handles it, the second call throws out of this method.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            // The toast view matches the list's denial toast except for the font file; each drawer
            // branch repeats this block with only its message changed.
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("بەرنامەی زیاتر");
            toast.setView(showText);
            toast.show();

        } else if (id == R.id.derman) {
            // Same open-then-fall-back pattern as the branch above; only the listing URI and the
            // toast text differ.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampleapps.derman"));
            goToMarket.setPackage("com.android.vending");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("بەهێزترین ئەپلیکەیشنی پزیشکی بە زمانی شیرینی کوردی");
            toast.setView(showText);
            toast.show();

        } else if (id == R.id.xawnama) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampleapps.Xawnama"));
            goToMarket.setPackage("com.android.vending");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("خەوننامەی کوردی");
            toast.setView(showText);
            toast.show();
        } else if (id == R.id.KurdProject) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampleapps.KurdProject"));
            goToMarket.setPackage("com.android.vending");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("لێرە کۆدی ئامادەکراو بەدەست بهێنە بە گونجاوترین نرخ");
            toast.setView(showText);
            toast.show();
        } else if (id == R.id.vip) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://vip-course.example/p/vip-course.html"));
            // This branch prefers a specific browser package rather than the store app, with the
            // same fallback to any handler.
            goToMarket.setPackage("com.android.chrome");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("لێرە کۆدی ئامادەکراو بەدەست بهێنە بە گونجاوترین نرخ");
            toast.setView(showText);
            toast.show();
        } else if (id == R.id.dict) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampleapps.qamus"));
            goToMarket.setPackage("com.android.vending");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("فەرهەنگی ٣ زمانی زیاتر لە ٦٠ هەزار ووشە");
            toast.setView(showText);
            toast.show();
        } else if (id == R.id.kosrat) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampleapps.Drug"));
            goToMarket.setPackage("com.android.vending");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("فەرهەنگی پزیشکی نموونە");
            toast.setView(showText);
            toast.show();
        } else if (id == R.id.update) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            goToMarket.setPackage("com.android.vending");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("باشترین بەرنامە کوردیەکان دابگرە");
            toast.setView(showText);
            toast.show();
        } else if (id == R.id.update1) {
            // Same pattern again, pointing at another store listing with its own toast text.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sampleapps.Drugs"));
            goToMarket.setPackage("com.android.vending");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("باشترین بەرنامە کوردیەکان دابگرە");
            toast.setView(showText);
            toast.show();
        } else if (id == R.id.en12) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=sampleapps.english12th"));
            goToMarket.setPackage("com.android.vending");
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(goToMarket.setPackage(null));
            }
            Context context = getApplicationContext();
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            Button showText = new Button(Rkm.this);
            showText.setBackgroundColor(Color.WHITE);
            showText.setTextColor(Color.RED);
            showText.setTextSize(20);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/k24.ttf");
            showText.setTypeface(font);
            showText.setPadding(10, 10, 10, 10);
            showText.setText("بەهێزترین ئەپلیکەیشنی ئینگلیزی پۆلی ١٢");
            toast.setView(showText);
            toast.show();
        } else if (id == R.id.privacy) {
            // The privacy screen is part of this app, so this branch opens it directly and shows
            // no toast.
            startActivity(new Intent(Rkm.this, PrivacyPolicy.class));
        }

        // Runs for every id, matched or not, so any drawer tap closes the drawer; returning true
        // marks the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void loadDrugList() {
        // Items come from librax.loadItems() and are wrapped in kosrat, which serves as the list
        // adapter; the list shows what that call returns, in its order.
        List<nma> items = librax.loadItems();
        listView.setAdapter(new kosrat(this, items));
    }

    public void applyFontToMenuItem(MenuItem mi) {
        // Creates a new Typeface from assets on each call, so once per menu item during onCreate.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf");
        // Wrapping the current title keeps its text; the span then covers index 0 up to its
        // length, e.g. a 5-character title gets the span over positions 0 to 5.
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // SPAN_INCLUSIVE_INCLUSIVE lets the span grow over text inserted later at either edge.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    @Override
    public void onBackPressed() {

        // Back always asks first through the exit dialog; the superclass back behavior is not
        // called, so nothing closes until the user confirms.
        ExitApp();

    }

    private void ExitApp() {
        // Built on this activity's context so the dialog belongs to this window.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.exit_msg))
                .setIcon(R.drawable.icon)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {


                        // Ends only this activity, which is what back would otherwise have done.
                        finish();

                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    // The button still closes the dialog by default, and the activity stays open.
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Do Nothing
                    }
                }).show();
    }

}
