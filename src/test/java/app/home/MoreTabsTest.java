/*
 * Drives MainActivity's contacts, info and account tabs under Robolectric. Each test switches tabs
 * through the bottom navigation and idles the main looper so the chosen tab's views exist, then
 * checks its tiles, the Intents its taps start, or its container's paddings. Tile images arrive
 * later than the tab itself, so assertTilesShow polls instead of asserting at once. The landscape
 * test changes the static setting.bottomMenu and puts it back to "yes" in a finally block.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasarix.otoreport.CekSaldoActivity;
import com.quasarix.otoreport.HistoryMutasiActivity;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TukarKomisiActivity;
import com.quasarix.otoreport.TukarPoinActivity;
import com.quasarix.otoreport.WebViewActivity;
import com.quasarix.otoreport.library.setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contacts, info and account tabs inside MainActivity: tiles, their screens, paddings. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabsTest {
    @Before
    public void forgetEarlierTests() throws Exception {
        // Runs before each test body so that state held by FreshViewModels from an earlier test
        // does not carry into this one.
        FreshViewModels.reset();
    }

    /**
     * JUnit makes a new test instance for every test, so each test gets its own activity. setup()
     * takes it through create, start and resume and makes it visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void open(int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_menu)).setSelectedItemId(tab);
        // Selecting the item only queues the tab change. Idling runs the queued fragment work and
        // layout, so that findViewById then sees the new tab's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every tile of the container is shown and has got its image (Glide loads off the main thread). */
    private void assertTilesShow(int container, int count) throws InterruptedException {
        ViewGroup c = activity.findViewById(container);
        int tiles = 0;
        for (int i = 0; i < c.getChildCount(); i++) {
            // Only LinearLayout children count as tiles. Children of any other type are skipped
            // and are not counted toward count.
            if (!(c.getChildAt(i) instanceof LinearLayout)) continue;
            LinearLayout tile = (LinearLayout) c.getChildAt(i);
            assertTrue(tile.isShown());
            // The first child of each tile is taken as its ImageView. The loop polls up to 500
            // times with 10 ms sleeps, about five seconds, and idles the looper each round so that
            // a drawable set from a posted callback can land.
            for (int n = 0; n < 500 && ((ImageView) tile.getChildAt(0)).getDrawable() == null; n++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(((ImageView) tile.getChildAt(0)).getDrawable() != null);
            tiles++;
        }
        // An exact count catches tiles that were added or dropped, for example 13 LinearLayout
        // tiles on the contacts tab.
        assertEquals(count, tiles);
    }

    /**
     * The shadow queues started Intents and this pops the oldest one. It matches the tap only
     * while every earlier tap has been consumed. If nothing was started, it returns null.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Components are compared by class name. A null value checks that the extra is absent, which
     * is how the account buttons' title extras are checked.
     */
    private static void assertStarts(Intent i, Class<?> screen, String key, String value) {
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(value, i.getStringExtra(key));
    }

    @Test
    public void contactsTabTilesOpenTheirPages() throws Exception {
        open(R.id.tab_contacts);
        assertTilesShow(R.id.contentLayout, 13);
        Intent page = tap(R.id.menu386580);
        assertStarts(page, WebViewActivity.class, "target", "https://apps.agentportal.example/kontak-utama/");
        assertEquals("1", page.getStringExtra("modekhusus"));
        // This tile hands its URL to another app as ACTION_VIEW, so it is checked by action and
        // data rather than by a screen class.
        Intent link = tap(R.id.menu327338);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://layanan.agentportal.example/telepon/", link.getDataString());
    }

    @Test
    public void infoTabTilesOpenTheirPages() throws Exception {
        open(R.id.tab_info);
        assertTilesShow(R.id.contentLayout, 10);
        assertStarts(tap(R.id.menuLayout1), WebViewActivity.class, "target", "https://apps.agentportal.example/informasi-terpadu/");
        assertEquals("https://agentportal.example/news-event/", tap(R.id.menuLayout5).getDataString());
    }

    @Test
    public void accountTabTilesAndButtonsOpenTheirScreens() throws Exception {
        open(R.id.tab_account);
        assertTilesShow(R.id.menuContainer, 27);
        // The button ids do not match the screens they open. The asserted classes and extras are
        // what each tap actually starts.
        assertStarts(tap(R.id.memberMenuButton), CekSaldoActivity.class, "jenis", "");
        assertStarts(tap(R.id.gameCasinoButton), HistoryMutasiActivity.class, "jenis", "tambahsaldo");
        assertStarts(tap(R.id.commissionExchangeButton), TukarKomisiActivity.class, "title", null);
        assertStarts(tap(R.id.depositTicketButton), TiketDepositActivity.class, "title", null);
        assertStarts(tap(R.id.pointExchangeButton), TukarPoinActivity.class, "title", null);
    }

    @Test
    public void portraitTabsLeaveRoomForTheBottomMenu() {
        // Each row is {tab item, container id, dimen resource}. Each tab pads its bottom with its
        // own dimen.
        int[][] tabs = {{R.id.tab_contacts, R.id.contentLayout, R.dimen.bottom_menu_padding},
                {R.id.tab_info, R.id.contentLayout, R.dimen.margin_sixty}, {R.id.tab_account, R.id.menuContainer, R.dimen._45sdp}};
        for (int[] t : tabs) {
            open(t[0]);
            View c = activity.findViewById(t[1]);
            assertEquals(0, c.getPaddingLeft());
            // getDimensionPixelSize rounds the dimen to whole pixels, the same unit that
            // getPaddingBottom returns.
            assertEquals(activity.getResources().getDimensionPixelSize(t[2]), c.getPaddingBottom());
        }
    }

    @Test
    @Config(qualifiers = "land-xhdpi")
    public void landscapeTabsKeepTheMiddleHalf() {
        // With the bottom menu turned off, the expected bottom padding is a fixed value computed
        // from density instead of the portrait dimens.
        setting.bottomMenu = "no";
        try {
            // A quarter of the width goes on each side, which leaves the middle half for content.
            // For example, a width of 1280 px gives 320 px left and right.
            int side = activity.getResources().getDisplayMetrics().widthPixels / 4;
            // Density is cast to int before multiplying, so a density of 2.0 gives 60 px, while
            // 1.5 would give 30 rather than 45.
            int bottom = 30 * (int) Resources.getSystem().getDisplayMetrics().density;
            int[][] tabs = {{R.id.tab_contacts, R.id.contentLayout}, {R.id.tab_info, R.id.contentLayout},
                    {R.id.tab_account, R.id.menuContainer}};
            for (int[] t : tabs) {
                open(t[0]);
                View c = activity.findViewById(t[1]);
                assertEquals(side, c.getPaddingLeft());
                assertEquals(side, c.getPaddingRight());
                assertEquals(bottom, c.getPaddingBottom());
            }
        } finally {
            // setting.bottomMenu is static. Without this reset it would stay "no" for later tests
            // in the same JVM.
            setting.bottomMenu = "yes";
        }
    }
}
