package com.RenriDor.Drugs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as a phone would (README: mvn -q test -Dtest=Start): launches
 * Rkm, prints its title and the rows of its list, and saves the screen to target/rkm.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Rkm rkm = Robolectric.buildActivity(Rkm.class).setup().get();
        System.out.println(rkm.getTitle());
        ListView list = rkm.findViewById(R.id.l);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println((i + 1) + ". " + ((nma) list.getItemAtPosition(i)).getLabel());
        }
        View screen = rkm.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/rkm.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/rkm.png");
    }
}
