/*
 * Tests how MenuNavigator and MainActivity route the user, under Robolectric. Menu codes become
 * started intents, and the tests read them back one at a time from the activity's shadow. The
 * tests also cover the toolbar side menu reached from the account tab and the password dialog that
 * guards settings once the lock preference is on. They further cover the logout and exit extras of
 * MainActivity and WebViewActivity loading its target. Each test builds its own activity after
 * FreshViewModels.reset, and it idles the main looper so posted work and dialog clicks run before
 * the assertions.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasarix.otoreport.HistoryMutasiActivity;
import com.quasarix.otoreport.IsiPulsaActivity;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.Settings2Activity;
import com.quasarix.otoreport.SettingsActivity;
import com.quasarix.otoreport.WebViewActivity;
import com.quasarix.otoreport.library.MemberInfo;

import app.home.FreshViewModels;

import standin.SignInStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.home.MemberViewModel;
import app.home.UserDatabase;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Before
    public void forgetEarlierTests() throws Exception {
        FreshViewModels.reset();
    }


    /**
     * Builds a MainActivity intent carrying one boolean extra set to true; for example,
     * main("logout") asks the activity to log out when it starts.
     */
    private static Intent main(String extra) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(extra, true);
    }

    /**
     * Returns the oldest intent the activity started, or null if there is none. The call consumes
     * that intent, so each later call sees only starts that happened since.
     */
    private static Intent next(MainActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void eachKindOfCodeStartsItsScreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The third constructor argument reappears as the modejadwal extra of the started
        // IsiPulsaActivity, as the last assertion of this block checks.
        new MenuNavigator(a, new MemberInfo(), "1").navigate("11530");
        Intent flow = next(a);
        assertEquals(IsiPulsaActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals("PLS", flow.getStringExtra("jenis"));
        assertEquals("5", flow.getStringExtra("flowmenu"));
        assertEquals("1", flow.getStringExtra("modejadwal"));

        MenuNavigator tracker = new MenuNavigator(a, new MemberInfo());
        tracker.navigate("388104");
        Intent web = next(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://faq.agentportal.example/", web.getStringExtra("target"));
        assertEquals("1", web.getStringExtra("modekhusus"));
        tracker.navigate("sidemenu25781");
        assertEquals("https://agentportal.example", next(a).getStringExtra("target"));

        // This code is opened through an ACTION_VIEW intent carrying a data URI, not through a
        // named app component.
        tracker.navigate("327338");
        Intent link = next(a);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://layanan.agentportal.example/telepon/", link.getDataString());

        tracker.navigate("473075");
        Intent account = next(a);
        assertEquals(HistoryMutasiActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("History Tambah Saldo", account.getStringExtra("title"));
        assertEquals("tambahsaldo", account.getStringExtra("jenis"));

        // An unknown code and an empty code both start nothing, so the single null check covers
        // both calls.
        tracker.navigate("999999");
        tracker.navigate("");
        assertNull(next(a));
    }

    @Test
    public void sideMenuItemOpensItsScreenThroughTheNotice() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.tab_account);
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.sidemenu1812, 0);
        // Idling again runs whatever the item posted, so the Settings2Activity start is queued
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings2Activity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void appLockGuardsSettings() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuNavigator tracker = new MenuNavigator(a, new MemberInfo());
        // While the lock is still off, this item opens SettingsActivity at once.
        tracker.navigate("sidemenu1811");
        Intent settings = next(a);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // the lock is set on the settings screen
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        // The preference fragment sits in android.R.id.content. Turning on the switch and setting
        // the text store the lock flag and the password, and the next navigate call then behaves
        // differently.
        PreferenceFragmentCompat f = (PreferenceFragmentCompat) s.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ((SwitchPreferenceCompat) f.findPreference("gunakanapplock")).setChecked(true);
        ((EditTextPreference) f.findPreference("setpassword")).setText("rahasia");

        // With the lock on, the same item starts nothing until the dialog is answered; the right
        // password then opens settings.
        tracker.navigate("sidemenu1811");
        assertNull(next(a));
        answer(ShadowAlertDialog.getLatestAlertDialog(), "rahasia", AlertDialog.BUTTON_POSITIVE);
        assertEquals(SettingsActivity.class.getName(), next(a).getComponent().getClassName());

        tracker.navigate("sidemenu1811");
        // The comparison is case-sensitive: a password that differs only in one capital letter
        // starts nothing and brings up a dialog with the passwordmismatch message.
        answer(ShadowAlertDialog.getLatestAlertDialog(), "Rahasia", AlertDialog.BUTTON_POSITIVE);
        assertNull(next(a));
        AlertDialog mismatch = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.passwordmismatch), shadowOf(mismatch).getMessage().toString());
        // Dismissing the mismatch with the negative button shows a new password dialog. Cancelling
        // that second dialog starts an intent whose keluar extra is true.
        answer(mismatch, null, AlertDialog.BUTTON_NEGATIVE);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry != mismatch && retry.findViewById(R.id.etPassword) != null);
        answer(retry, null, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(next(a).getBooleanExtra("keluar", false));
    }

    /**
     * Types the password into the dialog's etPassword field when one is given; null leaves the
     * field alone, as needed for message-only dialogs. It then clicks the button and idles so the
     * click's handlers run before the next check.
     */
    private static void answer(AlertDialog dialog, String password, int button) {
        if (password != null) {
            ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        }
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutEndsTheSessionAndExitClosesTheApp() throws Exception {
        // Signing in first gives the logout extra a member to remove.
        SignInStandIn.signIn(RuntimeEnvironment.getApplication());
        UserDatabase db = new UserDatabase(RuntimeEnvironment.getApplication());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, main("logout")).setup().get();
        MemberViewModel session = new ViewModelProvider(a).get(MemberViewModel.class);
        // The member is cleared off the main thread. This loop polls the database every 10 ms, for
        // at most about 2 s (200 × 10 ms), until the member id is empty.
        for (int i = 0; i < 200 && !db.readMember().getMemberId().isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The database being empty does not yet mean the session LiveData has changed. This loop
        // idles the looper so the update is delivered, and stops as soon as the session's member
        // id is empty.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (session.getSession().getValue().getMemberId().isEmpty()) break;
            Thread.sleep(10);
        }
        assertEquals("", session.getSession().getValue().getMemberId());

        // create() alone is enough, because the keluar extra makes the activity finish during
        // onCreate.
        assertTrue(Robolectric.buildActivity(MainActivity.class, main("keluar")).create().get().isFinishing());
    }

    @Test
    public void webViewShowsTheTargetPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("target", "https://faq.agentportal.example/").putExtra("modekhusus", "1");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView is the first child of the content frame. Its shadow records the last URL
        // loaded, which must equal the target extra.
        WebView web = (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://faq.agentportal.example/", shadowOf(web).getLastLoadedUrl());
    }
}
