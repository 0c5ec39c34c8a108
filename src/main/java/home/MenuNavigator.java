/*
 * Turns a menu code string into a screen launch. navigate walks one long else-if chain of exact
 * equals tests, and the first match builds an Intent from the held activity, fills it with literal
 * extras and starts it. Product-flow branches also forward scheduleMode as "modejadwal", WebView
 * branches pass a target string with "modekhusus", and link branches hand a Uri to whichever
 * installed app views it. The settings side-menu code may go through showPasswordDialog: its OK
 * runs checkPassword against the "setpassword" preference, and its Cancel restarts the task
 * through exitApp. Nothing is cached between calls, so every launch and dialog is built fresh.
 */
package home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.CekSaldoActivity;
import com.quasarix.otoreport.DaftarkanAgenActivity;
import com.quasarix.otoreport.HistoryInboxActivity;
import com.quasarix.otoreport.HistoryMutasiActivity;
import com.quasarix.otoreport.HistoryTrxActivity;
import com.quasarix.otoreport.IsiPulsaActivity;
import com.quasarix.otoreport.JadwalTrxActivity;
import com.quasarix.otoreport.ListDownlineActivity;
import com.quasarix.otoreport.ListPengirim;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.NfcActivity;
import com.quasarix.otoreport.PilihKategoriActivity;
import com.quasarix.otoreport.PilihProdukActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.RekapPiutangActivity;
import com.quasarix.otoreport.Settings2Activity;
import com.quasarix.otoreport.SettingsActivity;
import com.quasarix.otoreport.StrukActivity;
import com.quasarix.otoreport.SubKategoriActivity;
import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TransaksiDownlineActivity;
import com.quasarix.otoreport.TransferSaldoActivity;
import com.quasarix.otoreport.TransferSaldoLintasActivity;
import com.quasarix.otoreport.TukarPoinActivity;
import com.quasarix.otoreport.VerifikasiAkunActivity;
import com.quasarix.otoreport.WebViewActivity;
import com.quasarix.otoreport.library.MemberInfo;

/**
 * Turns menu codes from the main grid and the side menu into screen launches, and owns the
 * app-lock password prompt shown in front of Settings. It keeps a strong reference to the
 * Activity, so an instance should live no longer than that activity.
 */
public class MenuNavigator {
    /**
     * Every intent here is built with, and started from, this activity. Because it is an Activity
     * context, ordinary launches need no FLAG_ACTIVITY_NEW_TASK. Only the restart paths set task
     * flags.
     */
    Activity activity;
    MemberInfo memberInfo;
    /**
     * Passed unchanged as the "modejadwal" extra to every transaction-flow screen (IsiPulsa,
     * SubKategori, PilihKategori, PilihProduk). WebView, browser, history and account screens
     * never receive it.
     */
    String scheduleMode;

    /**
     * Defaults scheduleMode to "0". Use the three-argument constructor when the flows should open
     * with a different "modejadwal" value.
     */
    public MenuNavigator(Activity activity, MemberInfo memberInfo) {
        // Nothing is checked here. A null activity shows up later as a NullPointerException when
        // the first explicit Intent is built from it.
        this.activity = activity;
        this.memberInfo = memberInfo;
        // This default is read by every flow branch at launch time. The field is not final, so
        // code in the same package could still change it between calls.
        this.scheduleMode = "0";
    }

    /**
     * scheduleMode is stored as given, null included. A null here reaches every flow screen as a
     * null "modejadwal" string extra rather than "0".
     */
    public MenuNavigator(Activity activity, MemberInfo memberInfo, String scheduleMode) {
        // Same assignments as the two-argument constructor, with the caller's mode in place of the
        // "0" default. Passing "0" here gives identical launches.
        this.activity = activity;
        this.memberInfo = memberInfo;
        this.scheduleMode = scheduleMode;
    }


    /**
     * Handler for the Cancel button of the password prompt. It dismisses the prompt and relaunches
     * MainActivity as the only activity of a cleared task, with "keluar" set. The
     * (DialogInterface, int) signature lets it be passed as a DialogInterface.OnClickListener
     * method reference. i is the clicked button id.
     */
    private void exitApp(DialogInterface dialogInterface, int i) {
        // Dismissing first closes the prompt while its activity is still alive. The launch below
        // then finishes that activity along with the rest of the task.
        dialogInterface.dismiss();
        // This intent serves only to build the ComponentName for MainActivity in this app's
        // package. Its own flags and extras are never used.
        Intent mainActivityIntent = new Intent(activity, MainActivity.class);
        // makeRestartActivityTask returns a main/launcher intent for the component with NEW_TASK
        // and CLEAR_TASK already set. Every activity already in the task is therefore finished
        // before MainActivity starts fresh. mainActivityIntent is built only to supply that
        // ComponentName and is never started itself.
        Intent intent = Intent.makeRestartActivityTask(mainActivityIntent.getComponent());

        // NEW_TASK is already set by makeRestartActivityTask, so in effect this call adds only
        // CLEAR_TOP.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // addFlags ORs into the flags that makeRestartActivityTask has already set (NEW_TASK and
        // CLEAR_TASK). The intent ends up with NEW_TASK | CLEAR_TASK | CLEAR_TOP | NO_HISTORY.
        // Because the flags are ORed, the order of the two addFlags calls does not matter.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // "keluar" is the only extra this restart intent carries. The same key and the value true
        // are also set in restartApp and in the "sidemenu1814" branch, so renaming the key or
        // flipping the value must touch all three places together.
        intent.putExtra("keluar", true);

        // startActivity only requests the launch and returns at once. Nothing follows it here, so
        // no code runs against the screen being cleared.
        activity.startActivity(intent);

    }

    /**
     * Same restart as exitApp, wired to the button labelled "Cancel" in the password-mismatch
     * dialog. Both methods build the identical intent, so any change to the flags or extras here
     * should be mirrored in exitApp and in the "sidemenu1814" branch.
     */
    private void restartApp(DialogInterface dialogInterface, int i) {
        // As in exitApp, the dialog is closed before the task it sits in is cleared.
        dialogInterface.dismiss();
        // A new Intent is built on every call. Nothing is shared with exitApp's intent, even
        // though the two results are identical.
        Intent mainActivityIntent = new Intent(activity, MainActivity.class);
        // getComponent() on an intent built from a Context and a class returns that component, so
        // makeRestartActivityTask always receives a non-null name.
        Intent intent = Intent.makeRestartActivityTask(mainActivityIntent.getComponent());

        // Keep these flags equal in exitApp, restartApp and the "sidemenu1814" branch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NO_HISTORY is ORed onto the NEW_TASK and CLEAR_TASK bits already set by
        // makeRestartActivityTask, so MainActivity is not kept in the history once the user
        // leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // MainActivity gets the same boolean true from this restart as from exitApp, so the extra
        // alone does not tell the two restarts apart.
        intent.putExtra("keluar", true);

        // Example: a wrong password, then the "Cancel" button of the mismatch dialog, ends here
        // with MainActivity as the only activity of a cleared task.
        activity.startActivity(intent);
    }


    /**
     * Negative button of the mismatch dialog. It opens a fresh password prompt. The earlier prompt
     * closed when its OK button was pressed, because AlertDialog buttons close their dialog on
     * click, so only one prompt is on screen at a time. Each retry builds a new dialog.
     */
    private void retryPasswordPrompt(DialogInterface dialogInterface, int i) {

        // The arguments are ignored. Each retry builds and shows a brand-new prompt, and the
        // stored password is read again only when that prompt's OK runs checkPassword.
        showPasswordDialog();

    }

    /**
     * Compares the typed text against the "setpassword" preference. A match opens
     * SettingsActivity. Anything else shows an error dialog offering a restart or another try, and
     * that includes the case where no password is stored at all.
     */
    private void checkPassword(EditText etPassword, DialogInterface dialogInterface, int i) {
        // toString() on the field's text gives a non-null String, so password.equals below cannot
        // throw on this side.
        String password = etPassword.getText().toString();

        // The preference file is read on every OK press rather than cached, so a password saved
        // after this navigator was created already applies at the next attempt.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // This reads the same "setpassword" key as the app-lock check in the "sidemenu1811"
        // branch, so the two keys must stay identical. The null default makes an unset password
        // read as null rather than "", and the check below rejects both.
        String storedPassword = sp.getString("setpassword", null);

        // A null or empty stored password never matches, even when the field is left blank.
        // Without the isEmpty check, an empty entry would equal an empty stored value and open
        // Settings. The comparison is exact and case-sensitive with no trimming, so "abc " does
        // not match "abc".
        if (storedPassword != null && !storedPassword.isEmpty() && password.equals(storedPassword)) {

            // The OK click already closes the prompt. A further dismiss on a dialog that is
            // closing has no extra effect.
            dialogInterface.dismiss();
            // SettingsActivity is started from the held activity without task flags, so Back from
            // Settings returns to the screen that asked for the password.
            Intent intent = new Intent(activity, SettingsActivity.class);
            // Example: with "1234" stored and "1234" typed, all three tests pass and execution
            // lands here. With the same typed text and nothing stored, the first test fails and
            // the error dialog appears instead.
            activity.startActivity(intent);

        } else {

            // The error message comes from R.string.passwordmismatch and follows the device
            // locale. The "Error" title and the "Cancel" label are fixed English strings.
            String message = activity.getString(R.string.passwordmismatch);

            // A new error dialog is built for each failed attempt. Its two handlers are method
            // references on this navigator, so both act on the same held activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Error");
            builder.setMessage(message);
            // The positive button, labelled "Cancel", restarts into MainActivity through
            // restartApp rather than just closing the dialog. The negative button carries the
            // retry, so the two actions sit in the opposite slots to the prompt's own OK and
            // Cancel.
            builder.setPositiveButton("Cancel", this::restartApp);
            // Each button closes this dialog before its handler runs, so the retry opens a new
            // prompt with no error dialog left behind.
            builder.setNegativeButton(activity.getString(R.string.tryagain), this::retryPasswordPrompt);

            // The error dialog keeps the builder default of being cancelable. Back or an outside
            // touch closes it with neither a restart nor a retry, and leaves the user on the
            // current screen.
            AlertDialog alertDialog = builder.create();
            // This runs from the OK button's click callback, which is on the main thread, so
            // showing a dialog from here is allowed.
            alertDialog.show();
        }
    }


    /**
     * Shows the app-lock prompt in front of Settings. It cannot be dismissed with Back or an
     * outside touch. The only ways out are OK, which runs checkPassword, and Cancel, which
     * restarts into MainActivity through exitApp.
     */
    public void showPasswordDialog() {
        // The layout is inflated with a null root, so layout parameters on the root view of
        // dialog_password are not applied. The dialog supplies its own container through setView.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_password, null);

        // The builder uses the held activity as its context, so the prompt takes that activity's
        // theme and is shown over its window.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // setView puts the inflated layout in the dialog body, above the button row the builder
        // adds for OK and Cancel.
        dialogBuilder.setView(dialogView);

        // The field is looked up once and captured by the OK lambda, which reads its text at click
        // time rather than when the dialog is shown.
        EditText etPassword = dialogView.findViewById(R.id.etPassword);

        // setCancelable(false) is what forces a choice between OK and Cancel. Without it, Back or
        // an outside touch would close the prompt and leave the user neither in Settings nor
        // restarted.
        dialogBuilder.setCancelable(false)
                .setPositiveButton(activity.getString(R.string.okbot), (dialogInterface, i) -> {

                    // A lambda is needed here because checkPassword takes the EditText as an extra
                    // first argument, which a plain method reference to an OnClickListener cannot
                    // supply.
                    checkPassword(etPassword, dialogInterface, i);
                })
                .setNegativeButton("Cancel", this::exitApp);

        // create() fixes the builder's settings into this dialog. The cancelable flag, the view
        // and both buttons are set from here on.
        AlertDialog alertDialog = dialogBuilder.create();
        // Each call shows a separate dialog. Two calls without closing the first would leave two
        // prompts on screen, one above the other.
        alertDialog.show();
    }


