/*
 * Exercises JadwalTrxActivity's schedule list against ServerStandIn with a SignInStandIn session.
 * It covers paging, search, refresh, copying, per-status popups, suspend, resume and delete, the
 * add and edit form, refused saves, the server's update, logout and expiry dialogs, alert
 * broadcasts, and the product picker sheet. Each test starts the server and signs in before any
 * activity exists. start then launches the screen either from the account tab's tile or from a
 * given Intent, and keeps the controller, activity and list in fields that every helper reads.
 * Dialogs are found through ShadowDialog by title, or by a view that only the form has. Every
 * change ends with the server's reply dialog, whose OK reloads the list as a new adapter.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quasarix.otoreport.library.MemberInfo;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.home.FreshViewModels;
import app.home.MemberViewModel;
import app.home.ServerJobsTest;
import standin.ServerStandIn;
import standin.SignInStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The schedule screen's jobs, run against the server and sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class JadwalTrxActivityTest {
    /**
     * A new server per test instance. Tests edit its member before the screen starts, so that
     * replies describe that account.
     */
    private final ServerStandIn server = new ServerStandIn();
    /**
     * screen, a and list always refer to the most recently started screen. After a second start,
     * any references a test kept from the first screen are stale.
     */
    private ActivityController<JadwalTrxActivity> screen;
    private JadwalTrxActivity a;
    private ListView list;

    @Before
    public void startStandIns() throws Exception {
        FreshViewModels.reset();
        server.start();
        // Signs in without naming a member, before any activity is built, so that the first list
        // request already carries a session token.
        SignInStandIn.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds with a 10 ms sleep, about fifteen seconds of real time. Each round
        // idles the main looper so that replies posted from background threads get delivered.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked again after the loop, so a timeout fails here rather than
        // inside the caller.
        assertTrue(done.getAsBoolean());
    }

    /** Starts the screen with the given Intent, or from the account tab's tile as the app does. */
    private void start(Intent intent) {
        // With no Intent, the screen is launched the way a user reaches it. The account tab's
        // referralButton is tapped, and the Intent that tap started, with its extras, is used to
        // build the screen.
        if (intent == null) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.tab_account);
            main.findViewById(R.id.referralButton).performClick();
            intent = shadowOf(main).getNextStartedActivity();
        }
        // The previous screen is paused and stopped before another is built, so only the newest
        // one is resumed.
        if (screen != null) {
            screen.pause().stop();
        }
        screen = Robolectric.buildActivity(JadwalTrxActivity.class, intent).setup();
        a = screen.get();
        list = a.findViewById(R.id.listView);
    }

    /** Starts the screen from the menu and waits for the first page. */
    private void open() throws Exception {
        start(null);
        // The first page is 21 rows: 20 schedules plus the show-more row at position 20.
        waitForRows(21);
    }

    private void waitForRows(int n) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
    }

    /** Starts the screen as a purchase flow does for product PLS10, with the form open. */
    private Dialog openForm(String... extras) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), JadwalTrxActivity.class).putExtra("id", "PLS10")
                .putExtra("tujuan", "081299990000").putExtra("descnotujuan", "Nomor HP");
        // Extras come as key then value, so the array must hold an even number of strings.
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        start(i);
        waitForRows(21);
        // Started with an id, the screen opens the form once the list has loaded. form() returns
        // null if no form is showing.
        return form();
    }

    private String header() {
        return ((TextView) a.findViewById(R.id.appheader)).getText().toString();
    }

    private View row(int pos) {
        // Builds a fresh row view from the adapter instead of reading an on-screen child, so it
        // works for rows outside the visible area.
        return list.getAdapter().getView(pos, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private PopupMenu tapRow(int pos) {
        // Clicking a row shows a popup. ShadowPopupMenu keeps the last popup shown, and that is
        // taken as the one this click opened.
        list.performItemClick(row(pos), pos, pos);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void choose(PopupMenu p, int itemId) {
        // Calls the popup's listener directly with the item found by id, without going through the
        // shown menu.
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(itemId));
    }

    /** The showing alert dialog with this title, or null. */
    private static AlertDialog shown(String title) {
        AlertDialog found = null;
        // Older dialogs stay in the shown list, so the loop keeps the last showing match.
        // Dismissed ones are skipped by isShowing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            CharSequence t = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getTitle() : null;
            if (d.isShowing() && t != null && t.toString().equals(title)) {
                found = (AlertDialog) d;
            }
        }
        return found;
    }

    /** Waits for the alert dialog with this title and returns it. */
    private static AlertDialog alert(String title) throws Exception {
        waitFor(() -> shown(title) != null);
        return shown(title);
    }

    private static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        // Idling after the click runs the work the button's handler posted, such as starting a
        // request or closing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses OK on the server's reply and waits for the list to be loaded again. */
    private void okAndReload(AlertDialog reply) throws Exception {
        // A reload is detected by identity: the list gets a new adapter object. Comparing counts
        // alone would miss a reload that returns the same number of rows.
        Object before = list.getAdapter();
        press(reply, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> list.getAdapter() != before);
    }

    /** The open schedule form, or null. */
    private static Dialog form() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // atr_t0 exists only in the schedule form's layout, so it identifies the form among
            // the other dialogs.
            if (d.isShowing() && d.findViewById(R.id.atr_t0) != null) {
                return d;
            }
        }
        return null;
    }

    /** Saves the form: the save button, its confirmation, then waits for the server's reply dialog. */
    private AlertDialog save(Dialog form, String replyTitle) throws Exception {
        // button_hapus acts as the form's save button. Its confirmation uses the same
        // info_judul_hapus title as the delete confirmation, and the server's reply follows.
        form.findViewById(R.id.button_hapus).performClick();
        press(alert(a.getString(R.string.info_judul_hapus)), DialogInterface.BUTTON_POSITIVE);
        return alert(replyTitle);
    }

    private void pickTime(Dialog form, int field, int hour, int minute) {
        form.findViewById(field).performClick();
        // The field's click opens a TimePickerDialog, taken as the latest dialog. updateTime
        // followed by OK writes the time back to the field as HH:mm, so 12 and 30 become "12:30".
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFirstPageLoadsOnceTheSessionHasATokenAndShowMoreAppendsUpToTheTotal() throws Exception {
        open();
        // The header reports the full total of 23, even though only 20 schedules are loaded so
        // far.
        assertEquals("Transaksi Terjadwal: 23 jadwal", header());
        assertEquals(a.getString(R.string.text_tampilkan_lebih_banyak), text(row(20), R.id.jenisjadwal));
        // Clicking show-more at position 20 fetches the remaining 3 and drops the show-more row.
        // That leaves 23 rows, the last with id "1".
        list.performItemClick(row(20), 20, 20);
        waitFor(() -> list.getAdapter().getCount() == 23);
        // One more idle, then a second check, so that a late update cannot change the count after
        // the wait first saw 23.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(23, list.getAdapter().getCount());
        assertEquals("1", text(row(22), R.id.idlist));
    }

    @Test
    public void theMemberFieldsOfAReplyAreSavedAsWrittenAndTheSessionEmitsThem() throws Exception {
        // An apostrophe in the name checks that the reply's member fields are stored as sent,
        // without escaping or trimming.
        server.member.nama = "Toko O'Neil";
        server.member.saldo = "2.000.000";
        open();
        LiveData<MemberInfo> session = new ViewModelProvider(a).get(MemberViewModel.class).getSession();
        // getSession is LiveData, so its value is polled until the saved name shows up, rather
        // than observed.
        waitFor(() -> session.getValue().getName().equals("Toko O'Neil"));
        assertEquals("2.000.000", session.getValue().getBalance());
        assertEquals(server.member.sesstoken, session.getValue().getSessionToken());
    }

    @Test
    public void searchFiltersByDestinationAndClearBringsTheFullListBack() throws Exception {
        open();
        Toolbar bar = a.findViewById(R.id.toolbar);
        MenuItem item = bar.getMenu().findItem(R.id.search);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        // Submitting "1037" leaves the single schedule whose destination ends in those digits. The
        // header switches to the search wording with its own count.
        search.setQuery("1037", true);
        waitForRows(1);
        assertEquals("Tujuan \"1037\": 1 jadwal", header());
        assertTrue(text(row(0), R.id.keterangan).endsWith("081234561037"));
        // The close button clears the query, and the full first page of 21 rows comes back along
        // with the normal header.
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        waitForRows(21);
        assertEquals("Transaksi Terjadwal: 23 jadwal", header());
    }

    @Test
    public void refreshReloadsTheFirstPageAlsoOnAPhoneThatGivesNoCellList() throws Exception {
        open();
        Object before = list.getAdapter();
        // A refresh swaps the adapter even when the count stays at 21, so both conditions are
        // needed to see the reload finish.
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        waitFor(() -> list.getAdapter() != before && list.getAdapter().getCount() == 21);
        // The missing cell list is applied to the screen that is already running, so that the
        // second refresh meets it.
        ServerJobsTest.phoneWithNoCellList(a);
        Object second = list.getAdapter();
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        waitFor(() -> list.getAdapter() != second && list.getAdapter().getCount() == 21);
    }

    @Test
    public void longPressAndThePopupCopyPutTheDestinationOnTheClipboard() throws Exception {
        open();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String dest = text(row(1), R.id.keterangan);
        // The long-click listener is called directly for row 1. It copies the keterangan text and
        // toasts that text followed by the copied message.
        list.getOnItemLongClickListener().onItemLongClick(list, row(1), 1, 1);
        assertEquals(dest, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(dest + " " + a.getString(R.string.errmsg_1_1n_tujuan_disalin), ShadowToast.getTextOfLatestToast());
        // Clearing the clipboard first ensures that the popup's copy, not the earlier long press,
        // put row 2's text there.
        clip.clearPrimaryClip();
        choose(tapRow(2), R.id.action_copy_pesanan);
        assertEquals(text(row(2), R.id.keterangan), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachStatusHasItsLabelAndItsPopup() throws Exception {
        open();
        List<Integer> active = Arrays.asList(R.id.action_copy_pesanan, R.id.action_edit_jadwal, R.id.action_suspend_jadwal, R.id.action_delete_jadwal);
        List<Integer> suspended = Arrays.asList(R.id.action_copy_pesanan, R.id.action_edit_jadwal, R.id.action_unsuspend_jadwal, R.id.action_delete_jadwal);
        List<Integer> done = Arrays.asList(R.id.action_copy_pesanan, R.id.action_delete_jadwal);
        // Status codes pair with their labels: 8 shows btnbatal, and 2 shows titlebatal.
        String[][] labels = {{"1", a.getString(R.string.titlebelum)}, {"8", a.getString(R.string.btnbatal)},
                {"9", a.getString(R.string.titleselesai)}, {"2", a.getString(R.string.titlebatal)}};
        int seen = 0;
        for (int pos = 0; pos < 20; pos++) {
            String status = (String) ((java.util.HashMap) a.items.get(pos)).get("status");
            for (String[] l : labels) {
                if (l[0].equals(status)) {
                    assertEquals(l[1], text(row(pos), R.id.status));
                    // Each label found sets its own bit by index, so seen equals 15 (binary 1111)
                    // only when all four statuses occur in the first 20 rows. For example,
                    // statuses 1 and 9 alone would give 1 + 4 = 5.
                    seen |= 1 << Arrays.asList(labels).indexOf(l);
                }
            }
            PopupMenu p = tapRow(pos);
            List<Integer> ids = new ArrayList<>();
            for (int k = 0; k < p.getMenu().size(); k++) {
                ids.add(p.getMenu().getItem(k).getItemId());
            }
            // Status 1 rows are suspended, so their popup offers unsuspend. Status 9 rows allow
            // only copy and delete. Every other status, including 8 and 2, gets suspend.
            assertEquals(status.equals("9") ? done : status.equals("1") ? suspended : active, ids);
        }
        assertEquals(15, seen);
    }

    /** Finds the first row with this status. */
    private int rowWithStatus(String status) {
        // Scans the rows from the top and returns the first position whose status matches.
        for (int pos = 0; ; pos++) {
            if (status.equals(((java.util.HashMap) a.items.get(pos)).get("status"))) {
                return pos;
            }
        }
    }

    @Test
    public void suspendAndResumeSendTheirCommandAndReload() throws Exception {
        open();
        // A status 2 row turns into status 1, labelled titlebelum, when suspended, and
        // unsuspending brings back titlebatal. The same position holds the same schedule across
        // each reload.
        int pos = rowWithStatus("2");
        choose(tapRow(pos), R.id.action_suspend_jadwal);
        okAndReload(alert("Jadwal Ditangguhkan"));
        assertEquals(a.getString(R.string.titlebelum), text(row(pos), R.id.status));
        choose(tapRow(pos), R.id.action_unsuspend_jadwal);
        okAndReload(alert("Jadwal Diaktifkan"));
        assertEquals(a.getString(R.string.titlebatal), text(row(pos), R.id.status));
    }

    @Test
    public void deleteAsksFirstThenSendsItsCommandAndReloads() throws Exception {
        open();
        // A status 9 row is deleted. After the reload, the total drops from 23 to 22 and that
        // position holds a different id.
        int pos = rowWithStatus("9");
        String id = text(row(pos), R.id.idlist);
        choose(tapRow(pos), R.id.action_delete_jadwal);
        press(alert(a.getString(R.string.info_judul_hapus)), DialogInterface.BUTTON_POSITIVE);
        okAndReload(alert("Jadwal Dihapus"));
        assertEquals("Transaksi Terjadwal: 22 jadwal", header());
        assertFalse(id.equals(text(row(pos), R.id.idlist)));
    }

    @Test
    public void addFromAProductSendsAOneOffScheduleAndTheReplyClosesTheFormAndReloads() throws Exception {
        Dialog form = openForm("namaproduk", "Pulsa 10.000", "namaprovider", "Telkomsel", "qty", "0");
        assertEquals(a.getString(R.string.menu_buat_jadwal_baru), text(form, R.id.atr_t0));
        assertEquals("081299990000", text(form, R.id.atr_t7));
        // The form opens in create mode, prefilled with the Intent's destination, with ll1 hidden
        // and the one-off option radio1p checked.
        assertEquals(View.GONE, form.findViewById(R.id.ll1).getVisibility());
        assertTrue(((RadioButton) form.findViewById(R.id.radio1p)).isChecked());
        String time = text(form, R.id.ditJam);
        // Saving adds a 24th schedule at row 0 as a one-off. Its time text ends with the time the
        // form offered by default.
        okAndReload(save(form, "Jadwal Tersimpan"));
        assertNull(form());
        assertEquals("Transaksi Terjadwal: 24 jadwal", header());
        assertEquals("Jadwal Sekali", text(row(0), R.id.jenisjadwal));
        assertTrue(text(row(0), R.id.waktujadwal).endsWith(time));
    }

    @Test
    public void addFromAnOutputListSendsRepeatingSchedulesByWeekdayAndDayOfMonth() throws Exception {
        // output is a JSON object whose 0101 array lists products. The entry whose kode matches
        // the id PLS10 supplies the product name shown in atr_t2, and the XD5 entry is passed
        // over.
        Dialog form = openForm("output", new JSONObject().put("0101", new JSONArray()
                .put(new JSONObject().put("kode", "XD5").put("bnama", "XL").put("nama", "Data 5 GB"))
                .put(new JSONObject().put("kode", "PLS10").put("bnama", "Telkomsel").put("nama", "Pulsa 10.000"))).toString());
        assertEquals("Pulsa 10.000", text(form, R.id.atr_t2));
        ((RadioButton) form.findViewById(R.id.radio1s)).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.v_hari_pesanan).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) form.findViewById(R.id.cmbHari)).setSelection(2);
        pickTime(form, R.id.ditJam3, 7, 5);
        okAndReload(save(form, "Jadwal Tersimpan"));
        // Weekday index 2 and the time 07:05 produce "Setiap Rabu 07:05", so the third spinner
        // entry is Rabu.
        assertEquals("Setiap Rabu 07:05", text(row(0), R.id.waktujadwal));
    }

    @Test
    public void editOpensTheFormFilledFromTheRowAndSavesTheChange() throws Exception {
        Dialog form = openForm();
        // The first save creates a 12:30 schedule at row 0, which the edit then opens.
        pickTime(form, R.id.ditJam, 12, 30);
        okAndReload(save(form, "Jadwal Tersimpan"));
        choose(tapRow(0), R.id.action_edit_jadwal);
        form = form();
        assertEquals(a.getString(R.string.menu_edit_jadwal), text(form, R.id.atr_t0));
        assertEquals("081299990000", text(form, R.id.atr_t7));
        assertEquals("12:30", text(form, R.id.ditJam));
        ((RadioButton) form.findViewById(R.id.radio1s)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView freq = form.findViewById(R.id.horizontal_recycler_view);
        // Frequency item 2 in the horizontal list selects the monthly mode, which reveals the
        // day-of-month row v_bulan_pesanan.
        freq.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.v_bulan_pesanan).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) form.findViewById(R.id.cmbTanggal)).setSelection(14);
        okAndReload(save(form, "Jadwal Diubah"));
        assertNull(form());
        assertEquals("Setiap tanggal 15 12:30", text(row(0), R.id.waktujadwal));
        // The total stays at 24 because the edit replaces the schedule rather than adding one.
        assertEquals("Transaksi Terjadwal: 24 jadwal", header());
    }

    @Test
    public void aMissingFieldIsRefusedForEitherScheduleType() throws Exception {
        open();
        // Covers both jenis values. Each round builds one row with every field set to "2", then
        // overrides jenis and tanggal.
        for (String jenis : new String[]{"1", "2"}) {
            JSONObject r = new JSONObject();
            for (String k : new String[]{"id", "kode_reseller", "infotujuan", "jenistxt", "infowaktu", "frekuensi",
                    "tgl", "hari", "status", "kodeproduk", "tujuan", "qty", "enduser", "namaproduk", "namaprovider",
                    "descnotujuan", "textnoenduser", "textqty"}) {
                r.put(k, "2");
            }
            // a start time the form cannot read leaves the time (and for type 1 the date) empty
            r.put("jenis", jenis).put("tanggal", "-");
            // The reply goes straight to onResult in the server's shape: the 0101 row array plus
            // the 1001, 0110 and 0111 fields, with the three trailing strings left empty.
            a.onResult(new JSONObject().put("0101", new JSONArray().put(r)).put("1001", 1).put("0110", 1)
                    .put("0111", "x"), "", "", "");
            choose(tapRow(0), R.id.action_edit_jadwal);
            Dialog form = form();
            form.findViewById(R.id.button_hapus).performClick();
            press(alert(a.getString(R.string.info_judul_hapus)), DialogInterface.BUTTON_POSITIVE);
            // The save is refused with this toast after the confirmation, and the form stays open.
            assertEquals(a.getString(R.string.de_text_semua_harus_diisi), ShadowToast.getTextOfLatestToast());
            // The form is dismissed so that the next round's form() finds the new form, not this
            // one.
            form.dismiss();
        }
    }

    @Test
    public void aReplyWithCode01ShowsTheServersText() throws Exception {
        // A signed-in username the server does not expect makes it refuse the save. Its reply
        // dialog carries the server's own text.
        ServerStandIn.Member other = new ServerStandIn.Member();
        other.username = "lain";
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), other);
        Dialog form = openForm();
        AlertDialog reply = save(form, a.getString(R.string.text_pesan_server));
        assertEquals("Nama pengguna tidak cocok.", shadowOf(reply).getMessage().toString());
        press(reply, DialogInterface.BUTTON_POSITIVE);
        // After OK on a refusal, the form stays open so the entry can be corrected.
        assertTrue(form.isShowing());
    }

    @Test
    public void anUpdateAForcedLogoutAndAnExpiredSessionShowTheirDialogs() throws Exception {
        server.requireVersion("12.82.1.172");
        start(null);
        // The update dialog's OK opens the store page for this screen's own package.
        press(alert("Pembaruan Aplikasi"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());

        server.requireVersion("");
        server.endSessionElsewhere();
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        // After the session is ended elsewhere, a refresh raises "Sesi Berakhir". Its OK restarts
        // MainActivity with logout set to true.
        press(alert("Sesi Berakhir"), DialogInterface.BUTTON_POSITIVE);
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), out.getComponent().getClassName());
        assertTrue(out.getBooleanExtra("logout", false));

        // An expired session gets its own dialog and message. Its OK restarts MainActivity without
        // any logout extra.
        server.expireSession();
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        AlertDialog expired = alert(a.getString(R.string.text_reset_sesi));
        assertEquals(a.getString(R.string.errmsg_2_sess_expired), shadowOf(expired).getMessage().toString());
        press(expired, DialogInterface.BUTTON_POSITIVE);
        out = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), out.getComponent().getClassName());
        assertFalse(out.hasExtra("logout"));
    }

    private Intent alertBroadcast(String pesan) {
        // The broadcast action is the package name plus ".updsts" with act "alert". judul becomes
        // the dialog title and pesan the message.
        return new Intent(a.getPackageName() + ".updsts").putExtra("act", "alert").putExtra("judul", "Info")
                .putExtra("pesan", pesan);
    }

    @Test
    public void anAlertBroadcastShowsItsDialogWhileAlertsAreOn() throws Exception {
        open();
        // With an idtrx extra, the dialog's negative button opens StrukTransaksi and passes the id
        // on as kodedata.
        a.sendBroadcast(alertBroadcast("Transaksi SUKSES").putExtra("idtrx", "12345"));
        AlertDialog done = alert("Info");
        press(done, DialogInterface.BUTTON_NEGATIVE);
        Intent struk = shadowOf(a).getNextStartedActivity();
        assertEquals(StrukTransaksi.class.getName(), struk.getComponent().getClassName());
        assertEquals("12345", struk.getStringExtra("kodedata"));

        // A gbc image address switches to the image dialog: the message goes to dialog_pesan,
        // dialog_tb1 is hidden, and dialog_tb2 closes it.
        a.sendBroadcast(alertBroadcast("Promo").putExtra("gbc", setting.serverUrl + "banner/1_0.png"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog image = ShadowDialog.getLatestDialog();
        assertEquals("Promo", text(image, R.id.dialog_pesan));
        assertEquals(View.GONE, image.findViewById(R.id.dialog_tb1).getVisibility());
        image.findViewById(R.id.dialog_tb2).performClick();
        assertFalse(image.isShowing());

        // The preference is written and then a new screen is started. Once alerts are off, the
        // broadcast adds no dialog, so the shown count stays the same.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("pesanalertaktif", false).commit();
        open();
        int shown = ShadowDialog.getShownDialogs().size();
        a.sendBroadcast(alertBroadcast("Tidak tampil"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theProductPickerOpensEachTilesFlowInScheduleModeAndBackClosesItFirst() throws Exception {
        open();
        View sheet = a.findViewById(R.id.paneBawah);
        a.findViewById(R.id.olshop).performClick();
        // olshop opens the product picker as a bottom sheet. Waiting for STATE_EXPANDED lets its
        // settling finish.
        waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
        ViewGroup tiles = (ViewGroup) ((ViewGroup) a.findViewById(R.id.padding)).getChildAt(0);
        int opened = 0;
        for (int k = 0; k < tiles.getChildCount(); k++) {
            View tile = tiles.getChildAt(k);
            // The entry name of each tile's id, minus its first five characters, is the menu code
            // that hiddenmenu lists.
            String code = a.getResources().getResourceEntryName(tile.getId()).substring(5);
            // hiddenmenu is separated by |. Wrapping both it and the code in | makes the match
            // exact, so a code "PL" does not match inside "PLS".
            if (("|" + server.member.hiddenmenu + "|").contains("|" + code + "|")) {
                assertEquals(View.GONE, tile.getVisibility());
                continue;
            }
            tile.performClick();
            // The code is the assertion message, so a failure names the tile whose flow did not
            // start with modejadwal "1".
            assertEquals(code, "1", shadowOf(a).getNextStartedActivity().getStringExtra("modejadwal"));
            opened++;
        }
        // 77 visible tiles remain for this member once the hidden codes are removed.
        assertEquals(77, opened);
        // The first back only hides the sheet and leaves the screen running. The second back
        // finishes it.
        a.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }
}
