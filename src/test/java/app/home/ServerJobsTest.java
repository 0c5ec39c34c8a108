/*
 * Runs the app's networked paths against ServerStandIn, which is started before and stopped after
 * every test. The paths covered are a raw ApiUtils request through ApiRequest, banner lists and
 * their auto-scroll loops on each tab, the update and session-ended dialogs, and the member ticker
 * and balance on the home tab. Most tests call SignInStandIn.signIn before building MainActivity,
 * so the activity finds a session while it is set up; reversing that order leaves the activity
 * unsigned. Asynchronous results are awaited through HomeTabsTest.waitFor, and private banner
 * handlers are reached by reflection.
 */
package app.home;

import static app.home.HomeTabsTest.opened;
import static app.home.HomeTabsTest.text;
import static app.home.HomeTabsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.IsiPulsaActivity;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.ApiRequest;
import com.quasarix.otoreport.library.ApiUtils;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import standin.ServerStandIn;
import standin.SignInStandIn;

/** The app's requests against the server stand-in, and the home tab's banners and member. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /**
     * A fresh server per test instance. Its member field describes the account in the replies, and
     * tests edit it before signing in.
     */
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void startServer() throws Exception {
        // Shared view model state is cleared before the server starts, so that nothing from an
        // earlier test answers in place of the new server.
        FreshViewModels.reset();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs ApiUtils.request through ApiRequest as the screens do and waits for the callback. */
    private Object call(String id, String command, String arg1) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // execute runs the supplier and hands its result to the consumer. The consumer may run on
        // another thread, so the result goes through an AtomicReference and the latch.
        new ApiRequest().execute(() -> new ApiUtils().request(id, "", command, arg1, "", "", "", "0", "0", "", ""),
                r -> {
                    result.set(r);
                    done.countDown();
                });
        // If no callback arrives within 20 seconds, await simply returns false and the method
        // yields null. A timeout and a null reply therefore look the same to the caller.
        done.await(20, TimeUnit.SECONDS);
        return result.get();
    }

    private MainActivity signedIn(ServerStandIn.Member m) {
        // Signing in must come before building, so that the activity's setup already reads the
        // signed-in member.
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), m);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView.Adapter<?> banners(MainActivity a) {
        return ((RecyclerView) a.findViewById(R.id.banner_top)).getAdapter();
    }

    private static String dialogTitle() {
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns an empty string rather than null when no alert has been shown, so that waitFor
        // conditions can call equals directly.
        return d == null ? "" : String.valueOf(shadowOf(d).getTitle());
    }

    @Test
    public void aCallReachesTheCallbackWithTheReplyAndAsNullOnceTheServerIsGone() throws Exception {
        JSONObject page = (JSONObject) call(server.member.sesstoken, "jdwl", "20");
        assertEquals(server.member.saldo, page.getString("saldo"));
        assertEquals(page.getInt("1001"), page.getInt("0110"));
        // Once the server is stopped, the same call still ends with null rather than an exception
        // escaping the test.
        server.stop();
        assertNull(call(server.member.sesstoken, "jdwl", "0"));
    }

    @Test
    public void aPanelLoadsItsBannersScrollsOnAndATapOpensTheBannersMenu() throws Exception {
        MainActivity a = signedIn(server.member);
        // The adapter is set only after the banner reply arrives, so a null adapter means the
        // reply has not come yet.
        waitFor(() -> banners(a) != null);
        assertEquals(3, banners(a).getItemCount());
        RecyclerView top = a.findViewById(R.id.banner_top);
        // An offset of 0 means the first banner is in place before any auto-scroll step has run.
        assertEquals(0, top.computeHorizontalScrollOffset());
        top.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PLS", opened(a, IsiPulsaActivity.class).getStringExtra("jenis"));
        // every few seconds it moves on one banner, and from the last back to the first
        Set<Integer> offsets = new HashSet<>();
        // Fourteen half-second steps advance seven seconds of looper time, which is long enough to
        // visit every banner and wrap around. Exactly three distinct offsets for three banners
        // shows that the loop returns to the first banner instead of scrolling past the last.
        for (int i = 0; i < 14; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            offsets.add(top.computeHorizontalScrollOffset());
        }
        assertEquals(3, offsets.size());
    }

    /** A GSM phone that grants the cell query every permission it asks for but gives no cell list. */
    public static void phoneWithNoCellList(Activity a) {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setNetworkOperator("51010");
        // A null cell list is the case under test: the app's cell lookup must cope with
        // getAllCellInfo returning null.
        phone.setAllCellInfo(null);
    }

    @Test
    public void eachTabLoadsItsBannersWhenThePhoneGivesNoCellList() throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), server.member);
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class);
        // The phone is configured on the created but not yet set-up activity, so the very first
        // banner requests made in onCreate already meet the null cell list.
        phoneWithNoCellList(start.get());
        MainActivity a = start.setup().get();
        // Each row pairs a tab item with the RecyclerView that holds that tab's banners.
        int[][] tabs = {{R.id.tab_home, R.id.banner_top}, {R.id.tab_contacts, R.id.bannerList}, {R.id.tab_info, R.id.promoList}};
        for (int[] tab : tabs) {
            HomeTabsTest.select(a, tab[0]);
            waitFor(() -> ((RecyclerView) a.findViewById(tab[1])).getAdapter() != null);
        }
    }

    /** The handler a tab posts its banner loops to. */
    private static Handler loops(Fragment tab, String field) {
        try {
            // getDeclaredField sees only fields declared on the fragment's own class, not
            // inherited ones. A missing field surfaces as an AssertionError that carries the
            // cause.
            java.lang.reflect.Field f = tab.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (Handler) f.get(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTabsBannerLoopsEndWithItsViewAndStartAgainWithTheNext() throws Exception {
        MainActivity a = signedIn(server.member);
        Object[][] tabs = {{R.id.tab_home, "mainHandler"}, {R.id.tab_contacts, "uiHandler"}, {R.id.tab_info, "mainHandler"}};
        for (Object[] tab : tabs) {
            HomeTabsTest.select(a, (int) tab[0]);
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.content_main);
            String field = (String) tab[1];
            // A posted Runnable is wrapped in a Message whose what is 0, so hasMessages(0) detects
            // a pending loop step.
            waitFor(() -> loops(f, field).hasMessages(0));
            Handler old = loops(f, field);
            // Detaching destroys the fragment's view but keeps the fragment. The old handler must
            // then be empty, which means the loop ends with the view.
            a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
            assertFalse(old.hasMessages(0));
            a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
            // The field is read again after attaching, because a new handler may replace the old
            // one. A loop must restart on whichever handler the field holds now.
            waitFor(() -> loops(f, field).hasMessages(0));
        }
    }

    @Test
    public void anUpdateReplyAndAnEndedSessionShowTheirDialogs() throws Exception {
        // The server now demands an app version, which MainActivity shows as the "Pembaruan
        // Aplikasi" dialog. Its positive button opens the store page for the package.
        server.requireVersion("12.82.1.172");
        MainActivity a = signedIn(server.member);
        waitFor(() -> dialogTitle().equals("Pembaruan Aplikasi"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.quasarix.otoreport", shadowOf(a).getNextStartedActivity().getDataString());

        // The version demand is cleared first so that the next activity's replies do not raise the
        // update dialog again.
        server.requireVersion("");
        server.endSessionElsewhere();
        // A new MainActivity sends fresh requests, and this time the reply reports that the
        // session has ended. OK then restarts MainActivity with logout set to true.
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> dialogTitle().equals("Sesi Berakhir"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened(b, MainActivity.class).getBooleanExtra("logout", false));
    }

    @Test
    public void aMemberWithNoIdLoadsNoBanners() throws Exception {
        server.member.idmember = "";
        MainActivity a = signedIn(server.member);
        // With no member id, no banner reply should ever set an adapter. Waiting 50 rounds of 20
        // ms real time plus 100 ms looper time gives any stray reply the chance to arrive before
        // null is asserted.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(banners(a));
        // The balance also stays empty, so the member details are not filled in for a member
        // without an id.
        assertEquals("", text(a, R.id.text_balance));
    }

    @Test
    public void theSignedInMemberFillsTheTickerAndATapMasksTheBalanceUntilTheNext() throws Exception {
        MainActivity a = signedIn(server.member);
        // The balance is shown with dot grouping, and the ticker line combines name, id, balance,
        // commission and points.
        waitFor(() -> text(a, R.id.text_balance).equals("1.250.000"));
        assertEquals("Halo Toko Sinar Jaya (AG1027): saldo Rp 1.250.000, komisi Rp 35.500, poin 120", text(a, R.id.text_marquee));
        assertEquals("35.500", text(a, R.id.text_commission));
        assertEquals("120", text(a, R.id.text_points));
        // Each tap toggles between the masked "******" and the figure. Each change is awaited,
        // since it may follow an asynchronous step.
        a.findViewById(R.id.text_balance).performClick();
        waitFor(() -> text(a, R.id.text_balance).equals("******"));
        a.findViewById(R.id.text_balance).performClick();
        waitFor(() -> text(a, R.id.text_balance).equals("1.250.000"));
    }

    @Test
    public void aBalanceThatMayNotBeMaskedStaysShown() throws Exception {
        // A fresh Member with default fields apart from maskable. Its balance still shows as
        // 1.250.000.
        ServerStandIn.Member m = new ServerStandIn.Member();
        m.maskable = false;
        MainActivity a = signedIn(m);
        waitFor(() -> text(a, R.id.text_balance).equals("1.250.000"));
        a.findViewById(R.id.text_balance).performClick();
        // Only one idle runs after the tap, so the check is that the figure stays in place rather
        // than turning into the mask.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.250.000", text(a, R.id.text_balance));
    }
}