    /**
     * Maps one menu code to the screen or link it opens. Codes are compared with equals in source
     * order and the first match wins, so a code listed twice only ever reaches its first branch.
     * An unknown code does nothing. A null code throws NullPointerException at isEmpty, so callers
     * must pass a non-null string.
     */
    public void navigate(String userInput) {
        // An empty code is ignored without any feedback. Codes are matched as exact strings, so
        // "011530" or " 11530" will not reach the "11530" branch.
        if (!userInput.isEmpty()) {

            // Handle menuitem navigation
            if (userInput.equals("386577")) {
                // Main menu
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView branches pass only "target" and "modekhusus". No "modejadwal" is sent,
                // so scheduleMode never reaches pages opened this way. The URL is handed over as a
                // plain string and is not checked before launch.
                intent.putExtra("target", "https://apps.agentportal.example/menu-utama/");
                // "modekhusus" is the String "1" in every WebView branch of this method. Keep it a
                // String: a receiver reading getStringExtra gets null for an int stored under the
                // same key.
                intent.putExtra("modekhusus", "1");
                // Example: navigate("386577") matches the very first test in the chain, so no
                // other code is compared, and WebViewActivity starts with just these two extras.
                activity.startActivity(intent);

            } else if (userInput.equals("11530")){
                // Pulsa Reguler
                // Start Input nomor
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // IsiPulsaActivity branches differ mainly in "jenis", "title", "descnotujuan" and
                // "flowmenu". The remaining labels are shared text. Every value goes in as a
                // String, the numeric-looking ones included, so the receiving side must read them
                // with getStringExtra.
                intent.putExtra("jenis", "PLS");
                // The title contains the HTML entity "&amp;" as literal text. It shows as "&" only
                // where the receiver renders it as HTML.
                intent.putExtra("title","Pulsa Reguler &amp; Transfer");
                intent.putExtra("descnotujuan","\ud835\udde3\ud835\uddf2\ud835\uddfb\ud835\ude01\ud835\uddf6\ud835\uddfb\ud835\uddf4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br>\ud835\udc13\ud835\udc1e\ud835\udc2b\ud835\udc2c\ud835\udc1e\ud835\udc1d\ud835\udc22\ud835\udc1a \ud835\udc29\ud835\udc2b\ud835\udc28\ud835\udc2f\ud835\udc22\ud835\udc1d\ud835\udc1e\ud835\udc2b :<br>\ud835\ude1b\ud835\ude26\ud835\ude2d\ud835\ude2c\ud835\ude30\ud835\ude2e\ud835\ude34\ud835\ude26\ud835\ude2d,\ud835\ude10\ud835\ude2f\ud835\ude25\ud835\ude30\ud835\ude34\ud835\ude22\ud835\ude35,\ud835\ude1f\ud835\ude13 \ud835\ude08\ud835\ude39\ud835\ude2a\ud835\ude34,\ud835\ude1a\ud835\ude2e\ud835\ude22\ud835\ude33\ud835\ude35\ud835\ude27\ud835\ude33\ud835\ude26\ud835\ude2f,\ud835\ude1b\ud835\ude29\ud835\ude33\ud835\ude26\ud835\ude26,\ud835\ude09\ud835\ude20\ud835\ude1c<br><br>Nomor HP Tujuan [ Pembeli / User ] :");
                // "styleinput" is "0" in every branch except three PilihKategoriActivity branches
                // (PC, CONSOLE and GAME), which pass "1".
                intent.putExtra("styleinput","0");
                // "titlenoenduser" is the same literal in every flow branch of this method. Only
                // its companion text on the next line varies.
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                // This buyer-phone text has a <br> between its two sentences. Only codes 11530,
                // 11534 and 11532 send it that way, and the other flow branches join the same
                // sentences with a space.
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                // "titleqty", "textqty" and "styleinputqty" repeat unchanged in every flow branch.
                // There is no shared constant, so a wording change must be made in each branch
                // separately.
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                // "textjmlvcr" is plain text in every flow branch, including the ones whose other
                // two voucher labels are escapes.
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                // Every IsiPulsaActivity branch passes either "5" (PLS, TP, TARIKSALDO) or "1"
                // (ISIMPEL, SIDOMPUL, RITA, EMONEY and the VA banks). A new branch for this screen
                // should use one of those two values.
                intent.putExtra("flowmenu","5");
                // "subkategori" is "0" in every branch that sends it, so none opens a flow at a
                // preset subcategory.
                intent.putExtra("subkategori","0");
                // "tujuan" is sent as an empty string rather than left out. getStringExtra on the
                // receiving side therefore returns "", not null.
                intent.putExtra("tujuan","");
                // scheduleMode is passed through as held. With the two-argument constructor it is
                // "0".
                intent.putExtra("modejadwal",scheduleMode);

                // Each test is an else-if, so once this start is requested the rest of the chain
                // is skipped and navigate returns.
                activity.startActivity(intent);

            } else if (userInput.equals("326537")) {
                // Pulsa Transfer
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // "TP" shares IsiPulsaActivity and flowmenu "5" with Pulsa Reguler ("PLS"). Only
                // "jenis", "title" and the description separate the two flows.
                intent.putExtra("jenis", "TP");
                intent.putExtra("title","Pulsa Transfer");
                // The + joins constant literals, which the compiler folds into one string. The
                // receiver therefore gets a single value, with the <br> tags where the pieces
                // meet.
                intent.putExtra("descnotujuan","\uD835\uDE45\uD835\uDE56\uD835\uDE5C\uD835\uDE64\uD835\uDE63\uD835\uDE6E\uD835\uDE56 " +
                        "\uD835\uDE4B\uD835\uDE6A\uD835\uDE61\uD835\uDE68\uD835\uDE56 " +
                        "\uD835\uDE4F\uD835\uDE67\uD835\uDE56\uD835\uDE63\uD835\uDE68\uD835\uDE5B\uD835\uDE5A\uD835\uDE67 " +
                        "\uD835\uDE4D\uD835\uDE5A\uD835\uDE69\uD835\uDE56\uD835\uDE5E\uD835\uDE61<br><br>" +
                        "\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>" +
                        "Pastikan nomor tujuan sudah benar<br>" +
                        "Kesalahan pengisian<br>" +
                        "Transaksi tidak bisa dibatalkan<br><br>" +
                        "\uD835\uDDE3\uD835\uDDFF\uD835\uDDFC\uD835\uDE03\uD835\uDDF6\uD835\uDDF1\uD835\uDDF2\uD835\uDDFF \uD835\uDDE7\uD835\uDDF2\uD835\uDDFF\uD835\uDE00\uD835\uDDF2\uD835\uDDF1\uD835\uDDF6\uD835\uDDEE<br>" +
                        "Telkomsel, XL Axis, Indosat, Three, Smartfren,Byu<br><br>" +
                        "Nomor HP Tujuan [ Pembeli / User ] :");
                // Every branch rebuilds each extra from literals rather than copying another
                // branch. The two pulsa launches stay alike only as long as both are edited
                // together.
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                // Unlike code 11530, this buyer-phone text has no <br> between its sentences. The
                // words are otherwise the same.
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","5");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                // scheduleMode is read when navigate runs, so the launch carries whatever value
                // the field holds at that moment.
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("326537") first fails the tests for "386577" and "11530", then
                // matches here.
                activity.startActivity(intent);

            } else if (userInput.equals("255117")) {
                // Paket Data
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // SubKategoriActivity branches are the only ones that also pass "grupkategori".
                // Keep its spelling and case exactly as shown, since values like "PaketData" and
                // "Telpsms" are not upper-cased like "jenis".
                intent.putExtra("grupkategori", "PaketData");
                intent.putExtra("jenis", "DATA");
                // Title and category key are separate literals, so changing the product name shown
                // on screen does not change what "jenis" sends.
                intent.putExtra("title","Paket Data");
                // This warning text is identical, character for character, in codes 11532, 330148
                // and 330149. Editing one copy leaves the others unchanged.
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor HP Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                // Every SubKategoriActivity branch in this method passes flowmenu "7". A new
                // branch for that screen should follow it.
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("255117") fails three earlier tests, matches here, and opens
                // SubKategoriActivity with group "PaketData" and flowmenu "7".
                activity.startActivity(intent);

            } else if (userInput.equals("382632")) {
                // Paket Roaming
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // "Roaming" and "ROAMING" sit under separate keys. Neither value is derived from
                // the other, so a rename must change both explicitly.
                intent.putExtra("grupkategori", "Roaming");
                intent.putExtra("jenis", "ROAMING");
                intent.putExtra("title","Paket Roaming");
                // "Nomor Tujuan:" is the short plain prompt that branches use when they show no
                // warning text above the number field.
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                // Every flow branch sends the buyer-phone extras, so the receiving screen always
                // finds those keys present.
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                // Roaming shares flowmenu "7" with the other subcategory flows. Only the group,
                // "jenis" and the texts tell them apart.
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                // "tujuan" is the same empty string in every flow branch, so none passes a
                // destination number in advance.
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("382632") is the fifth test in the chain and the second branch
                // to open SubKategoriActivity.
                activity.startActivity(intent);

            } else if (userInput.equals("11534")) {
                // Token Listrik
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // PilihKategoriActivity branches send no "grupkategori". They differ only in
                // "jenis", "title", "descnotujuan" and the style flags.
                intent.putExtra("jenis","TOKENPLN");
                // The title is written out in full, while "jenis" above is a short upper-case key.
                // Changing one does not change the other.
                intent.putExtra("title","Token Listrik Prabayar");
                // A long notice is placed before the "ID Pelanggan / No Meteran :" prompt. Its
                // escapes and <br> tags go through unchanged as one string.
                intent.putExtra("descnotujuan","\u25cf \ud835\udc08\ud835\udc0d\ud835\udc05\ud835\udc0e\u2757<br>\u1d0b\u029c\u1d1c\ua731\u1d1c\ua731 \u1d1c\u0274\u1d1b\u1d1c\u1d0b \u1d0b\u1d0f\u1d05\u1d07 \u1d0d\u1d07\u1d1b\u1d07\u0280 \u1d00\u1d21\u1d00\u029f\u1d00\u0274 56 \u1d05\u1d00\u0274 \u1d0d\u1d07\u0280\u1d0b \ua731\u1d1b\u1d00\u0274\u1d05\u1d0d\u1d07\u1d1b\u1d07\u0280 \u1d0d\u1d07\u029f\u1d04\u1d0f\u026a\u0274\u1d05\u1d00 \u1d1b\u026a\u1d05\u1d00\u1d0b \u0299\u026a\ua731\u1d00 \u1d0d\u1d07\u1d0d\u0299\u1d07\u029f\u026a \u1d1b\u1d0f\u1d0b\u1d07\u0274 \u1d00\u0274\u1d1b\u1d00\u0280\u1d00 \u1d18\u1d1c\u1d0b\u1d1c\u029f 11.45 \ua731/\u1d05 12.15 \u1d21\u026a\u0299.<br><br><br>ID Pelanggan / No Meteran :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                // This buyer-phone text includes a <br>, matching code 11530 rather than most
                // later branches.
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                // Every PilihKategoriActivity branch in this method passes flowmenu "4", including
                // the bill, e-wallet and bank-transfer ones.
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // This is the first PilihKategoriActivity launch in the chain, and it sends the
                // full set of flow extras, "modejadwal" included.
                activity.startActivity(intent);

            } else if (userInput.equals("11532")) {
                // Paket Telpon & SMS
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // "Telpsms" differs in case from the "TELPSMS" sent as "jenis". They are separate
                // keys, and both must be kept as written.
                intent.putExtra("grupkategori", "Telpsms");
                intent.putExtra("jenis", "TELPSMS");
                // Another title carrying "&amp;" as literal text. It renders as "&" only where the
                // receiver treats it as HTML.
                intent.putExtra("title","Paket Telpon &amp; SMS");
                // Same warning text as code 255117. The buyer-phone text that follows has a <br>,
                // while code 255117's does not.
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor HP Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Five-digit code, which must arrive as "11532" exactly. Every other subcategory
                // code in this method has six digits.
                activity.startActivity(intent);

            } else if (userInput.equals("255023")) {
                // Aktivasi & Voucher
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // Despite the "Aktivasi & Voucher" label, this branch uses group "Fisik" and jenis
                // "VF". The "Aktivasi" group with jenis "AKT" is a separate branch under code
                // "323668".
                intent.putExtra("grupkategori","Fisik");
                intent.putExtra("jenis","VF");
                intent.putExtra("title","Aktivasi &amp; Voucher");
                // This prompt asks for an active number instead of the usual "check the
                // destination" warning. It is the only description in the SubKategori set with
                // that wording.
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan gunakan nomor HP yg aktif,bukan nomor acak<br><br><br>Nomor HP Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                // "styleinputenduser" stays "0" for all subcategory launches. The single "1" in
                // this method belongs to a PilihKategoriActivity branch.
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                // Every flow branch sends the same field value here. No branch derives the mode
                // from its menu code.
                intent.putExtra("modejadwal",scheduleMode);

                activity.startActivity(intent);

            } else if (userInput.equals("330148")) {
                // Topup
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // Group "Topup" is also sent by the Kartu branch (code "473043") with jenis
                // "KARTU". Only "jenis" and "title" tell the two launches apart.
                intent.putExtra("grupkategori","Topup");
                intent.putExtra("jenis","TOPUP");
                // Title, group and an upper-case "jenis" all name the same word here, but each is
                // its own literal and can drift if only one is edited.
                intent.putExtra("title","Topup");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor HP Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                // The same mode is forwarded whichever caller passed the code, since navigate
                // cannot tell its callers apart.
                intent.putExtra("modejadwal",scheduleMode);

                activity.startActivity(intent);

            } else if (userInput.equals("255025")) {
                // Tagihan
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // This is the SubKategori "Tagihan" flow. Code "473110", also commented as
                // Tagihan, opens a WebView page instead, so the two codes lead to different
                // screens.
                intent.putExtra("grupkategori","Tagihan");
                intent.putExtra("jenis","TAGIHAN");
                // The title differs from the group name here: the screen gets "Bayar Tagihan",
                // while "grupkategori" stays "Tagihan".
                intent.putExtra("title","Bayar Tagihan");
                // This branch uses the short prompt instead of a warning text, unlike the data,
                // top-up and game subcategory branches.
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("255025") opens SubKategoriActivity with group "Tagihan",
                // title "Bayar Tagihan" and flowmenu "7".
                activity.startActivity(intent);

            } else if (userInput.equals("323668")) {
                // Aktivasi
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // Group "Aktivasi" with jenis "AKT" is distinct from code "255023", which uses
                // "Fisik"/"VF" even though its title also mentions Aktivasi.
                intent.putExtra("grupkategori","Aktivasi");
                intent.putExtra("jenis","AKT");
                intent.putExtra("title","Aktivasi Voucher &amp; Perdana");
                // Among the subcategory branches, only codes 255117, 11532, 255023, 330148,
                // 330149, 323670 and 473043 send a long warning. This one and four others send the
                // short prompt.
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // The closing extras mirror every other subcategory launch: an empty "tujuan",
                // subcategory "0" and the held schedule mode.
                activity.startActivity(intent);

            } else if (userInput.equals("330149")) {
                // Games
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // jenis "GAME" here goes to SubKategoriActivity. Code "473108" sends the same
                // "GAME" value to PilihKategoriActivity, so the same jenis reaches two different
                // screens.
                intent.putExtra("grupkategori","Games");
                intent.putExtra("jenis","GAME");
                // The title and the group use the same word, while the category key is "GAME" in
                // upper case.
                intent.putExtra("title","Games");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor HP Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("330149") gives SubKategoriActivity with "GAME" and
                // "styleinput" "0". navigate("473108") sends the same "jenis" to the category
                // screen with "styleinput" "1".
                activity.startActivity(intent);

            } else if (userInput.equals("323670")) {
                // Kirim Uang
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // jenis "BANK" here goes to SubKategoriActivity with group "Bank". Code "473162"
                // sends "BANK" to PilihKategoriActivity with flowmenu "4".
                intent.putExtra("grupkategori","Bank");
                intent.putExtra("jenis","BANK");
                intent.putExtra("title","Kirim Uang");
                // This description asks for a bank account number rather than a phone number. The
                // end-user phone prompt below is still the shared text.
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>No Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("323670") and navigate("473162") both send "jenis" "BANK" with
                // an account-number warning, but to different screens, with flowmenu "7" and "4"
                // respectively.
                activity.startActivity(intent);

            } else if (userInput.equals("323671")) {
                // Hiburan & Lainnya
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // Group "Hiburan" with jenis "HIBURAN". It uses the short "Nomor Tujuan:" prompt.
                intent.putExtra("grupkategori","Hiburan");
                intent.putExtra("jenis","HIBURAN");
                intent.putExtra("title","Hiburan &amp; Lainnya");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Apart from group, "jenis" and title, this launch matches code 382632 extra for
                // extra: short prompt, space-joined buyer text and escaped voucher labels.
                activity.startActivity(intent);

            } else if (userInput.equals("473043")) {
                // Kartu
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // The Kartu branch reuses group "Topup". It is the only SubKategoriActivity branch
                // with an empty title and plain-ASCII voucher labels.
                intent.putExtra("grupkategori","Topup");
                intent.putExtra("jenis","KARTU");
                // "title" is present but empty, so the receiver gets "" rather than null from
                // getStringExtra.
                intent.putExtra("title","");
                // This warning ends with "Nomor Tujuan" rather than "Nomor HP Tujuan", the same
                // wording the e-wallet and card top-up branches use.
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                // The voucher labels here are plain ASCII, unlike the escaped variants used by the
                // earlier SubKategori branches.
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473043") is the fifteenth test in the chain, and it opens the
                // subcategory screen with an empty title string.
                activity.startActivity(intent);

            } else if (userInput.equals("342362")) {
                // Bayar Virtual Account
                // Start Pilih Produk
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Every PilihProdukActivity branch in this method passes flowmenu "2".
                intent.putExtra("jenis","VA");
                intent.putExtra("title","Bayar Virtual Account");
                // The description is joined from three literals. Keep each surrogate pair within a
                // single literal when editing.
                intent.putExtra("descnotujuan","Masukkan \uD835\uDC0A\uD835\uDC0E\uD835\uDC03\uD835\uDC04 VA yang di dapat dari menu pembelian<br>" +
                        "Pastikan Data yang di inputkan \uD835\uDC01\uD835\uDC04\uD835\uDC0D\uD835\uDC00\uD835\uDC11<br><br>" +
                        "Kode Bayar:");
                // This product-list flow still sends the input-style, buyer and voucher extras,
                // using the same keys as the number-entry flows.
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("342362") opens the product list with "jenis" "VA". The later
                // codes 473131 to 473135 open IsiPulsaActivity instead, with flowmenu "1".
                activity.startActivity(intent);

            } else if (userInput.equals("315179")) {
                // Hot category
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // The "HOT" branch and the "NEW" branch (code "410514") send identical extras
                // apart from "jenis".
                intent.putExtra("jenis","HOT");
                // The title is a prompt rather than a product name, as it is in codes 410514 and
                // 342184.
                intent.putExtra("title","Nomor Tujuan");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                activity.startActivity(intent);

            } else if (userInput.equals("410514")) {
                // New category
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Only "jenis" differs from the "HOT" branch above. Both use title "Nomor Tujuan"
                // and flowmenu "4".
                intent.putExtra("jenis","NEW");
                intent.putExtra("title","Nomor Tujuan");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("410514") is the eighteenth test in the chain. Each test is a
                // String.equals call, so a code near the end of the chain costs more comparisons
                // than one near the start.
                activity.startActivity(intent);

            } else if (userInput.equals("386578")) {
                // Cuan Provider
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // A separate WebView code that, like "386577", carries only "target" and
                // "modekhusus".
                intent.putExtra("target", "https://apps.agentportal.example/cuan-provider/");
                intent.putExtra("modekhusus", "1");
                // No task flags are set on this intent. Only the restart paths in this class add
                // any.
                activity.startActivity(intent);

            } else if (userInput.equals("342184")) {
                // Omni
                // Start SubKategori activity
                Intent intent = new Intent(activity, SubKategoriActivity.class);
                // Group "Omni" with jenis "DG". The title is the prompt text "Nomor Tujuan", not a
                // product name.
                intent.putExtra("grupkategori","Omni");
                // "DG" shares no spelling with the group "Omni", and both strings are sent exactly
                // as written.
                intent.putExtra("jenis","DG");
                intent.putExtra("title","Nomor Tujuan");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","7");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("342184") sends group "Omni" and "jenis" "DG" to the
                // subcategory screen with flowmenu "7".
                activity.startActivity(intent);

            } else if (userInput.equals("334192")) {
                // Hot Promo Indosat
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // ISIMPEL, SIDOMPUL and RITA share the same description except for the operator
                // named in the last bracket. All three use flowmenu "1".
                intent.putExtra("jenis","ISIMPEL");
                intent.putExtra("title","Hot Promo Indosat");
                // The bracket at the end of the prompt names an operator for the user to read.
                // Nothing in this method checks that the number typed later matches it.
                intent.putExtra("descnotujuan","Selalu CEK nomor kamu di menu ini setiap saat<br>\uD835\uDC02\uD835\uDC1E\uD835\uDC24 &amp; \uD835\uDC01\uD835\uDC1A\uD835\uDC32\uD835\uDC1A\uD835\uDC2B \uD835\uDC1B\uD835\uDC1E\uD835\uDC1B\uD835\uDC1A\uD835\uDC2C \uD835\uDC00\uD835\uDC1D\uD835\uDC26\uD835\uDC22\uD835\uDC27<br>List promo selalu berubah-ubah<br><br><br>Nomor Tujuan [Indosat]:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                // flowmenu "1" here, unlike the "5" of the PLS and TP flows on the same screen.
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                activity.startActivity(intent);

            } else if (userInput.equals("334191")) {
                // CuanKU XL
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // Same shape as the ISIMPEL branch. Only "jenis", "title" and the operator bracket
                // in the prompt differ.
                intent.putExtra("jenis","SIDOMPUL");
                intent.putExtra("title","CuanKU XL");
                intent.putExtra("descnotujuan","Selalu CEK nomor kamu di menu ini setiap saat<br>\uD835\uDC02\uD835\uDC1E\uD835\uDC24 &amp; \uD835\uDC01\uD835\uDC1A\uD835\uDC32\uD835\uDC1A\uD835\uDC2B \uD835\uDC1B\uD835\uDC1E\uD835\uDC1B\uD835\uDC1A\uD835\uDC2C \uD835\uDC00\uD835\uDC1D\uD835\uDC26\uD835\uDC22\uD835\uDC27<br>List promo selalu berubah-ubah<br><br><br>Nomor Tujuan [XL / Axis]:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("334191") opens IsiPulsaActivity with flowmenu "1" and the
                // held schedule mode.
                activity.startActivity(intent);

            } else if (userInput.equals("378902")) {
                // CuanMAX Three
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // Third of the operator-promo IsiPulsa branches, with jenis "RITA" and flowmenu
                // "1".
                intent.putExtra("jenis","RITA");
                intent.putExtra("title","CuanMAX Three");
                intent.putExtra("descnotujuan","Selalu CEK nomor kamu di menu ini setiap saat<br>\uD835\uDC02\uD835\uDC1E\uD835\uDC24 &amp; \uD835\uDC01\uD835\uDC1A\uD835\uDC32\uD835\uDC1A\uD835\uDC2B \uD835\uDC1B\uD835\uDC1E\uD835\uDC1B\uD835\uDC1A\uD835\uDC2C \uD835\uDC00\uD835\uDC1D\uD835\uDC26\uD835\uDC22\uD835\uDC27<br>List promo selalu berubah-ubah<br><br><br>Nomor Tujuan [Three]:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // This is the last number-entry branch with escaped voucher labels before the game
                // codes switch to plain text.
                activity.startActivity(intent);

            } else if (userInput.equals("473069")) {
                // Game
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for the game section. Its sub-codes "473102" to "473108"
                // are handled by the branches that follow.
                intent.putExtra("target", "https://apps.agentportal.example/game/");
                intent.putExtra("modekhusus", "1");
                // Opening the landing page does not call navigate again. The native game codes
                // that follow run only when a caller passes them in.
                activity.startActivity(intent);

            } else if (userInput.equals("473102")) {
                // Free Fire
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // FF, PUBG, GML and MOBILE differ only in "jenis". All four send an empty title
                // and plain-ASCII voucher labels.
                intent.putExtra("jenis","FF");
                intent.putExtra("title","");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                // From here on, most flow branches use plain-text voucher labels. The escaped
                // versions appear only in the earlier branches and in code 459333.
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473102") opens PilihKategoriActivity with an empty title and
                // flowmenu "4".
                activity.startActivity(intent);

            } else if (userInput.equals("473103")) {
                // PUBG
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Same extras as the FF branch except "jenis".
                intent.putExtra("jenis","PUBG");
                intent.putExtra("title","");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473103") differs from the previous branch only in "jenis".
                // Every other extra, the empty title included, is the same.
                activity.startActivity(intent);

            } else if (userInput.equals("473104")) {
                // Mobile Legend
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Same extras as the FF branch except "jenis".
                intent.putExtra("jenis","GML");
                intent.putExtra("title","");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Each game branch builds its own intent, so no extra from an earlier launch
                // carries over into this one.
                activity.startActivity(intent);

            } else if (userInput.equals("473105")) {
                // Mobile games
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Same extras as the FF branch except "jenis".
                intent.putExtra("jenis","MOBILE");
                intent.putExtra("title","");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473105") is the last of the four empty-title game codes. The
                // next three send a title and change the style flags.
                activity.startActivity(intent);

            } else if (userInput.equals("473106")) {
                // Top Up Game PC
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // This code goes to PilihKategoriActivity with flowmenu "4", like the game codes
                // above, but sets "styleinput" to "1" on a later line.
                intent.putExtra("jenis","PC");
                intent.putExtra("title","Top Up Game PC");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                // "styleinput" is "1" only for PC, CONSOLE and GAME. Every other branch sends "0".
                intent.putExtra("styleinput","1");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473106") sends "styleinput" "1" and "styleinputenduser" "0".
                activity.startActivity(intent);

            } else if (userInput.equals("473107")) {
                // TopUp Game Console
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                intent.putExtra("jenis","CONSOLE");
                intent.putExtra("title","TopUp Game Console");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                // Both "styleinput" and "styleinputenduser" are "1" in this branch, the only one
                // that raises two style flags at once.
                intent.putExtra("styleinput","1");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                // CONSOLE is the only branch that sends "styleinputenduser" as "1".
                intent.putExtra("styleinputenduser","1");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473107") sends both style flags as "1" and "styleinputqty" as
                // "0".
                activity.startActivity(intent);

            } else if (userInput.equals("473108")) {
                // TopUp Game
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // jenis "GAME" here goes to PilihKategoriActivity. Code "330149" sends the same
                // value to SubKategoriActivity.
                intent.putExtra("jenis","GAME");
                intent.putExtra("title","TopUp Game");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                // This is the third and last "styleinput" "1" in the chain. "styleinputenduser"
                // stays "0" here.
                intent.putExtra("styleinput","1");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473108") ends the native game codes. The next test, code
                // 473110, opens a web page.
                activity.startActivity(intent);

            } else if (userInput.equals("473110")) {
                // Tagihan
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // This "Tagihan" code opens a WebView page. The bill-payment codes "473245" to
                // "473267" below launch native screens.
                intent.putExtra("target", "https://apps.agentportal.example/tagihan/");
                intent.putExtra("modekhusus", "1");
                // This WebView launch carries no "jenis", so nothing links it to the native bill
                // screens that follow.
                activity.startActivity(intent);

            } else if (userInput.equals("473245")) {
                // Tagihan PLN
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Bill codes split across two screens. TAGPLN, NONPLN, INTERNETPASCA,
                // PASCABAYARPONSEL, BPJS, TVPOSTPAID, MULTIFINANCE and CC use PilihProdukActivity
                // with "2". PDAM, GAS, PBB and SAMSAT use PilihKategoriActivity with "4".
                intent.putExtra("jenis","TAGPLN");
                // The bill branches from here to code 473267 all use the short "Nomor Tujuan:"
                // prompt and plain voucher labels. Only screen, flowmenu, "jenis" and title change
                // between them.
                intent.putExtra("title","Bayar Tagihan PLN");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473245") opens PilihProdukActivity with flowmenu "2" and the
                // held schedule mode.
                activity.startActivity(intent);

            } else if (userInput.equals("473246")) {
                // NONPLN
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as TAGPLN except "jenis" and "title".
                intent.putExtra("jenis","NONPLN");
                intent.putExtra("title","Bayar Non Tagihan PLN");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473246") differs from the previous branch in two extras only.
                activity.startActivity(intent);

            } else if (userInput.equals("473248")) {
                // Internet Pascabayar
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as TAGPLN except "jenis" and "title".
                intent.putExtra("jenis","INTERNETPASCA");
                intent.putExtra("title","Bayar Tagihan Internet Pascabayar");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Codes 473245, 473246 and 473248 are tested one after another. Only codes with a
                // branch of their own lead anywhere.
                activity.startActivity(intent);

            } else if (userInput.equals("473249")) {
                // PDAM
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // PDAM goes to PilihKategoriActivity with flowmenu "4", unlike the neighbouring
                // bill codes that use PilihProdukActivity with "2".
                intent.putExtra("jenis","PDAM");
                intent.putExtra("title","Bayar Tagihan PDAM");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473249") opens PilihKategoriActivity with flowmenu "4",
                // breaking the product-list run of the codes just before it.
                activity.startActivity(intent);

            } else if (userInput.equals("473260")) {
                // GAS
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // GAS follows the PDAM pattern: PilihKategoriActivity with flowmenu "4".
                intent.putExtra("jenis","GAS");
                intent.putExtra("title","Bayar Tagihan GAS");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473260") opens the same category screen as code 473249 with
                // the same flowmenu.
                activity.startActivity(intent);

            } else if (userInput.equals("473261")) {
                // PASCABAYARPONSEL
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // The title contains "&amp;" as literal text.
                intent.putExtra("jenis","PASCABAYARPONSEL");
                intent.putExtra("title","Bayar Tagihan Seluler Pascabayar &amp; PSTN");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473261") returns to the product-list screen with flowmenu
                // "2".
                activity.startActivity(intent);

            } else if (userInput.equals("473262")) {
                // BPJS
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // PilihProdukActivity with flowmenu "2", like the other product-list bill codes.
                intent.putExtra("jenis","BPJS");
                intent.putExtra("title","Bayar Tagihan BPJS");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473262") sends the short prompt and plain labels like every
                // bill branch.
                activity.startActivity(intent);

            } else if (userInput.equals("473263")) {
                // TVPOSTPAID
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as TAGPLN except "jenis" and "title".
                intent.putExtra("jenis","TVPOSTPAID");
                intent.putExtra("title","Bayar Tagihan TV Pascabayar");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473263") opens PilihProdukActivity with flowmenu "2".
                activity.startActivity(intent);

            } else if (userInput.equals("473264")) {
                // MULTIFINANCE
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as TAGPLN except "jenis" and "title".
                intent.putExtra("jenis","MULTIFINANCE");
                intent.putExtra("title","Bayar Cicilan Multifinance");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473264") is the last product-list bill before two
                // category-screen bills.
                activity.startActivity(intent);

            } else if (userInput.equals("473265")) {
                // PBB
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // PBB goes to PilihKategoriActivity with flowmenu "4", as PDAM and GAS do.
                intent.putExtra("jenis","PBB");
                intent.putExtra("title","Bayar Tagihan PBB");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473265") opens PilihKategoriActivity with flowmenu "4".
                activity.startActivity(intent);

            } else if (userInput.equals("473266")) {
                // Samsat
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // jenis "SAMSAT" with a title that names PKB. Only "jenis" ties this branch to its
                // product set.
                intent.putExtra("jenis","SAMSAT");
                intent.putExtra("title","Bayar Tagihan PKB");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473266") opens the category screen, so its "jenis" is what
                // selects the product set there.
                activity.startActivity(intent);

            } else if (userInput.equals("473267")) {
                // CC
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Credit-card bills use PilihProdukActivity with flowmenu "2".
                intent.putExtra("jenis","CC");
                intent.putExtra("title","Bayar Tagihan Kartu Kredit");
                intent.putExtra("descnotujuan","Nomor Tujuan:");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Last of the bill codes. The next test in the chain is the e-wallet landing page,
                // code 473113.
                activity.startActivity(intent);

            } else if (userInput.equals("473113")) {
                // Ewallet
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for e-wallets. Codes "473268" to "473282" follow.
                intent.putExtra("target", "https://apps.agentportal.example/ewallet/");
                intent.putExtra("modekhusus", "1");
                // Like every WebView branch, this sends the target as a plain string and adds no
                // history or task flags.
                activity.startActivity(intent);

            } else if (userInput.equals("473268")) {
                // TopUp Dana
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // E-wallet codes "473268" to "473276" use PilihKategoriActivity with "4". Codes
                // "473277" to "473282" use PilihProdukActivity with "2".
                intent.putExtra("jenis","DANA");
                intent.putExtra("title","TopUp Saldo DANA");
                // The e-wallet warning is one literal repeated in every branch from code 473268 to
                // 473287 and in the card top-ups. Editing it here changes only this branch.
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473268") opens PilihKategoriActivity with flowmenu "4" and
                // the e-wallet warning.
                activity.startActivity(intent);

            } else if (userInput.equals("473269")) {
                // TOpup ShopeePay
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // jenis "SHOPEE" is separate from "SHOPEEF", which is sent by code "473287" to a
                // different screen.
                intent.putExtra("jenis","SHOPEE");
                intent.putExtra("title","TopUp Saldo ShopeePay");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473269") follows the same shape as the branch before it, on
                // the same screen.
                activity.startActivity(intent);

            } else if (userInput.equals("473270")) {
                // GoPay
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Same extras as the DANA branch except "jenis" and "title".
                intent.putExtra("jenis","GOPAY");
                intent.putExtra("title","TopUp Saldo GoPay");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473270") is the third category-screen e-wallet code.
                activity.startActivity(intent);

            } else if (userInput.equals("473271")) {
                // OVO
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Same extras as the DANA branch except "jenis" and "title".
                intent.putExtra("jenis","OVO");
                intent.putExtra("title","TopUp Saldo OVO");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473271") sends flowmenu "4" and an empty "tujuan".
                activity.startActivity(intent);

            } else if (userInput.equals("473272")) {
                // LINKAJA
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Same extras as the DANA branch except "jenis" and "title".
                intent.putExtra("jenis","LINKAJA");
                intent.putExtra("title","TopUp Saldo LinkAja");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473272") sends the same warning text and labels as code
                // 473268.
                activity.startActivity(intent);

            } else if (userInput.equals("473273")) {
                // ISAKU
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Same extras as the DANA branch except "jenis" and "title".
                intent.putExtra("jenis","ISAKU");
                intent.putExtra("title","TopUp Saldo ISAKU");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473273") opens the category screen with the held schedule
                // mode.
                activity.startActivity(intent);

            } else if (userInput.equals("473274")) {
                // KASPRO
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Same extras as the DANA branch except "jenis" and "title".
                intent.putExtra("jenis","KASPRO");
                intent.putExtra("title","TopUp Saldo KASPRO");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473274") is the seventh category-screen e-wallet code.
                activity.startActivity(intent);

            } else if (userInput.equals("473275")) {
                // MAXIM
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // jenis is "MAXIMC" here but "MAXIM" under code "473286", although both titles
                // read "TopUp Saldo MAXIM". Only "jenis" separates the two.
                intent.putExtra("jenis","MAXIMC");
                intent.putExtra("title","TopUp Saldo MAXIM");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473275") and navigate("473286") show the same title but send
                // different "jenis" values.
                activity.startActivity(intent);

            } else if (userInput.equals("473276")) {
                // Sakuku
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // jenis "SAKU" with title "Sakuku". The two strings are not derived from each
                // other.
                intent.putExtra("jenis","SAKU");
                intent.putExtra("title","TopUp Saldo Sakuku");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473276") is the last e-wallet code that uses the category
                // screen.
                activity.startActivity(intent);

            } else if (userInput.equals("473277")) {
                // Semolis
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // The switch to PilihProdukActivity with flowmenu "2" starts at this code.
                intent.putExtra("jenis","SML");
                intent.putExtra("title","TopUp Saldo Semolis");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473277") opens PilihProdukActivity with flowmenu "2", the
                // first e-wallet code to do so.
                activity.startActivity(intent);

            } else if (userInput.equals("473278")) {
                // Astrapay
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the SML branch except "jenis" and "title".
                intent.putExtra("jenis","ASTRA");
                intent.putExtra("title","TopUp Saldo AstraPay");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473278") opens the product list with the same warning as the
                // category-screen e-wallets.
                activity.startActivity(intent);

            } else if (userInput.equals("473279")) {
                // Bluepay
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the SML branch except "jenis" and "title".
                intent.putExtra("jenis","BLUE");
                intent.putExtra("title","TopUp Saldo Bluepay");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473279") sends flowmenu "2" and plain voucher labels.
                activity.startActivity(intent);

            } else if (userInput.equals("473280")) {
                // Doku
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the SML branch except "jenis" and "title".
                intent.putExtra("jenis","DOKU");
                intent.putExtra("title","TopUp Saldo DOKU");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473280") opens the product list with the held schedule mode.
                activity.startActivity(intent);

            } else if (userInput.equals("473281")) {
                // Fello
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the SML branch except "jenis" and "title".
                intent.putExtra("jenis","FELLO");
                intent.putExtra("title","TopUp Saldo Fello");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473281") is the fifth product-list e-wallet code.
                activity.startActivity(intent);

            } else if (userInput.equals("473282")) {
                // MyPertamina
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // jenis "VBBM" with a MyPertamina title. The code, jenis and title are three
                // independent values.
                intent.putExtra("jenis","VBBM");
                intent.putExtra("title","E-Voucher MyPertamina");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Last of the e-wallet branches. The driver landing code 473116 comes next.
                activity.startActivity(intent);

            } else if (userInput.equals("473116")) {
                // Driver Online
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for driver top-ups. Codes "473283" to "473287" follow, out
                // of numeric order in this chain.
                intent.putExtra("target", "https://apps.agentportal.example/driveronline/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473116") opens only the landing page. The native driver codes
                // are separate entries in the chain.
                activity.startActivity(intent);

            } else if (userInput.equals("473284")) {
                // Grab
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // GRABD uses PilihProdukActivity with "2", while GOJEKD (code "473283") uses
                // PilihKategoriActivity with "4".
                intent.putExtra("jenis","GRABD");
                intent.putExtra("title","TopUp Saldo GRAB");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473284") opens PilihProdukActivity with flowmenu "2".
                activity.startActivity(intent);

            } else if (userInput.equals("473283")) {
                // Gojek
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // This branch sits after "473284" in the chain. The order of the checks does not
                // matter because every code is distinct.
                intent.putExtra("jenis","GOJEKD");
                intent.putExtra("title","TopUp Saldo Gojek");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473283") opens PilihKategoriActivity with flowmenu "4",
                // although it is tested after code 473284.
                activity.startActivity(intent);

            } else if (userInput.equals("473285")) {
                // Indrive
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // jenis "INDVR" with PilihProdukActivity and flowmenu "2".
                intent.putExtra("jenis","INDVR");
                intent.putExtra("title","TopUp Saldo inDrive");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473285") sends the e-wallet warning to the product list.
                activity.startActivity(intent);

            } else if (userInput.equals("473286")) {
                // MAXIM
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // Counterpart of code "473275". Both share the title, but this one sends jenis
                // "MAXIM" instead of "MAXIMC".
                intent.putExtra("jenis","MAXIM");
                intent.putExtra("title","TopUp Saldo MAXIM");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473286") opens the category screen, like code 473275, with a
                // different "jenis".
                activity.startActivity(intent);

            } else if (userInput.equals("473287")) {
                // ShopeeFood
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // jenis "SHOPEEF" here, distinct from "SHOPEE" under code "473269".
                intent.putExtra("jenis","SHOPEEF");
                intent.putExtra("title","TopUp Saldo Shopee Food");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473287") is the last driver code and opens the product list.
                activity.startActivity(intent);

            } else if (userInput.equals("473119")) {
                // E-Toll
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for card top-ups. Codes "473165" to "473170" follow.
                intent.putExtra("target", "https://apps.agentportal.example/etoll/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473119") opens the card top-up landing page with the usual
                // two WebView extras.
                activity.startActivity(intent);

            } else if (userInput.equals("473165")) {
                // BRIZZI
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // BRIZZI uses PilihProdukActivity with flowmenu "2".
                intent.putExtra("jenis","BRZ");
                intent.putExtra("title","TopUp Saldo BRIZZI");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473165") opens PilihProdukActivity with flowmenu "2" and the
                // e-wallet warning text.
                activity.startActivity(intent);

            } else if (userInput.equals("473167")) {
                // E-Money
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // EMONEY is the only card top-up launched through IsiPulsaActivity, with flowmenu
                // "1".
                intent.putExtra("jenis","EMONEY");
                intent.putExtra("title","TopUp Saldo EMONEY");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473167") opens IsiPulsaActivity with flowmenu "1" instead of
                // a product or category screen.
                activity.startActivity(intent);

            } else if (userInput.equals("473169")) {
                // Tapcash
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // TAPCASH uses PilihProdukActivity with flowmenu "2".
                intent.putExtra("jenis","TAPCASH");
                intent.putExtra("title","TopUp Saldo TAPCASH");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473169") opens the product list like code 473165.
                activity.startActivity(intent);

            } else if (userInput.equals("473170")) {
                // Cek saldo kartu
                // Start NFC activity
                Intent intent = new Intent(activity, NfcActivity.class);
                // NfcActivity receives only "title" and "jenis", and "jenis" is empty. No schedule
                // mode is forwarded.
                intent.putExtra("title","Cek Saldo");
                // An empty "jenis" is still sent, so the card screen finds the key present with an
                // empty value.
                intent.putExtra("jenis","");

                activity.startActivity(intent);

            } else if (userInput.equals("473122")) {
                // Transfer bank
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for bank transfers. Codes "473150" to "473162" follow.
                intent.putExtra("target", "https://apps.agentportal.example/tfbank/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473122") opens the bank-transfer landing page. The named
                // transfer codes come after it.
                activity.startActivity(intent);

            } else if (userInput.equals("473150")) {
                // Transfer BCA
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Bank-transfer branches ask for an account number. The named banks use
                // PilihProdukActivity with "2", and the generic "BANK" code uses
                // PilihKategoriActivity with "4".
                intent.putExtra("jenis","BCA");
                intent.putExtra("title","Transfer BCA");
                // The account-number warning is shared word for word by codes 473150 to 473162.
                // Only "jenis", title, screen and flowmenu vary among them.
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473150") opens PilihProdukActivity with flowmenu "2" and an
                // empty "tujuan".
                activity.startActivity(intent);

            } else if (userInput.equals("473151")) {
                // Transfer BRI
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the BCA branch except "jenis" and "title".
                intent.putExtra("jenis","BRI");
                intent.putExtra("title","Transfer BRI");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473151") sends the same extras as the branch above, apart
                // from two.
                activity.startActivity(intent);

            } else if (userInput.equals("473152")) {
                // Transfer BNI
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the BCA branch except "jenis" and "title".
                intent.putExtra("jenis","BNI");
                intent.putExtra("title","Transfer BNI");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473152") opens the product list with the account-number
                // warning.
                activity.startActivity(intent);

            } else if (userInput.equals("473153")) {
                // Transfer BSI
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the BCA branch except "jenis" and "title".
                intent.putExtra("jenis","BSI");
                intent.putExtra("title","Transfer BSI");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473153") is the fourth named bank-transfer code.
                activity.startActivity(intent);

            } else if (userInput.equals("473154")) {
                // Transfer Mandiri
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the BCA branch except "jenis" and "title".
                intent.putExtra("jenis","MANDIRI");
                intent.putExtra("title","Transfer Mandiri");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473154") opens PilihProdukActivity with flowmenu "2".
                activity.startActivity(intent);

            } else if (userInput.equals("473155")) {
                // Transfer ALLO
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the BCA branch except "jenis" and "title".
                intent.putExtra("jenis","ALLO");
                intent.putExtra("title","Transfer Allo Bank");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473155") sends the held schedule mode like every transfer
                // branch.
                activity.startActivity(intent);

            } else if (userInput.equals("473156")) {
                // Transfer BLU
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the BCA branch except "jenis" and "title".
                intent.putExtra("jenis","BLU");
                intent.putExtra("title","Transfer BLU");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473156") opens the product list with plain voucher labels.
                activity.startActivity(intent);

            } else if (userInput.equals("473157")) {
                // Transfer JAGO
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the BCA branch except "jenis" and "title".
                intent.putExtra("jenis","JAGO");
                intent.putExtra("title","Transfer Jago");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473157") is followed by code 473160. Codes 473158 and 473159
                // have no branch.
                activity.startActivity(intent);

            } else if (userInput.equals("473160")) {
                // Transfer SeaBank
                // Start Pilih Produk Activity
                Intent intent = new Intent(activity, PilihProdukActivity.class);
                // Same extras as the BCA branch except "jenis" and "title".
                intent.putExtra("jenis","SEABANK");
                intent.putExtra("title","Transfer SEABANK");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","2");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473160") is the last named bank code to use the product list.
                activity.startActivity(intent);

            } else if (userInput.equals("473162")) {
                // Transfer Antar Bank
                // Start Pilih Kategori Activity
                Intent intent = new Intent(activity, PilihKategoriActivity.class);
                // The generic "BANK" transfer goes to PilihKategoriActivity with flowmenu "4". The
                // same jenis is sent to SubKategoriActivity by code "323670".
                intent.putExtra("jenis","BANK");
                intent.putExtra("title","Transfer BANK");
                intent.putExtra("descnotujuan","\uD835\uDDE3\uD835\uDDF2\uD835\uDDFB\uD835\uDE01\uD835\uDDF6\uD835\uDDFB\uD835\uDDF4!<br>Pastikan nomor rekening tujuan sudah benar<br>Kesalahan pengisian<br>Transaksi tidak bisa dibatalkan<br><br><br>Nomor Rekening Tujuan [ Pembeli / User ] :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","4");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473162") ends the bank-transfer group and opens the category
                // screen.
                activity.startActivity(intent);

            } else if (userInput.equals("473125")) {
                // Tiket
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView page for the ticket section.
                intent.putExtra("target","https://apps.agentportal.example/tiket/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473125") opens the ticket page with no "jenis" and no
                // schedule mode.
                activity.startActivity(intent);

            } else if (userInput.equals("473143")) {
                // csoon page
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // Codes "473143" to "473149" all open this same URL. Retiring one code means
                // deleting its branch, not editing the URL.
                intent.putExtra("target","https://apps.agentportal.example/csoon/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473143") opens the shared page with the two WebView extras.
                activity.startActivity(intent);

            } else if (userInput.equals("473144")) {
                // csoon page
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target","https://apps.agentportal.example/csoon/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473144") builds an intent equal in every extra to the one for
                // code 473143.
                activity.startActivity(intent);

            } else if (userInput.equals("473145")) {
                // csoon page
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target","https://apps.agentportal.example/csoon/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473145") opens the same page again.
                activity.startActivity(intent);

            } else if (userInput.equals("473146")) {
                // csoon page
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target","https://apps.agentportal.example/csoon/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473146") is the fourth code sharing this target.
                activity.startActivity(intent);

            } else if (userInput.equals("473147")) {
                // csoon page
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target","https://apps.agentportal.example/csoon/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473147") opens the same page.
                activity.startActivity(intent);

            } else if (userInput.equals("473148")) {
                // csoon page
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target","https://apps.agentportal.example/csoon/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473148") opens the same page.
                activity.startActivity(intent);

            } else if (userInput.equals("473149")) {
                // csoon page
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target","https://apps.agentportal.example/csoon/");
                intent.putExtra("modekhusus", "1");
                // Last of the seven codes sharing this page. Each keeps its own branch because the
                // chain matches whole codes only.
                activity.startActivity(intent);

            } else if (userInput.equals("473128")) {
                // Virtual Account
                // Start WebView Activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for virtual accounts. Codes "473131" to "473135" follow.
                intent.putExtra("target","https://apps.agentportal.example/va/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473128") opens the virtual-account landing page. The native
                // VA codes follow.
                activity.startActivity(intent);

            } else if (userInput.equals("473131")) {
                // VA BCA
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // The VA bank branches share this description word for word and differ only in
                // "jenis" and "title".
                intent.putExtra("jenis","VABCA");
                intent.putExtra("title","Virtual Account BCA");
                // Joined at compile time from three constant literals into one string. The five VA
                // branches carry identical copies.
                intent.putExtra("descnotujuan","Untuk pembayaran \uD835\uDC15\uD835\uDC22\uD835\uDC2B\uD835\uDC2D\uD835\uDC2E\uD835\uDC1A\uD835\uDC25 \uD835\uDC00\uD835\uDC1C\uD835\uDC1C\uD835\uDC28\uD835\uDC2E\uD835\uDC27\uD835\uDC2D<br><br>" +
                        "Contoh bayar/topup \uD835\uDC13\uD835\uDC28\uD835\uDC24\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1D\uD835\uDC22\uD835\uDC1A,\uD835\uDC01\uD835\uDC2E\uD835\uDC24\uD835\uDC1A\uD835\uDC25\uD835\uDC1A\uD835\uDC29\uD835\uDC1A\uD835\uDC24,\uD835\uDC12\uD835\uDC21\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1E,\uD835\uDC25\uD835\uDC1A\uD835\uDC33\uD835\uDC1A\uD835\uDC1D\uD835\uDC1A,\uD835\uDC19\uD835\uDC1A\uD835\uDC25\uD835\uDC28\uD835\uDC2B\uD835\uDC1A,\uD835\uDC01\uD835\uDC25\uD835\uDC22\uD835\uDC1B\uD835\uDC25\uD835\uDC22 \uD835\uDC1D\uD835\uDC25\uD835\uDC25<br>" +
                        "Dan support banyak pembayaran lainnya.<br><br><br>Nomor Virtual Account :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                // flowmenu "1", like the other IsiPulsaActivity branches that are not plain pulsa
                // or cash withdrawal.
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473131") opens IsiPulsaActivity with flowmenu "1" and the
                // held schedule mode.
                activity.startActivity(intent);

            } else if (userInput.equals("473132")) {
                // VA BRI
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // Same extras as the VABCA branch except "jenis" and "title".
                intent.putExtra("jenis","VABRI");
                intent.putExtra("title","Virtual Account BRI");
                intent.putExtra("descnotujuan","Untuk pembayaran \uD835\uDC15\uD835\uDC22\uD835\uDC2B\uD835\uDC2D\uD835\uDC2E\uD835\uDC1A\uD835\uDC25 \uD835\uDC00\uD835\uDC1C\uD835\uDC1C\uD835\uDC28\uD835\uDC2E\uD835\uDC27\uD835\uDC2D<br><br>" +
                        "Contoh bayar/topup \uD835\uDC13\uD835\uDC28\uD835\uDC24\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1D\uD835\uDC22\uD835\uDC1A,\uD835\uDC01\uD835\uDC2E\uD835\uDC24\uD835\uDC1A\uD835\uDC25\uD835\uDC1A\uD835\uDC29\uD835\uDC1A\uD835\uDC24,\uD835\uDC12\uD835\uDC21\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1E,\uD835\uDC25\uD835\uDC1A\uD835\uDC33\uD835\uDC1A\uD835\uDC1D\uD835\uDC1A,\uD835\uDC19\uD835\uDC1A\uD835\uDC25\uD835\uDC28\uD835\uDC2B\uD835\uDC1A,\uD835\uDC01\uD835\uDC25\uD835\uDC22\uD835\uDC1B\uD835\uDC25\uD835\uDC22 \uD835\uDC1D\uD835\uDC25\uD835\uDC25<br>" +
                        "Dan support banyak pembayaran lainnya.<br><br><br>Nomor Virtual Account :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473132") differs from the previous branch in two extras only.
                activity.startActivity(intent);

            } else if (userInput.equals("473133")) {
                // VA BNI
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // Same extras as the VABCA branch except "jenis" and "title".
                intent.putExtra("jenis","VABNI");
                intent.putExtra("title","Virtual Account BNI");
                intent.putExtra("descnotujuan","Untuk pembayaran \uD835\uDC15\uD835\uDC22\uD835\uDC2B\uD835\uDC2D\uD835\uDC2E\uD835\uDC1A\uD835\uDC25 \uD835\uDC00\uD835\uDC1C\uD835\uDC1C\uD835\uDC28\uD835\uDC2E\uD835\uDC27\uD835\uDC2D<br><br>" +
                        "Contoh bayar/topup \uD835\uDC13\uD835\uDC28\uD835\uDC24\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1D\uD835\uDC22\uD835\uDC1A,\uD835\uDC01\uD835\uDC2E\uD835\uDC24\uD835\uDC1A\uD835\uDC25\uD835\uDC1A\uD835\uDC29\uD835\uDC1A\uD835\uDC24,\uD835\uDC12\uD835\uDC21\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1E,\uD835\uDC25\uD835\uDC1A\uD835\uDC33\uD835\uDC1A\uD835\uDC1D\uD835\uDC1A,\uD835\uDC19\uD835\uDC1A\uD835\uDC25\uD835\uDC28\uD835\uDC2B\uD835\uDC1A,\uD835\uDC01\uD835\uDC25\uD835\uDC22\uD835\uDC1B\uD835\uDC25\uD835\uDC22 \uD835\uDC1D\uD835\uDC25\uD835\uDC25<br>" +
                        "Dan support banyak pembayaran lainnya.<br><br><br>Nomor Virtual Account :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473133") opens IsiPulsaActivity with the shared VA
                // description.
                activity.startActivity(intent);

            } else if (userInput.equals("473134")) {
                // VA Mandiri
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // Same extras as the VABCA branch except "jenis" and "title".
                intent.putExtra("jenis","VAMANDIRI");
                intent.putExtra("title","Virtual Account Mandiri");
                intent.putExtra("descnotujuan","Untuk pembayaran \uD835\uDC15\uD835\uDC22\uD835\uDC2B\uD835\uDC2D\uD835\uDC2E\uD835\uDC1A\uD835\uDC25 \uD835\uDC00\uD835\uDC1C\uD835\uDC1C\uD835\uDC28\uD835\uDC2E\uD835\uDC27\uD835\uDC2D<br><br>" +
                        "Contoh bayar/topup \uD835\uDC13\uD835\uDC28\uD835\uDC24\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1D\uD835\uDC22\uD835\uDC1A,\uD835\uDC01\uD835\uDC2E\uD835\uDC24\uD835\uDC1A\uD835\uDC25\uD835\uDC1A\uD835\uDC29\uD835\uDC1A\uD835\uDC24,\uD835\uDC12\uD835\uDC21\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1E,\uD835\uDC25\uD835\uDC1A\uD835\uDC33\uD835\uDC1A\uD835\uDC1D\uD835\uDC1A,\uD835\uDC19\uD835\uDC1A\uD835\uDC25\uD835\uDC28\uD835\uDC2B\uD835\uDC1A,\uD835\uDC01\uD835\uDC25\uD835\uDC22\uD835\uDC1B\uD835\uDC25\uD835\uDC22 \uD835\uDC1D\uD835\uDC25\uD835\uDC25<br>" +
                        "Dan support banyak pembayaran lainnya.<br><br><br>Nomor Virtual Account :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473134") sends flowmenu "1" like the other VA codes.
                activity.startActivity(intent);

            } else if (userInput.equals("473135")) {
                // VA Permata
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // Same extras as the VABCA branch except "jenis" and "title".
                intent.putExtra("jenis","VAPERMATA");
                intent.putExtra("title","Virtual Account Permata");
                intent.putExtra("descnotujuan","Untuk pembayaran \uD835\uDC15\uD835\uDC22\uD835\uDC2B\uD835\uDC2D\uD835\uDC2E\uD835\uDC1A\uD835\uDC25 \uD835\uDC00\uD835\uDC1C\uD835\uDC1C\uD835\uDC28\uD835\uDC2E\uD835\uDC27\uD835\uDC2D<br><br>" +
                        "Contoh bayar/topup \uD835\uDC13\uD835\uDC28\uD835\uDC24\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1D\uD835\uDC22\uD835\uDC1A,\uD835\uDC01\uD835\uDC2E\uD835\uDC24\uD835\uDC1A\uD835\uDC25\uD835\uDC1A\uD835\uDC29\uD835\uDC1A\uD835\uDC24,\uD835\uDC12\uD835\uDC21\uD835\uDC28\uD835\uDC29\uD835\uDC1E\uD835\uDC1E,\uD835\uDC25\uD835\uDC1A\uD835\uDC33\uD835\uDC1A\uD835\uDC1D\uD835\uDC1A,\uD835\uDC19\uD835\uDC1A\uD835\uDC25\uD835\uDC28\uD835\uDC2B\uD835\uDC1A,\uD835\uDC01\uD835\uDC25\uD835\uDC22\uD835\uDC1B\uD835\uDC25\uD835\uDC22 \uD835\uDC1D\uD835\uDC25\uD835\uDC25<br>" +
                        "Dan support banyak pembayaran lainnya.<br><br><br>Nomor Virtual Account :");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                intent.putExtra("textvcrawal","Voucher Awal");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","Voucher Akhir");
                intent.putExtra("flowmenu","1");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("473135") is the last VA code. The account-screen codes come
                // next.
                activity.startActivity(intent);

            } else if (userInput.equals("326158")) {
                // Info Akun
                // Start Cek Saldo activity
                Intent intent = new Intent(activity, CekSaldoActivity.class);
                // CekSaldoActivity is opened here with an empty title and by code "464148" with
                // "Info Akun". Both codes send an empty "jenis".
                intent.putExtra("title","");
                intent.putExtra("jenis","");

                // Example: navigate("326158") starts CekSaldoActivity with just two empty-string
                // extras.
                activity.startActivity(intent);

            } else if (userInput.equals("386584")) {
                // Deposit Saldo
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView page for balance deposit.
                intent.putExtra("target", "https://apps.agentportal.example/deposit-saldo/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("386584") opens the deposit page inside WebViewActivity.
                activity.startActivity(intent);

            } else if (userInput.equals("334194")) {
                // Tiket Deposit
                // Start Tiket Deposit activity
                Intent intent = new Intent(activity, TiketDepositActivity.class);
                // TiketDepositActivity receives only an empty "title" and an empty "jenis".
                intent.putExtra("title","");
                intent.putExtra("jenis","");

                // Example: navigate("334194") sends two extras, both empty strings.
                activity.startActivity(intent);

            } else if (userInput.equals("334193")) {
                // Website Pembelian
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // This target is on a different host from the other WebView pages, and "342363"
                // opens a path under it.
                intent.putExtra("target", "https://shop.webstore.example/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("334193") opens the shop root, while code 342363 opens a path
                // under it.
                activity.startActivity(intent);

            } else if (userInput.equals("342363")) {
                // Daftar Akun Pembelian
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // There is no trailing slash on this path, unlike most targets here. The URL is
                // passed exactly as written.
                intent.putExtra("target", "https://shop.webstore.example/registrasi");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("342363") opens the registration path in WebViewActivity with
                // "modekhusus" "1".
                activity.startActivity(intent);

            } else if (userInput.equals("459333")) {
                // Tarik Saldo Indomaret
                // Start Isi Pulsa Activity
                Intent intent = new Intent(activity, IsiPulsaActivity.class);
                // Cash withdrawal uses IsiPulsaActivity with flowmenu "5", the same value as the
                // PLS and TP flows.
                intent.putExtra("jenis","TARIKSALDO");
                // "TARIKSALDO" is a plain upper-case key, while the title next to it uses mixed
                // case. Both are sent as written.
                intent.putExtra("title","Tarik saldo Indomaret");
                // This prompt ends without a trailing ":". It is a single literal, so its
                // surrogate pairs stay together.
                intent.putExtra("descnotujuan","Nomor HP yang Terdaftar [Support SMS]:<br><br>[\uD835\uDC0A\uD835\uDC28\uD835\uDC1D\uD835\uDC1E \uD835\uDC1A\uD835\uDC26\uD835\uDC1B\uD835\uDC22\uD835\uDC25/\uD835\uDC2D\uD835\uDC1A\uD835\uDC2B\uD835\uDC22\uD835\uDC24 \uD835\uDC2E\uD835\uDC1A\uD835\uDC27\uD835\uDC20 \uD835\uDC1A\uD835\uDC24\uD835\uDC1A\uD835\uDC27 \uD835\uDC1D\uD835\uDC22\uD835\uDC24\uD835\uDC22\uD835\uDC2B\uD835\uDC22\uD835\uDC26\uD835\uDC24\uD835\uDC1A\uD835\uDC27 \uD835\uDC24\uD835\uDC1E \uD835\uDC27\uD835\uDC28\uD835\uDC26\uD835\uDC28\uD835\uDC2B \uD835\uDC2D\uD835\uDC2E\uD835\uDC23\uD835\uDC2E\uD835\uDC1A\uD835\uDC27 \uD835\uDC2F\uD835\uDC22\uD835\uDC1A \uD835\uDC12\uD835\uDC0C\uD835\uDC12]");
                intent.putExtra("styleinput","0");
                intent.putExtra("titlenoenduser","Nomor HP Pembeli");
                intent.putExtra("textnoenduser","Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser","0");
                intent.putExtra("titleqty","Tentukan Jumlah");
                intent.putExtra("textqty","Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty","0");
                // This branch keeps the escaped voucher labels of the early pulsa branches rather
                // than the plain text of its neighbours.
                intent.putExtra("textvcrawal","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDE04\uD835\uDDEE\uD835\uDDF9");
                intent.putExtra("textjmlvcr","Jumlah Voucher");
                intent.putExtra("textvcrakhir","\uD835\uDDD5\uD835\uDDEE\uD835\uDDFF\uD835\uDDF0\uD835\uDDFC\uD835\uDDF1\uD835\uDDF2 \uD835\uDDD4\uD835\uDDF8\uD835\uDDF5\uD835\uDDF6\uD835\uDDFF");
                intent.putExtra("flowmenu","5");
                intent.putExtra("subkategori","0");
                intent.putExtra("tujuan","");
                intent.putExtra("modejadwal",scheduleMode);

                // Example: navigate("459333") opens IsiPulsaActivity with flowmenu "5" and the
                // held schedule mode.
                activity.startActivity(intent);

            } else if (userInput.equals("473071")) {
                // History Akun
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for the history menu. The native history screens follow
                // under codes "473073" to "473077".
                intent.putExtra("target", "https://apps.agentportal.example/history/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473071") opens the history landing page. The native history
                // codes come right after.
                activity.startActivity(intent);

            } else if (userInput.equals("473073")) {
                // History Transaksi
                // Start History Transaksi activity
                Intent intent = new Intent(activity, HistoryTrxActivity.class);
                // Codes "473073" to "473077" and "327339" to "327344" open the same screens with
                // the same "jenis" values. The first set names each title, and the second sends
                // empty titles.
                intent.putExtra("title","History Transaksi");
                intent.putExtra("jenis","");

                // Example: navigate("473073") starts HistoryTrxActivity with a named title and an
                // empty "jenis".
                activity.startActivity(intent);

            } else if (userInput.equals("473074")) {
                // History Mutasi Saldo
                // Start History Mutasi activity
                Intent intent = new Intent(activity, HistoryMutasiActivity.class);
                intent.putExtra("title","History Mutasi Saldo");
                // The empty "jenis" here and the lowercase keys in the next branches are the only
                // values HistoryMutasiActivity receives from this method.
                intent.putExtra("jenis","");

                // Example: navigate("473074") and navigate("327341") open the same screen with the
                // same "jenis" but different titles.
                activity.startActivity(intent);

            } else if (userInput.equals("473075")) {
                // History Tambah Saldo
                // Start History Mutasi activity
                Intent intent = new Intent(activity, HistoryMutasiActivity.class);
                intent.putExtra("title","History Tambah Saldo");
                // HistoryMutasiActivity is opened in this method with four "jenis" values: "",
                // "tambahsaldo", "transfersaldo" and "tukarkomisi". These strings must match
                // exactly between the two code sets.
                intent.putExtra("jenis","tambahsaldo");

                // Example: navigate("473075") sends "jenis" "tambahsaldo" with a named title.
                activity.startActivity(intent);

            } else if (userInput.equals("473076")) {
                // History Transfer Saldo
                // Start History Mutasi activity
                Intent intent = new Intent(activity, HistoryMutasiActivity.class);
                intent.putExtra("title","History Transfer Saldo");
                // Same screen as code "327343", which sends the same "jenis" with an empty title.
                intent.putExtra("jenis","transfersaldo");

                // Example: navigate("473076") sends "transfersaldo" with a named title.
                activity.startActivity(intent);

            } else if (userInput.equals("473077")) {
                // History Tukar Komisi
                // Start History Mutasi activity
                Intent intent = new Intent(activity, HistoryMutasiActivity.class);
                intent.putExtra("title","History Tukar Komisi");
                // Same screen as code "327344", which sends the same "jenis" with an empty title.
                intent.putExtra("jenis","tukarkomisi");

                // Example: navigate("473077") sends "tukarkomisi" with a named title.
                activity.startActivity(intent);

            } else if (userInput.equals("386585")) {
                // Agent menu
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for the agent menu. The account and downline codes follow.
                intent.putExtra("target", "https://apps.agentportal.example/menu-agen/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("386585") opens the agent-menu page in WebViewActivity.
                activity.startActivity(intent);

            } else if (userInput.equals("464148")) {
                // Info Akun
                // Start Cek Saldo activity
                Intent intent = new Intent(activity, CekSaldoActivity.class);
                // Titled "Info Akun", unlike code "326158", which opens the same activity with an
                // empty title.
                intent.putExtra("title","Info Akun");
                intent.putExtra("jenis","");

                // Example: navigate("464148") starts CekSaldoActivity titled "Info Akun".
                activity.startActivity(intent);

            } else if (userInput.equals("464151")) {
                // Verifikasi Akun
                // Start Verifikasi Akun activity
                Intent intent = new Intent(activity, VerifikasiAkunActivity.class);
                intent.putExtra("title","Verifikasi Akun");
                intent.putExtra("jenis","");

                // Example: navigate("464151") sends title "Verifikasi Akun" and an empty "jenis",
                // nothing else.
                activity.startActivity(intent);

            } else if (userInput.equals("464152")) {
                // List Pararel
                // Start ListPengirim activity
                Intent intent = new Intent(activity, ListPengirim.class);
                // ListPengirim is also opened by "sidemenu1810" with the title "Nomor Terdaftar".
                // Only the title differs between the two.
                intent.putExtra("title","List Pararel");
                intent.putExtra("jenis","");

                // Example: navigate("464152") starts ListPengirim titled "List Pararel".
                activity.startActivity(intent);

            } else if (userInput.equals("464149")) {
                // Tukar Poin
                // Start Tukar Poin activity
                Intent intent = new Intent(activity, TukarPoinActivity.class);
                // Account-screen branches pass just "title" and an empty "jenis", never schedule
                // mode.
                intent.putExtra("title","Tukar Poin");
                intent.putExtra("jenis","");

                // Example: navigate("464149") sends title "Tukar Poin" and an empty "jenis".
                activity.startActivity(intent);

            } else if (userInput.equals("11548")) {
                // Print Struk
                // Start Struk activity
                Intent intent = new Intent(activity, StrukActivity.class);
                intent.putExtra("title","Cetak Struk");
                intent.putExtra("jenis","");

                // Example: navigate("11548") starts StrukActivity titled "Cetak Struk". The code
                // has five digits and must match exactly.
                activity.startActivity(intent);

            }  else if (userInput.equals("440079")) {
                // Messenger
                // Start History Inbox activity
                Intent intent = new Intent(activity, HistoryInboxActivity.class);
                intent.putExtra("title","Messenger");
                intent.putExtra("jenis","");

                // Example: navigate("440079") starts HistoryInboxActivity titled "Messenger".
                activity.startActivity(intent);

            } else if (userInput.equals("289418")) {
                // rekap piutang
                // Start Rekap Piutang activity
                Intent intent = new Intent(activity, RekapPiutangActivity.class);
                intent.putExtra("title","Rekap Piutang");
                intent.putExtra("jenis","");

                // Example: navigate("289418") sends title "Rekap Piutang" and an empty "jenis".
                activity.startActivity(intent);

            }  else if (userInput.equals("459284")) {
                // Scheduler Trx
                // Start Jadwal Trx activity
                Intent intent = new Intent(activity, JadwalTrxActivity.class);
                intent.putExtra("title","Transaksi Terjadwal");
                intent.putExtra("jenis","");

                // This screen is titled for scheduled transactions, but like the other account
                // screens it is not sent "modejadwal".
                activity.startActivity(intent);

            } else if (userInput.equals("386582")) {
                // Downline
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for the downline menu.
                intent.putExtra("target", "https://apps.agentportal.example/downline/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("386582") opens the downline landing page. The native downline
                // codes appear further on.
                activity.startActivity(intent);

            } else if (userInput.equals("11551")) {
                // Transfer Saldo
                // Start Transfer Saldo activity
                Intent intent = new Intent(activity, TransferSaldoActivity.class);
                // TransferSaldoActivity gets no schedule mode. Only the product-flow screens
                // receive "modejadwal".
                intent.putExtra("title","Transfer Saldo");
                intent.putExtra("jenis","");

                // Example: navigate("11551") starts TransferSaldoActivity with two extras, and its
                // title is not empty.
                activity.startActivity(intent);

            } else if (userInput.equals("328221")) {
                // Transfer Saldo Lintas
                // Start Transfer Saldo Lintas activity
                Intent intent = new Intent(activity, TransferSaldoLintasActivity.class);
                intent.putExtra("title","Transfer Saldo Lintas");
                intent.putExtra("jenis","");

                // Example: navigate("328221") sends title "Transfer Saldo Lintas" and an empty
                // "jenis".
                activity.startActivity(intent);

            } else if (userInput.equals("323860")) {
                // Data Downline
                // Start List Downline activity
                Intent intent = new Intent(activity, ListDownlineActivity.class);
                intent.putExtra("title","Data Downline");
                intent.putExtra("jenis","");

                // Example: navigate("323860") starts ListDownlineActivity titled "Data Downline".
                activity.startActivity(intent);

            } else if (userInput.equals("323861")) {
                // Transaksi Downline
                // Start Transaksi Downline activity
                Intent intent = new Intent(activity, TransaksiDownlineActivity.class);
                intent.putExtra("title","Transaksi Downline");
                intent.putExtra("jenis","");

                // Example: navigate("323861") starts TransaksiDownlineActivity titled "Transaksi
                // Downline".
                activity.startActivity(intent);

            } else if (userInput.equals("393740")) {
                // Daftarkan Agen
                // Start Daftarkan Agen activity
                Intent intent = new Intent(activity, DaftarkanAgenActivity.class);
                // DaftarkanAgenActivity is also opened by "sidemenu13445" with the title
                // "Pendaftaran Agen". This grid code sends an empty title.
                intent.putExtra("title","");
                intent.putExtra("jenis","");

                // Example: navigate("393740") starts DaftarkanAgenActivity with both extras empty.
                activity.startActivity(intent);

            } else if (userInput.equals("386580")) {
                // Kontak Utama
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for contacts. The browser links follow.
                intent.putExtra("target", "https://apps.agentportal.example/kontak-utama/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("386580") opens the contacts landing page inside the app,
                // while the link codes after it leave the app.
                activity.startActivity(intent);

            } else if (userInput.equals("327338")) {
                // Kontak Resmi
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // An ACTION_VIEW intent with an https Uri goes to whatever installed app handles
                // the link. If none does, startActivity throws ActivityNotFoundException, and this
                // method does not catch it.
                intent.setData(Uri.parse("https://layanan.agentportal.example/telepon/"));
                // Example: navigate("327338") passes only the Uri, so no title, "jenis" or mode
                // reaches the external app.
                activity.startActivity(intent);

            } else if (userInput.equals("381415")) {
                // Website Resmi
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opened in an external app, not WebViewActivity, so "modekhusus" does not apply
                // here.
                intent.setData(Uri.parse("https://layanan.agentportal.example/"));
                // Uri.parse does not validate the text. A malformed string still becomes a Uri,
                // and any problem shows only when an app tries to open it.
                activity.startActivity(intent);

            } else if (userInput.equals("359863")) {
                // Kritik dan Saran
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // External link, with the same ActivityNotFoundException behaviour as the other
                // ACTION_VIEW branches.
                intent.setData(Uri.parse("https://layanan.agentportal.example/survey/"));
                // Example: navigate("359863") sets no package or component, so the system picks
                // the handling app and may ask the user to choose.
                activity.startActivity(intent);

            } else if (userInput.equals("473081")) {
                // Saluran
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for the channel links below.
                intent.putExtra("target", "https://apps.agentportal.example/saluran/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("473081") opens the channel landing page in WebViewActivity
                // before the two channel links.
                activity.startActivity(intent);

            } else if (userInput.equals("473083")) {
                // Wa Channel
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // External link. The system may route it to an installed app that claims the link
                // instead of a browser.
                intent.setData(Uri.parse("https://www.whatsapp.com/channel/0000000000000000000000"));
                // No extras or flags are added, so the receiving app gets nothing from this app
                // except the Uri.
                activity.startActivity(intent);

            } else if (userInput.equals("473084")) {
                // Telegram Channel
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // External link. The same routing applies as for the channel link above.
                intent.setData(Uri.parse("https://t.me/agentportal_news"));
                // Example: navigate("473084") starts an ACTION_VIEW launch, and an
                // ActivityNotFoundException from it would leave navigate uncaught.
                activity.startActivity(intent);

            } else if (userInput.equals("386581")) {
                // Sosial Media
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView landing page for the social media links below.
                intent.putExtra("target", "https://apps.agentportal.example/sosial-media/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("386581") opens the social-media landing page inside the app.
                activity.startActivity(intent);

            } else if (userInput.equals("328209")) {
                // Facebook
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // External link. The same ActivityNotFoundException behaviour applies.
                intent.setData(Uri.parse("https://www.facebook.com/agentportal"));
                // Example: navigate("328209") hands the Uri to the system with no other data.
                activity.startActivity(intent);

            } else if (userInput.equals("328211")) {
                // Instagram
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Parsed without checking, like every link in this method. The text is used
                // exactly as written.
                intent.setData(Uri.parse("https://www.instagram.com/agentportal/"));
                // This launch has the same ActivityNotFoundException behaviour as the other link
                // branches when no app handles the Uri.
                activity.startActivity(intent);

            } else if (userInput.equals("473079")) {
                // Website
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A link without a trailing path segment. Uri.parse keeps it as written.
                intent.setData(Uri.parse("https://agentportal.example/"));
                // Example: navigate("473079") leaves the app for an external viewer rather than
                // WebViewActivity.
                activity.startActivity(intent);

            } else if (userInput.equals("328212")) {
                // Tiktok
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // This text has no "www" prefix, unlike several other links. It is passed exactly
                // as written.
                intent.setData(Uri.parse("https://tiktok.com/@agentportal"));
                // If several apps can view this link and none is the default, the system shows a
                // chooser before anything opens.
                activity.startActivity(intent);

            } else if (userInput.equals("328213")) {
                // Youtube
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Parsed and handed over with no extras, as in the other link branches.
                intent.setData(Uri.parse("https://www.youtube.com/@agentportal"));
                // Example: navigate("328213") is the last of the social links and the last link
                // before the empty-title history codes.
                activity.startActivity(intent);

            } else if (userInput.equals("327339")) {
                // History Transaksi
                // Start History Activity
                Intent intent = new Intent(activity, HistoryTrxActivity.class);
                // Empty-title twin of code "473073". Both open HistoryTrxActivity with an empty
                // "jenis".
                intent.putExtra("title","");
                // The title key is present but empty, so the receiver reads "" rather than null.
                intent.putExtra("jenis","");

                // Example: navigate("327339") starts HistoryTrxActivity with an empty title and an
                // empty "jenis".
                activity.startActivity(intent);

            } else if (userInput.equals("327341")) {
                // History Mutasi Saldo
                // Start History Activity
                Intent intent = new Intent(activity, HistoryMutasiActivity.class);
                // Empty-title twin of code "473074".
                intent.putExtra("title","");
                intent.putExtra("jenis","");

                // Example: navigate("327341") reaches the same screen and "jenis" as code 473074,
                // with no title.
                activity.startActivity(intent);

            } else if (userInput.equals("327342")) {
                // History Tambah Saldo
                // Start History Activity
                Intent intent = new Intent(activity, HistoryMutasiActivity.class);
                // Empty-title twin of code "473075", with the same "tambahsaldo" jenis.
                intent.putExtra("title","");
                intent.putExtra("jenis","tambahsaldo");

                // Example: navigate("327342") sends "tambahsaldo" with an empty title.
                activity.startActivity(intent);

            } else if (userInput.equals("327343")) {
                // History Transfer Saldo
                // Start History Activity
                Intent intent = new Intent(activity, HistoryMutasiActivity.class);
                // Empty-title twin of code "473076", with the same "transfersaldo" jenis.
                intent.putExtra("title","");
                intent.putExtra("jenis","transfersaldo");

                // Example: navigate("327343") sends "transfersaldo" with an empty title.
                activity.startActivity(intent);

            } else if (userInput.equals("327344")) {
                // History Tukar Komisi
                // Start History Activity
                Intent intent = new Intent(activity, HistoryMutasiActivity.class);
                // Empty-title twin of code "473077", with the same "tukarkomisi" jenis.
                intent.putExtra("title","");
                intent.putExtra("jenis","tukarkomisi");

                // Example: navigate("327344") sends "tukarkomisi" with an empty title and ends the
                // empty-title history set.
                activity.startActivity(intent);

            } else if (userInput.equals("387986")) {
                // Info Terpadu
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebView page for integrated information.
                intent.putExtra("target", "https://apps.agentportal.example/informasi-terpadu/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("387986") opens the information page in WebViewActivity.
                activity.startActivity(intent);

            } else if (userInput.equals("388104")) {
                // FAQ
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // This WebView target is on its own host. The path is passed as written.
                intent.putExtra("target", "https://faq.agentportal.example/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("388104") opens its page with "modekhusus" "1" like every
                // WebView branch.
                activity.startActivity(intent);

            } else if (userInput.equals("388105")) {
                // Petunjuk & Panduan
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // There is no trailing slash on this host-only URL. The string goes to
                // WebViewActivity unchanged.
                intent.putExtra("target", "https://guide.agentportal.example");
                // Passed through untouched: the string is not normalised before WebViewActivity
                // receives it.
                intent.putExtra("modekhusus", "1");
                activity.startActivity(intent);

            } else if (userInput.equals("398605")) {
                // Produk
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // Another host-only target without a trailing slash, kept as written.
                intent.putExtra("target", "https://produk.agentportal.example");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("398605") opens its page inside the app, not in an external
                // browser.
                activity.startActivity(intent);

            } else if (userInput.equals("398596")) {
                // Event
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target", "https://apps.agentportal.example/event/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("398596") opens the event page in WebViewActivity.
                activity.startActivity(intent);

            } else if (userInput.equals("388106")) {
                // News
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opened externally, not in WebViewActivity.
                intent.setData(Uri.parse("https://agentportal.example/news-event/"));
                // Example: navigate("388106") opens externally with no extras.
                activity.startActivity(intent);

            } else if (userInput.equals("387987")) {
                // Support Program
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target", "https://apps.agentportal.example/support-program/");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("387987") opens its page in WebViewActivity with the usual two
                // extras.
                activity.startActivity(intent);

            } else if (userInput.equals("473089")) {
                // Digital Support
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The support category links open externally. Codes "388107" and "473090" point at
                // sibling paths.
                intent.setData(Uri.parse("https://support.agentportal.example/category/digital/"));
                // Example: navigate("473089") hands this link to an external app.
                activity.startActivity(intent);

            } else if (userInput.equals("388107")) {
                // Sarpromo
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Parsed as written, with no checking.
                intent.setData(Uri.parse("https://support.agentportal.example/category/sarana-promosi-resmi/"));
                // Example: navigate("388107") opens externally, like its two sibling links.
                activity.startActivity(intent);

            } else if (userInput.equals("473090")) {
                // Fisik Support
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The last numeric code in the chain. The side-menu codes are tested after it.
                intent.setData(Uri.parse("https://support.agentportal.example/category/cetak/"));
                // Example: navigate("473090") is reached only after every other numeric code has
                // failed to match.
                activity.startActivity(intent);

            // Handle sidemenu navigation
            } else if (userInput.equals("sidemenu13445")) {
                // Daftarkan Agen
                // Start Daftarkan Agen activity
                Intent intent = new Intent(activity, DaftarkanAgenActivity.class);
                // Same screen as code "393740". This side-menu entry adds the title "Pendaftaran
                // Agen".
                intent.putExtra("title","Pendaftaran Agen");
                intent.putExtra("jenis","");

                // The side-menu codes start here. They are tested only after every numeric code
                // fails, so a side-menu tap costs the most comparisons.
                activity.startActivity(intent);

            } else if (userInput.equals("sidemenu1810")) {
                // List Pengirim
                // Start ListPengirim activity
                Intent intent = new Intent(activity, ListPengirim.class);
                // Same screen as code "464152". Only the title differs.
                intent.putExtra("title","Nomor Terdaftar");
                intent.putExtra("jenis","");

                // Example: navigate("sidemenu1810") sends title "Nomor Terdaftar" and an empty
                // "jenis", and nothing else.
                activity.startActivity(intent);

            } else if (userInput.equals("sidemenu25781")) {
                // Website
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // Loaded over https, so the page can't be altered in transit.
                intent.putExtra("target", "https://agentportal.example");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("sidemenu25781") sends the same two extras as every WebView
                // branch in the grid section.
                activity.startActivity(intent);

            } else if (userInput.equals("sidemenu1815")) {
                // Member website
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Member site opened externally.
                intent.setData(Uri.parse("https://member.reportsite.example"));
                // Side-menu links opened this way carry no extras, so the receiving app gets only
                // the Uri.
                activity.startActivity(intent);

            } else if (userInput.equals("sidemenu35767")) {
                // Apps page
                // Start browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Apps page opened externally.
                intent.setData(Uri.parse("https://agentportal.example/apps/"));
                // When no app handles this Uri, startActivity throws out of navigate, as in the
                // grid's link branches.
                activity.startActivity(intent);

            } else if (userInput.equals("sidemenu1811")) {
                // Pengaturan
                // Ask for the password first when app lock is on
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                // Settings is locked only when both conditions hold: the lock switch is on, and a
                // non-empty password is stored. If the switch is on but no password is stored,
                // Settings opens directly. Prompting in that case would be a dead end, because
                // checkPassword rejects every entry when nothing is stored.
                boolean appLockOn = sp.getBoolean("gunakanapplock",false);
                // The key must match the one read in checkPassword. A null default keeps an unset
                // password distinct from a stored empty one, and both fail the check.
                String storedPassword = sp.getString("setpassword",null);
                // Example: with the lock on and "1234" stored, the prompt is shown. With the lock
                // on and no password ever set, Settings opens at once. With the lock off, Settings
                // opens whatever is stored.
                if (appLockOn && storedPassword != null && !storedPassword.isEmpty()) {
                    // When the lock applies, this branch starts nothing itself. SettingsActivity
                    // opens only after checkPassword accepts the entry.
                    showPasswordDialog();
                } else {
                    // With no lock in force, Settings opens directly from the held activity, and
                    // Back returns here.
                    Intent intent = new Intent(activity, SettingsActivity.class);
                    // This is the same intent that checkPassword starts after a correct password,
                    // so both paths end on the same screen.
                    activity.startActivity(intent);
                }

            } else if (userInput.equals("sidemenu1812")) {
                // Pengaturan
                // Start Settings2 activity
                Intent intent = new Intent(activity, Settings2Activity.class);
                // Settings2Activity is opened without the app-lock check that guards
                // SettingsActivity.
                activity.startActivity(intent);

            } else if (userInput.equals("sidemenu28478")) {
                // Kebijakan Privasi
                // Start WebView activity
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The privacy policy opens inside WebViewActivity rather than an external browser.
                intent.putExtra("target", "https://member.reportsite.example/privacypolicy.php");
                intent.putExtra("modekhusus", "1");
                // Example: navigate("sidemenu28478") is one of only two side-menu codes that open
                // WebViewActivity. The other is "sidemenu25781".
                activity.startActivity(intent);

            } else if (userInput.equals("sidemenu1813")) {
                // Keluar Akun
                // Start main activity
                Intent intent = new Intent(activity, MainActivity.class);
                // Only the "logout" extra marks this launch. Unlike the exit branch below, no task
                // flags are added here.
                intent.putExtra("logout",true);
                // Example: navigate("sidemenu1813") starts MainActivity carrying only "logout"
                // true. "logout" and "keluar" are different keys, so MainActivity can tell a
                // logout from an exit.
                activity.startActivity(intent);
              
            } else if (userInput.equals("sidemenu1814")) {
                // Exit
                // Start Exit
                Intent mainActivityIntent = new Intent(activity, MainActivity.class);
                // This builds the same restart intent as exitApp and restartApp. Keep the flags
                // and the "keluar" extra in step across all three.
                Intent intent = Intent.makeRestartActivityTask(mainActivityIntent.getComponent());

                // ORed onto the NEW_TASK and CLEAR_TASK bits already set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Example: navigate("sidemenu1814") is the last test in the chain. It is reached
                // only after roughly 160 failed comparisons, and then it clears the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // This is the same "keluar" extra as in exitApp and restartApp. The menu exit and
                // the password-prompt Cancel both lead to the same launch.
                intent.putExtra("keluar", true);

                // Unlike exitApp, no dialog is dismissed first, because this path starts from the
                // menu rather than from a prompt.
                activity.startActivity(intent);
            }

        }
    }
}
