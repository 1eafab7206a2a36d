/*
 * Adapts the shared item list to rows of the 'a' layout, each row being a label plus a status
 * image. The constructor stores the list in the static zantac.items, which getCount, getItem and
 * getView all read. It also opens the same "rp" preferences that Web writes. The first three rows
 * always get drawable b. Later rows get b only when the stored activation string still matches a
 * hash recomputed for this device and the stored code; otherwise they get drawable a. Static
 * helpers here build the eight-character DES key and load the category names.
 */
package com.RenriDor.Drugs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class kosrat extends ArrayAdapter<nma> {
    public static final String RP = "rp";
    public static final String ac = "e";
    public static final String au = "none";


    public kosrat(Context context, List<nma> objects) {
        super(context, R.layout.a, objects);
        // Static, so creating a second adapter also replaces the list this one reads.
        zantac.items = objects;
        prefs = context.getSharedPreferences(RP, Context.MODE_PRIVATE);

    }

    public static String getDisplayKey() {
        // This is string concatenation, not a sum. '13' + 720 + '110' + 180 gives '13720110180',
        // which is cut to '13720110', the eight characters zantac.encrypt requires.
        return String.valueOf((zantac.getScaleKey() + librax.getAngle()*2 + nma.getScaleCode() + librax.getAngle()/2).subSequence(0, 8));
    }
    public static String[] getKeyArray() {
        return Rkm.drugCategories;
    }
    public static String getScaleKey() {
        // round(2.3455)=2 and round(3.2514)=3, so 2*4-1+3*2 gives '13'. zantac.getScaleKey
        // computes the same value.
        return String.valueOf(Math.round(librax.factor) * 4 - 1 + Math.round(https.scale) * 2);
    }
    @Override
    public int getCount() {
        return zantac.items.size();
    }

    @Override
    public nma getItem(int position) {
        return zantac.items.get(position);
    }
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates only when no recycled row is offered. Recycled rows get their label, font and
        // image reset below.
        if(convertView == null) {
            https.inflater = LayoutInflater.from(getContext());
            convertView = https.inflater.inflate(R.layout.a, null);
        }

        TextView text = (TextView)convertView.findViewById(R.id.t);
        ImageView img = (ImageView)convertView.findViewById(R.id.i);

        text.setText(zantac.items.get(position).getLabel());


        librax.applyFont(getContext(), text);
        // Must run before the check below, which reads this prefix back through getHashPrefix.
        r.setHashPrefix(prefs.getString(au, ""));
        if (position >= 3) {
            if(prefs.contains(ac)) {

                // Mirrors Web's acceptance test: characters 0 to 7 are checked against the
                // encrypted device key and 8 to 11 against the code prefix. Web stores the string
                // only after it matched a 12-character hash, so both ranges stay in bounds.
                if(prefs.getString(ac,"").subSequence(0,8).equals(r.computeHash(getContext(), null).subSequence(0,8)) & prefs.getString(ac,"").subSequence(8,12).equals(r.getHashPrefix())) {
                    img.setImageResource(R.drawable.b);

                } else {
                    img.setImageResource(R.drawable.a);
                }
            } else {
                img.setImageResource(R.drawable.a);
            }
        } else {
            img.setImageResource(R.drawable.b);
        }


        return convertView;
    }
    
    /**
     * Fills https.keys from the category array. zantac's static initializer calls this to set
     * keyList.
     */
    public static String[] loadKeys() {
        https.keys = librax.getKeys();
        return https.keys;
    }

    private SharedPreferences prefs;
    nma r = new nma();
}
