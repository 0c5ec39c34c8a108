/*
 * Runs the whole app against the local HTTP server that ServerStandIn starts, and prints what each
 * screen shows. After sign-in it builds MainActivity and waits for replies from background threads
 * by sleeping and draining the main looper in turns. It then selects every bottom tab and clicks
 * one tile in each. The intent from the last click opens a JadwalTrxActivity, and its first list
 * rows are printed. countTiles and collectTexts walk the view tree recursively to sum up the
 * screen; nothing is asserted, so the run fails only on an exception.
 */
package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
        // start() must come before the activity is built, because it points setting.serverUrl at
        // the free local port that the app then posts to.
        server.start();
        SignInStandIn.signIn(RuntimeEnvironment.getApplication());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the member and the banners arrive off the main thread
        idle(20);
        BottomNavigationView menu = a.findViewById(R.id.bottom_menu);
        // The selected item's menu title gives the tab label; the tile count and texts are read
        // only after the idle above has let the member and banner replies reach the views.
        StringBuilder out = new StringBuilder("App started: " + a.getTitle()
                + "\nselected tab: " + menu.getMenu().findItem(menu.getSelectedItemId()).getTitle()
                + "\nvisible tiles: " + countTiles(a, a.findViewById(R.id.content_main))
                + "\nscreen:");
        collectTexts(a.findViewById(R.id.content_main), out);
        System.out.println(out);
        // every tab, and a tap on one of its tiles
        int[][] tabs = {{R.id.tab_home, R.id.menu_11530}, {R.id.tab_products, R.id.menu_473069},
                {R.id.tab_contacts, R.id.menu386580}, {R.id.tab_info, R.id.menuLayout1},
                {R.id.tab_account, R.id.referralButton}};
        Intent opened = null;
        // Each pass selects a tab, idles so the tab's content appears, clicks the tile and takes
        // the intent the click started. getNextStartedActivity removes that intent from the queue,
        // so each pass reports only its own click, or null if the tile started nothing.
        for (int[] tab : tabs) {
            menu.setSelectedItemId(tab[0]);
            idle(10);
            a.findViewById(tab[1]).performClick();
            opened = shadowOf(a).getNextStartedActivity();
            System.out.println("tab " + a.getTitle() + ": " + countTiles(a, a.findViewById(R.id.content_main))
                    + " tiles; tile " + a.getResources().getResourceEntryName(tab[1]) + " opens " + opened);
        }
        // the account tab's tile opened the schedule screen
        JadwalTrxActivity schedules = Robolectric.buildActivity(JadwalTrxActivity.class, opened).setup().get();
        idle(20);
        ListView list = schedules.findViewById(R.id.listView);
        StringBuilder rows = new StringBuilder("schedule screen: "
                + ((TextView) schedules.findViewById(R.id.appheader)).getText());
        // At most three rows are printed, and none while the list has no adapter. Calling getView
        // with a null convertView inflates a fresh row, so the texts come from the adapter
        // whichever rows the ListView has laid out.
        for (int i = 0; i < 3 && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.append("\n  ").append(((TextView) row.findViewById(R.id.jenisjadwal)).getText())
                    .append(" | ").append(((TextView) row.findViewById(R.id.keterangan)).getText())
                    .append(" | ").append(((TextView) row.findViewById(R.id.status)).getText());
        }
        System.out.println(rows);
        // The screenshot is taken only when the system property that selects NATIVE graphics mode
        // is set, since only in that mode does drawing into a Bitmap produce real pixels.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = a.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File file = new File("target/screenshots/app.png");
            // mkdirs creates target/screenshots when it is missing; its result is not checked, so
            // an existing folder does no harm.
            file.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
        server.stop();
    }

    /**
     * Waits tenths × 100 ms in total and drains the main looper after each sleep. For example,
     * idle(20) gives background work two seconds and delivers its posted results twenty times
     * along the way. Under Robolectric's paused looper, tasks posted to the main thread run only
     * when the test idles it.
     */
    static void idle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Visible menu tiles: clickable rows holding an image. */
    static int countTiles(Activity a, View v) {
        // A hidden view hides its whole subtree. A tile is a clickable LinearLayout whose first
        // child is an ImageView. Once a tile is found the walk stops descending, so images inside
        // a tile are not counted again. An empty layout's getChildAt(0) is null, which fails
        // instanceof, so such a layout is searched instead of counted.
        if (v.getVisibility() != View.VISIBLE) return 0;
        if (v.hasOnClickListeners() && v instanceof LinearLayout && ((ViewGroup) v).getChildAt(0) instanceof ImageView) return 1;
        int n = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += countTiles(a, ((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    static void collectTexts(View v, StringBuilder out) {
        // Visits views depth first in child order, skipping hidden subtrees. It appends every
        // non-empty text, and for a RecyclerView with an adapter it appends the item count
        // labelled as banners.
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
