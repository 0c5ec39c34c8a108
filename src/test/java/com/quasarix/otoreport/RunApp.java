package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;

import standin.ServerStandIn;
import standin.SignInStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: starts the server stand-in, signs its member in through the sign-in stand-in,
 * launches MainActivity under Robolectric and prints what the screen shows.
 * Run with: mvn -q test -Dtest=RunApp (a plain mvn test skips it: the name has no Test).
 * With -Drobolectric.graphicsMode=NATIVE it also saves target/screenshots/app.png.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        ServerStandIn server = new ServerStandIn();
        server.start();
        SignInStandIn.signIn(RuntimeEnvironment.getApplication());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the member and the banners arrive off the main thread
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BottomNavigationView menu = a.findViewById(R.id.bottom_menu);
        StringBuilder out = new StringBuilder("App started: " + a.getTitle()
                + "\nselected tab: " + menu.getMenu().findItem(menu.getSelectedItemId()).getTitle()
                + "\nscreen:");
        collectTexts(a.findViewById(R.id.content_main), out);
        System.out.println(out);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = a.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File file = new File("target/screenshots/app.png");
            file.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
        server.stop();
    }

    static void collectTexts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("\n  ").append(((TextView) v).getText());
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.append("\n  [").append(((RecyclerView) v).getAdapter().getItemCount()).append(" banners]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
