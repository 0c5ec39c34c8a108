/*
 * Robolectric tests that start MainActivity with a member signed in through SignInStandIn. They
 * check what the home and products tabs show, which menu tiles the member's hidden list removes,
 * which screen and extras each tile opens, and the padding in landscape and without the bottom
 * menu. Member data arrives off the main thread, so most assertions go through waitFor, which
 * sleeps and idles the main looper until a condition holds. Each test first resets the ViewModel
 * factory and afterwards restores the static setting.bottomMenu.
 */
package app.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasarix.otoreport.IsiPulsaActivity;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.PilihKategoriActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.TukarPoinActivity;
import com.quasarix.otoreport.WebViewActivity;
import com.quasarix.otoreport.library.setting;

import java.util.function.BooleanSupplier;

import standin.ServerStandIn;
import standin.SignInStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** HomeFragment3 (home tab) and HomeFragment (products tab) inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Before
    public void forgetEarlierTests() throws Exception {
        // This must run before any activity is built, or the factory would keep reading an earlier
        // test's Application.
        FreshViewModels.reset();
    }

    @After
    public void restoreSetting() {
        // bottomMenu is static and shared across tests, so it is put back even when a test fails.
        setting.bottomMenu = "yes";
    }

    @Test
    public void homeTabShowsTheMemberHidesItsHiddenMenusAndOpensScreens() throws Exception {
        // The hidden list is pipe-separated, and both listed codes are expected to disappear from
        // the home tab.
        signIn("3", "11530|255117");
        // the home tab as the app starts: no tab is selected again
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The balance appears only once the member has loaded. The marquee then shows infotemplate
        // with [nama] and [saldo] filled in.
        waitFor(() -> text(a, R.id.text_balance).equals("150.000"));
        assertEquals("Halo Ani, saldo 150.000", text(a, R.id.text_marquee));
        assertEquals(View.GONE, a.findViewById(R.id.menu_11530).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.menu_255117).getVisibility());
        // Counts only the visible menu_ tiles under the home content.
        assertEquals(21, visibleTiles(a, a.findViewById(R.id.content_layout)));
        // The tile icon is set asynchronously, so the test waits for a drawable before clicking.
        waitFor(() -> ((ImageView) a.findViewById(R.id.icon_326537)).getDrawable() != null);

        a.findViewById(R.id.menu_326537).performClick();
        // opened consumes the next started intent, so each click is checked against the screen it
        // alone started.
        Intent pulsa = opened(a, IsiPulsaActivity.class);
        assertEquals("TP", pulsa.getStringExtra("jenis"));
        assertEquals("0", pulsa.getStringExtra("modejadwal"));
        a.findViewById(R.id.menu_386577).performClick();
        assertEquals("1", opened(a, WebViewActivity.class).getStringExtra("modekhusus"));
        a.findViewById(R.id.btn_tukar_poin).performClick();
        opened(a, TukarPoinActivity.class);
    }

    @Test
    public void theTilesOneMemberHidesComeBackForAnotherAndANewListHidesThemOnTheOpenTab() throws Exception {
        signIn("3", "11530");
        MainActivity first = start(R.id.tab_home);
        waitFor(() -> first.findViewById(R.id.menu_11530).getVisibility() == View.GONE);
        // The second member hides nothing, so the tile must return. Hidden state must not carry
        // over from the first activity.
        signIn("3", "");
        MainActivity second = start(R.id.tab_home);
        waitFor(() -> text(second, R.id.text_balance).equals("150.000"));
        assertEquals(View.VISIBLE, second.findViewById(R.id.menu_11530).getVisibility());
        // Saving a user update whose hiddenmenu is 11530 must hide the tile on the tab that is
        // already open, without a restart.
        new ViewModelProvider(second).get(MemberViewModel.class).saveUserData("user", "hiddenmenu='11530'", "1");
        waitFor(() -> second.findViewById(R.id.menu_11530).getVisibility() == View.GONE);
    }

    @Test
    public void productsTabShowsTheTickerAndEveryTileForAGroupAndOpensScreens() throws Exception {
        signIn("3", "11530");
        MainActivity a = start(R.id.tab_products);
        // The products tab ticker shows the same filled-in template as the home marquee.
        waitFor(() -> text(a, R.id.ticker_text).equals("Halo Ani, saldo 150.000"));
        // every tile's hidden-group list is "", so no group hides one
        assertEquals(73, visibleTiles(a, a.findViewById(R.id.menu_container)));

        a.findViewById(R.id.menu_473102).performClick();
        Intent games = opened(a, PilihKategoriActivity.class);
        assertEquals("FF", games.getStringExtra("jenis"));
        assertEquals("4", games.getStringExtra("flowmenu"));
        a.findViewById(R.id.menu_473069).performClick();
        // The game tile opens WebViewActivity and passes a fixed target address.
        assertEquals("https://apps.agentportal.example/game/", opened(a, WebViewActivity.class).getStringExtra("target"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePadsAQuarterOfTheWidthOnEachSideAboveTheBottomMenu() {
        MainActivity a = start(R.id.tab_home);
        // Integer division, so an 800 px wide screen gives 200 px on each side.
        int side = a.getResources().getDisplayMetrics().widthPixels / 4;
        int bottom = a.getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding);
        assertPadding(a.findViewById(R.id.content_layout), side, bottom);
        select(a, R.id.tab_products);
        assertPadding(a.findViewById(R.id.menu_container), side, bottom);
    }

    @Test
    public void withoutTheBottomMenuThePortraitPaddingIsThirtyDensityUnits() {
        setting.bottomMenu = "no";
        MainActivity a = start(R.id.tab_home);
        // Density is cast to int before multiplying, so at density 1.5 the expected padding is 30,
        // not 45.
        int bottom = 30 * (int) Resources.getSystem().getDisplayMetrics().density;
        assertPadding(a.findViewById(R.id.content_layout), 0, bottom);
        select(a, R.id.tab_products);
        assertPadding(a.findViewById(R.id.menu_container), 0, bottom);
    }

    /** Signs in a member of the given group and hidden menus through the sign-in stand-in. */
    static void signIn(String group, String hiddenMenus) {
        ServerStandIn.Member m = new ServerStandIn.Member();
        m.idmember = "AG0001";
        m.nama = "Ani";
        m.grup = group;
        m.hiddenmenu = hiddenMenus;
        m.infotemplate = "Halo [nama], saldo [saldo]";
        m.saldo = "150.000";
        m.komisi = "2.500";
        m.poin = "12";
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), m);
    }

    static MainActivity start(int tab) {
        // setup drives the activity through create, start and resume before the tab is changed.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(a, tab);
        return a;
    }

    static void select(MainActivity a, int tab) {
        ((BottomNavigationView) a.findViewById(R.id.bottom_menu)).setSelectedItemId(tab);
    }

    /** The member loads off the main thread: idle the main looper until the screen shows it. */
    static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // The sleep gives the loading thread time to work, and idle then runs whatever it posted
        // to the main thread. The final assertTrue fails if the condition never held within the
        // roughly five seconds.
        for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent opened(MainActivity a, Class<?> screen) {
        // Returns null when nothing was started, so a click that opened no screen fails here.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Visible menu_<code> tiles under v. */
    static int visibleTiles(MainActivity a, View v) {
        // A subtree that is invisible or gone counts 0, even if tiles inside it are visible.
        if (v.getVisibility() != View.VISIBLE) return 0;
        // A matching tile counts as 1 and is not searched further. Views without an id are
        // skipped, because getResourceEntryName cannot name NO_ID.
        if (v.getId() != View.NO_ID && a.getResources().getResourceEntryName(v.getId()).matches("menu_[0-9]+")) return 1;
        int n = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += visibleTiles(a, ((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    static void assertPadding(View v, int side, int bottom) {
        // Only the left, right and bottom padding are checked; top padding is not.
        assertEquals(side, v.getPaddingLeft());
        assertEquals(side, v.getPaddingRight());
        assertEquals(bottom, v.getPaddingBottom());
    }
}
