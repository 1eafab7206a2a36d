/*
 * Runs the activation screen. It shows a nine-character key derived from the device's ANDROID_ID
 * and lets the user copy that key or send it by SMS. It also checks an entered code and a
 * 12-character activation string against a DES-based hash built by nma. On a match, both inputs
 * are saved in the "rp" preferences under the keys held by au and ac, and kosrat later reads them
 * to decide each row's image. The other button handlers hand tel: URIs to the dialer or start the
 * Learn and Fast activities.
 */
package com.RenriDor.Drugs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Web extends AppCompatActivity {


    /**
     * Name of the SharedPreferences file. kosrat opens the file under the same name, so the two
     * values must stay equal.
     */
    public static final String RP = "rp";
    /**
     * Preference key for the accepted 12-character activation string, which kosrat re-checks in
     * getView.
     */
    public static final String ac = "e";
    /**
     * Used only as the preference key for the entered code. kosrat feeds the stored value back
     * through setHashPrefix.
     */
    public static final String au = "none";
    EditText codeInput;
    TextView codeText;
    EditText passwordInput;
    SharedPreferences prefs;
    /**
     * Holds the hash prefix and suffix for the current check. Each click overwrites both before
     * comparing.
     */
    nma r = new nma();
    public View view;
    /**
     * Appended to the SMS body in send and returned by getVersion.
     */
    private static final String suffix = "PC2";
    /**
     * The '#' is percent-encoded because a raw '#' in a tel: URI is parsed as the fragment
     * delimiter and would cut off the end of the dial string.
     */
    private static final String hash = Uri.encode("#");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);
        prefs = getSharedPreferences(RP, MODE_PRIVATE);
        codeInput = (EditText)findViewById(R.id.tvU);
        codeText = (TextView)findViewById(R.id.yC);
        passwordInput = (EditText)findViewById(R.id.tvP);
        // The displayed value is the same one computeHash encrypts, which ties a valid activation
        // string to this device.
        codeText.setText(librax.buildDeviceKey(this));
        TextView tv = findViewById(R.id.tact);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Both fields must be non-empty before any hashing is attempted.
                  if (passwordInput.getText().length() < 1 | codeInput.getText().length() < 1) {
                      Toast.makeText(Web.this, "\u062a\u06a9\u0627\u06cc\u06d5\u06a9\u06c6\u062f\u06cc \u0686\u0627\u0644\u0627\u06a9\u06a9\u0631\u062f\u0646 \u0644\u06d5 \u062e\u0627\u0646\u06d5\u06cc \u06a9\u06c6\u062f \u062f\u0627\u0628\u0646\u06ce" , Toast.LENGTH_SHORT).show();
                  }else {
                        // Rejects lengths 1 to 11 so that setHashSuffix can safely read characters
                        // 8 to 11. Longer input passes here and is settled by the comparison
                        // below.
                        if (passwordInput.getText().length() > 0 & passwordInput.getText().length() < 12) {
                            Toast.makeText(Web.this, "\u06a9\u06c6\u062f\u06d5\u06a9\u06d5 \u0647\u06d5\u06b5\u06d5\u06cc\u06d5", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            // Order matters here. computeHash appends the prefix set on this line,
                            // so the prefix must be in place before the comparison. It is the
                            // first four characters of the DES-encrypted code, lowercased.
                            r.setHashPrefix(codeInput.getText().toString());
                            r.setHashSuffix(passwordInput.getText().toString());
                            // Accepts only when the lowercased input equals eight characters of
                            // the encrypted device key followed by the code prefix. For example,
                            // with key part 'r5e01c3o' and prefix '9v2e', the expected input is
                            // 'r5e01c3o9v2e' in any case. The second test compares input
                            // characters 8 to 11 with that same prefix.
                            if (passwordInput.getText().toString().toLowerCase().equals(r.computeHash(Web.this, null)) & r.getHashSuffix().equals(r.getHashPrefix())) {

                                // A Button serves as the custom toast view so its colour, size and
                                // font can be set, centred and shifted 50 pixels along x.
                                Toast _t = new Toast(getApplicationContext());
                                _t.setGravity(Gravity.CENTER, 50, 0);
                                Button _bt = new Button(Web.this);
                                _bt.setBackgroundColor(Color.WHITE);
                                _bt.setTextColor(Color.GREEN);
                                _bt.setTextSize(22);
                                _bt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf"));
                                _bt.setPadding(10, 10, 10, 10);
                                _bt.setText("\u067e\u06cc\u0631\u06c6\u0632\u06d5 \u0628\u06d5\u0633\u06d5\u0631\u06a9\u06d5\u0648\u062a\u0648\u0648\u06cc\u06cc \u0686\u0627\u0644\u0627\u06a9\u06a9\u0631\u0627");
                                _t.setView(_bt);
                                _t.show();

                                // Stores the code and activation string so kosrat can re-verify
                                // them. commit writes synchronously, so both are saved before
                                // finish closes the screen.
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString(au, codeInput.getText().toString());
                                editor.putString(ac, passwordInput.getText().toString());
                                editor.commit();
                                finish();
                            } else {

                                // On failure the same toast style appears in red, and the screen
                                // stays open with the inputs untouched.
                                Toast _t = new Toast(getApplicationContext());
                                _t.setGravity(Gravity.CENTER, 50, 0);
                                Button _bt = new Button(Web.this);
                                _bt.setBackgroundColor(Color.WHITE);
                                _bt.setTextColor(Color.RED);
                                _bt.setTextSize(20);
                                _bt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf"));
                                _bt.setPadding(10, 10, 10, 10);
                                _bt.setText("\u06a9\u06c6\u062f\u06cc \u0686\u0627\u0644\u0627\u06a9\u06a9\u0631\u062f\u0646 \u0647\u06d5\u06b5\u06d5\u06cc\u06d5");
                                _t.setView(_bt);
                                _t.show();

                            }
                        }
                    }
                }
        });
    }
    /**
     * Copies the displayed device key to the clipboard, using it as both the clip label and the
     * text, then shows a yellow confirmation toast.
     */
    public void copy(View v){

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(codeText.getText().toString(), codeText.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast _t = new Toast(getApplicationContext());
        _t.setGravity(Gravity.CENTER, 50, 0);
        Button _bt = new Button(Web.this);
        _bt.setBackgroundColor(Color.YELLOW);
        _bt.setTextColor(Color.BLACK);
        _bt.setTextSize(17);
        _bt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf"));

        _bt.setPadding(10, 10, 10, 10);
        _bt.setText("\u06a9\u06c6\u062f\u06cc \u0626\u0627\u0645\u06ce\u0631\u06d5\u06a9\u06d5\u062a \u06a9\u06c6\u067e\u06cc \u06a9\u0631\u0627 \u060c \u062a\u06a9\u0627\u06cc\u06d5 \u0644\u06d5 \u0646\u0627\u0645\u06d5\u06cc\u06d5\u0643 \u062f\u0627\u06cc\u0628\u0646\u06ce\u0648\u06d5 \u0648 \u0628\u06c6 \u0626\u06ce\u0645\u06d5\u06cc \u0628\u0646\u06ce\u0631\u06d5 \u0628\u06c6 \u0626\u06d5\u0648\u06d5\u06cc \u06a9\u06c6\u062f\u062a \u0628\u06c6 \u0628\u0646\u06ce\u0631\u06cc\u0646\u06d5\u0648\u06d5");
        _t.setView(_bt);
        _t.show();

    }
    /**
     * Opens the SMS composer prefilled with the device key plus suffix. Note that the guard tests
     * the code input field, not the displayed key.
     */
    public void send(View v){
        if (codeInput.getText().length() > 0) {

            try {
                // An smsto: URI with the number and body in extras leaves the actual sending to
                // the messaging app. If no app handles the intent, startActivity throws and the
                // catch shows a toast instead.
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:"));
                in.putExtra("address", "07500000001");
                in.putExtra("sms_body", codeText.getText().toString() + suffix );
                v.getContext().startActivity(in);

                Toast _t = new Toast(getApplicationContext());
                _t.setGravity(Gravity.CENTER, 50, 0);
                Button _bt = new Button(Web.this);
                _bt.setBackgroundColor(Color.GREEN);
                _bt.setTextColor(Color.BLACK);
                _bt.setTextSize(20);
                _bt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/amozhgary.ttf"));
                _bt.setPadding(10, 10, 10, 10);
                _bt.setText("\u0644\u06ce\u0631\u06d5 \u062f\u06d5\u062a\u0648\u0627\u0646\u06cc\u062a \u06a9\u06c6\u062f\u06cc \u0686\u0627\u06b5\u0627\u06a9\u06a9\u0631\u062f\u0646 \u0628\u0646\u06ce\u0631\u06cc\u062a");
                _t.setView(_bt);
                _t.show();

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "\u0644\u06ce\u0631\u06d5 \u062f\u06d5\u062a\u0648\u0627\u0646\u06cc\u062a \u06a9\u06c6\u062f\u06cc \u0686\u0627\u06b5\u0627\u06a9\u06a9\u0631\u062f\u0646 \u0628\u0646\u06ce\u0631\u06cc\u062a", Toast.LENGTH_LONG).show();

                e.printStackTrace();
            }

        } else {
            Toast.makeText(getApplicationContext(), "\u0644\u06ce\u0631\u06d5 \u062f\u06d5\u062a\u0648\u0627\u0646\u06cc\u062a \u06a9\u06c6\u062f\u06cc \u0686\u0627\u06b5\u0627\u06a9\u06a9\u0631\u062f\u0646 \u0628\u0646\u06ce\u0631\u06cc\u062a", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Each dial handler acts only when called for its own button id, then hands its tel: URI to
     * whichever app handles ACTION_VIEW. krk builds the same URI as this method, and asiaa the
     * same as asia.
     */
    public void korek(View c){
        if (c.getId() == R.id.korek){

            Intent iCall = new Intent(Intent.ACTION_VIEW);
            iCall.setData(Uri.parse("tel:*215*07500000001*3000" + hash));
            startActivity(iCall);

        }
    }
    public void asia(View c){
        if (c.getId() == R.id.asia){

            Intent iCall = new Intent(Intent.ACTION_VIEW);
            iCall.setData(Uri.parse("tel:*123*3000*07700000002" + hash));
            startActivity(iCall);

        }
    }
    public void krk(View c){
        if (c.getId() == R.id.krk){

            Intent iCall = new Intent(Intent.ACTION_VIEW);
            iCall.setData(Uri.parse("tel:*215*07500000001*3000" + hash));
            startActivity(iCall);

        }
    }
    public void asiaa(View c){
        if (c.getId() == R.id.asiaa){

            Intent iCall = new Intent(Intent.ACTION_VIEW);
            iCall.setData(Uri.parse("tel:*123*3000*07700000002" + hash));
            startActivity(iCall);

        }
    }
    public void korek2(View c){
        if (c.getId() == R.id.korek2){

            Intent iCall = new Intent(Intent.ACTION_VIEW);
            // Differs from korek only in the third star-separated field.
            iCall.setData(Uri.parse("tel:*215*07500000001*5000" + hash));
            startActivity(iCall);

        }
    }
    public void asia2(View c){
        if (c.getId() == R.id.asia2){

            Intent iCall = new Intent(Intent.ACTION_VIEW);
            // Differs from asia only in the second star-separated field.
            iCall.setData(Uri.parse("tel:*123*5000*07700000002" + hash));
            startActivity(iCall);

        }
    }

    /**
     * Starts Learn. fastpay, fastpay2 and fast below all start Fast in exactly the same way.
     */
    public void learn(View c){
            Intent i = new Intent(this, Learn.class);
            startActivity(i);
        }

    public void fastpay2(View c){
        Intent i = new Intent(this, Fast.class);
        startActivity(i);
    }
    public void fastpay(View c){
        Intent i = new Intent(this, Fast.class);
        startActivity(i);
    }
    public void fast(View c){
        Intent i = new Intent(this, Fast.class);
        startActivity(i);
    }

    /**
     * Exposes the same suffix that send appends to outgoing SMS bodies.
     */
    public static String getVersion() {
        return suffix;
    }
}
