/*
 * Shows the member's scheduled transactions and lets the member create, edit, delete, suspend and
 * resume a schedule. A list load builds a four-value query and runs ScheduleListRequest through
 * ApiRequest, sending cell data along with it. handleJadwalResponse checks the reply, and onResult
 * turns its rows into HashMaps for ScheduleAdapter, adding a show-more row for paging.
 * showTransactionForm writes the user's choices into shared fields (mode, tipeJadwal, frekuensi,
 * hari, tanggal, tanggalMulai, jam and the product fields), which ScheduleAddRequest encrypts and
 * posts; ScheduleStatusRequest posts one command for one schedule id. The first list load waits
 * until the MemberViewModel session carries a token, and a bottom sheet of product tiles, toolbar
 * search and an alert receiver active while resumed complete the screen.
 */
package com.quasarix.otoreport;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.library.ApiRequest;
import com.quasarix.otoreport.library.ApiPost;
import com.quasarix.otoreport.library.ApiUtils;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.MemberInfo;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.setting;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zendesk.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.home.MemberViewModel;
import home.MenuNavigator;
import app.home.ResultCallback;
import app.home.ScheduleAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives list replies through onResult, which forwardResponse calls via the callback field.
 * Receives the form's weekday and day-of-month picks through onItemSelected, because
 * showTransactionForm sets the activity as listener on both spinners.
 */
public class JadwalTrxActivity extends AppCompatActivity implements ResultCallback, AdapterView.OnItemSelectedListener {
    Toolbar toolbar;
    Window window;
    ListView listView;
    /**
     * Adapter over items. When a first page arrives, onResult replaces both items and this
     * adapter, so no code should hold an older reference to either across a reload.
     */
    ScheduleAdapter adapter;
    GlobalVariables globals;
    setting ds;
    /**
     * Raw list of HashMap<String, String> rows keyed as in onResult. The click handlers index into
     * it by list position, so its order must match what the ListView shows.
     */
    ArrayList items;
    /**
     * Holds the open schedule form only; the loading dialogs are locals passed to the reply
     * handlers, so dismissing this field never closes a loading dialog.
     */
    private AlertDialog dialog;
    /**
     * Filters of the latest list request. ScheduleListRequest.call copies them from its query, and
     * forwardResponse hands them back to onResult so a show-more click can repeat them. kodeUser
     * is the value filter, such as "tujuan=abc" from a search, and the clear button reloads only
     * when it is not empty.
     */
    String kodeUser;
    String kodeBank;
    String kodeTujuan;

    private MemberViewModel viewModel;
    private BroadcastReceiver receiver;
    /**
     * Read once in onCreate from the preference "pesanalertaktif", defaulting to true. While it is
     * false, the alert receiver ignores every broadcast.
     */
    boolean alertEnabled;
    /**
     * Static, so every instance of the activity shares it; ScheduleAddRequest and
     * ScheduleStatusRequest each store their post reply here before returning it.
     */
    static JSONObject lastResponse;
    /**
     * Day-name adapter for the cmbHari spinner, built once in onCreate. Its order runs from Monday
     * at index 0 to Sunday at index 6, and hari encodes that index plus one.
     */
    ArrayAdapter weekdayAdapter;
    /**
     * Adapter of the day numbers 1 to 28 for the cmbTanggal spinner; index i stands for day i + 1.
     */
    ArrayAdapter dayAdapter;

    /**
     * Locale.US keeps month abbreviations and digits in English whatever the device language. This
     * matters because tanggalMulai is formatted with dateFormat and sent to the server as text.
     */
    SimpleDateFormat dateFormat;
    SimpleDateFormat timeFormat;
    SimpleDateFormat dateTimeFormat;
    /**
     * Rebuilt by each showTransactionForm call, so its click callback captures that form's section
     * layouts; the callback also sets frekuensi.
     */
    private DateAdapter dateAdapter;
    /**
     * Reassigned by each showTransactionForm call; it writes the picked date into calendar and
     * tanggalMulai and shows it in the form's date field.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Behaviour of the paneBawah sheet that holds the product tiles; onCreate sets it to hidden
     * before anything can open it.
     */
    private BottomSheetBehavior bottomSheet;
    /**
     * Every tile click ends in navigate on this helper with that tile's own code.
     */
    MenuNavigator requestHelper;
    /**
     * Pairs each tile's code with its view, so hideMenus can show or hide tiles by code.
     */
    private ArrayList<MenuItem2> menuItems;
    /**
     * Value of "0110" from the latest list reply that had data. onResult treats 20 or less as a
     * first page, and a show-more click sends this value as the next offset.
     */
    int totalItems = 0;
    /**
     * Holds totalItems as it was at the last show-more click. A click removes the placeholder row
     * only when totalItems has changed since then.
     */
    int lastShownCount = 0;
    /**
     * Set to "main" when the intent extra "back" is "main". In that case back starts MainActivity
     * instead of finishing; the toolbar arrow does so in every case.
     */
    String origin = "";
    /**
     * Empty until the MemberViewModel session arrives in onSessionReady. The request callables
     * read its token, user name and pass key at the moment they run.
     */
    MemberInfo sessionData = new MemberInfo();
    /**
     * Guards onSessionReady, so the first list load or the intent's search runs once even if the
     * session is delivered again.
     */
    boolean searchHandled = false;

    /**
     * Set to this activity in onCreate; forwardResponse delivers every list reply through it.
     */
    public ResultCallback callback = null;
    /**
     * Captions for the three frequency choices shown by DateAdapter. Their order maps index 0, 1
     * and 2 to frekuensi "1", "2" and "3".
     */
    private final ArrayList captions = new ArrayList<>();
    /**
     * Schedule type, posted unencrypted as "3010": "1" while radio1p is checked, "2" after the
     * other radio is picked.
     */
    private String tipeJadwal = "1";
    /**
     * Start date text in the dateFormat pattern; validateAndSubmit requires it when the type is
     * "1".
     */
    private String tanggalMulai = "";
    /**
     * Frequency "1" to "3", chosen in DateAdapter. The default "2" matches the caption at index 1.
     */
    private String frekuensi = "2";
    /**
     * Time text shared by the four time fields; whichever picker runs last sets the value that
     * gets posted.
     */
    private String jam = "";
    /**
     * Weekday from "1" for Monday to "7" for Sunday, equal to the cmbHari position plus one.
     */
    private String hari = "";
    /**
     * Day of month from "1" to "28", equal to the cmbTanggal position plus one.
     */
    private String tanggal = "";
    /**
     * Posted as "j101". showTransactionForm sets "B" for a new schedule and "E" for an edit.
     */
    private String mode = "";
    /**
     * Schedule id of the form being edited, or "" for a new one. The delete, suspend and resume
     * menu items also set it to the row's id before their request.
     */
    private String selectedId = "";
    /**
     * Created with the time the activity was built. The date picker writes the chosen day into it,
     * and the form defaults and later pickers start from its current value.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Mirrors whether the sheet is expanded; the sheet callback, onSheetTouch and the back handler
     * keep it in step with the real state.
     */
    boolean sheetExpanded = false;
    /**
     * Codes of tiles to hide, taken from the session in onSessionReady and applied by hideMenus.
     */
    private String hiddenMenus = "";
    /**
     * Product code used by the form. validateAndSubmit accepts it in place of a schedule id, and
     * ScheduleAddRequest posts it encrypted as "1101".
     */
    private String idData = "";
    /**
     * These product fields start from intent extras in onCreate and are overwritten by each
     * showTransactionForm call. ScheduleAddRequest posts them, encrypting each one only when it is
     * not empty.
     */
    private String tujuan = "";
    private String endUser = "";
    private String qty = "";
    /**
     * The form shows these texts in atr_t5, atr_t10 and atr_t8, beside the destination, end-user
     * and quantity values, and they are posted along with those values.
     */
    private String descNoTujuan = "";
    private String titleNoEndUser = "";
    private String titleQty = "";

    /**
     * Builds the screen in a fixed order: views and the session observer, product tiles, the
     * sheet, the list adapter and spinner data, then any form the intent asks for, and last the
     * back handler and insets. The form reads weekdayAdapter, dayAdapter, the date formats and
     * captions, so it must not open before they exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and only from API 35 on. On lower levels the window keeps its
        // default insets handling unless the ad_layout branch at the end turns it off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadwaltrx);
        window = this.getWindow();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The application object is cast to GlobalVariables, and the activity registers itself as
        // the current one; onResume registers it again when the user comes back.
        globals = (GlobalVariables)getApplicationContext();
        globals.setCurrentActivity(this);
        ds = new setting(this);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        // The toolbar arrow always goes to MainActivity through goToMainScreen, whatever origin
        // holds.
        toolbar.setNavigationOnClickListener(this::goToMainScreen);
        listView = (ListView) findViewById(R.id.listView);
        Intent inputIntent = getIntent();
        // Only the exact value "main" sets origin. Any other value, or no "back" extra, leaves it
        // empty, so back finishes the activity as usual.
        if (inputIntent.getStringExtra("back") != null &&
                Objects.equals(inputIntent.getStringExtra("back"), "main") ){
            origin = "main";
        }
        // A search launch keeps searchHandled false, so onSessionReady runs the intent's query
        // once the session arrives.
        if (Intent.ACTION_SEARCH.equals(inputIntent.getAction())) {
            searchHandled = false;
        }

        // The session comes through LiveData tied to this activity's lifecycle, so the first list
        // load waits in onSessionReady until a token is present.
        viewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        viewModel.getSession().observe(this, loadedSession -> {
            onSessionReady(inputIntent, loadedSession);
        });

        requestHelper = new MenuNavigator(this, sessionData, "1");

        // Each tile block below follows one pattern. Glide loads the icon drawable resized to 144
        // by 144 pixels, the click listener forwards the tile's code to requestHelper, and a
        // MenuItem2 records the code and view so hideMenus can hide the tile later. A new tile
        // needs all three steps plus its own requestProduct method.
        menuItems = new ArrayList<>();
        // g1 is reused for every icon view; of each tile, only its LinearLayout is kept, inside
        // menuItems.
        ImageView g1 = (ImageView) findViewById(R.id.icon_11530);
        Glide.with(this).load(R.drawable.menu_11530).override(144, 144).into(g1);
        LinearLayout menu11530 = (LinearLayout) findViewById(R.id.menu_11530);
        menu11530.setOnClickListener(this::requestProduct11530);
        menuItems.add(new MenuItem2("11530", "", menu11530));

        g1 = (ImageView) findViewById(R.id.icon_326537);
        Glide.with(this).load(R.drawable.menu_326537).override(144, 144).into(g1);
        LinearLayout menu326537 = (LinearLayout) findViewById(R.id.menu_326537);
        menu326537.setOnClickListener(this::requestProduct326537);
        menuItems.add(new MenuItem2("326537", "", menu326537));

        g1 = (ImageView) findViewById(R.id.icon_255117);
        Glide.with(this).load(R.drawable.menu_255117).override(144, 144).into(g1);
        LinearLayout menu255117 = (LinearLayout) findViewById(R.id.menu_255117);
        menu255117.setOnClickListener(this::requestProduct255117);
        menuItems.add(new MenuItem2("255117", "", menu255117));

        g1 = (ImageView) findViewById(R.id.icon_382632);
        Glide.with(this).load(R.drawable.menu_382632).override(144, 144).into(g1);
        LinearLayout menu382632 = (LinearLayout) findViewById(R.id.menu_382632);
        menu382632.setOnClickListener(this::requestProduct382632);
        menuItems.add(new MenuItem2("382632", "", menu382632));

        g1 = (ImageView) findViewById(R.id.icon_11534);
        Glide.with(this).load(R.drawable.menu_11534).override(144, 144).into(g1);
        LinearLayout menu11534 = (LinearLayout) findViewById(R.id.menu_11534);
        menu11534.setOnClickListener(this::requestProduct11534);
        menuItems.add(new MenuItem2("11534", "", menu11534));

        g1 = (ImageView) findViewById(R.id.icon_11532);
        Glide.with(this).load(R.drawable.menu_11532).override(144, 144).into(g1);
        LinearLayout menu11532 = (LinearLayout) findViewById(R.id.menu_11532);
        menu11532.setOnClickListener(this::requestProduct11532);
        menuItems.add(new MenuItem2("11532", "", menu11532));

        g1 = (ImageView) findViewById(R.id.icon_255023);
        Glide.with(this).load(R.drawable.menu_255023).override(144, 144).into(g1);
        LinearLayout menu255023 = (LinearLayout) findViewById(R.id.menu_255023);
        menu255023.setOnClickListener(this::requestProduct255023);
        menuItems.add(new MenuItem2("255023", "", menu255023));

        g1 = (ImageView) findViewById(R.id.icon_330148);
        Glide.with(this).load(R.drawable.menu_330148).override(144, 144).into(g1);
        LinearLayout menu330148 = (LinearLayout) findViewById(R.id.menu_330148);
        menu330148.setOnClickListener(this::requestProduct330148);
        menuItems.add(new MenuItem2("330148", "", menu330148));

        g1 = (ImageView) findViewById(R.id.icon_255025);
        Glide.with(this).load(R.drawable.menu_255025).override(144, 144).into(g1);
        LinearLayout menu255025 = (LinearLayout) findViewById(R.id.menu_255025);
        menu255025.setOnClickListener(this::requestProduct255025);
        menuItems.add(new MenuItem2("255025", "", menu255025));

        g1 = (ImageView) findViewById(R.id.icon_323668);
        Glide.with(this).load(R.drawable.menu_323668).override(144, 144).into(g1);
        LinearLayout menu323668 = (LinearLayout) findViewById(R.id.menu_323668);
        menu323668.setOnClickListener(this::requestProduct323668);
        menuItems.add(new MenuItem2("323668", "", menu323668));

        g1 = (ImageView) findViewById(R.id.icon_330149);
        Glide.with(this).load(R.drawable.menu_330149).override(144, 144).into(g1);
        LinearLayout menu330149 = (LinearLayout) findViewById(R.id.menu_330149);
        menu330149.setOnClickListener(this::requestProduct330149);
        menuItems.add(new MenuItem2("330149", "", menu330149));

        g1 = (ImageView) findViewById(R.id.icon_323670);
        Glide.with(this).load(R.drawable.menu_323670).override(144, 144).into(g1);
        LinearLayout menu323670 = (LinearLayout) findViewById(R.id.menu_323670);
        menu323670.setOnClickListener(this::requestProduct323670);
        menuItems.add(new MenuItem2("323670", "", menu323670));

        g1 = (ImageView) findViewById(R.id.icon_323671);
        Glide.with(this).load(R.drawable.menu_323671).override(144, 144).into(g1);
        LinearLayout menu323671 = (LinearLayout) findViewById(R.id.menu_323671);
        menu323671.setOnClickListener(this::requestProduct323671);
        menuItems.add(new MenuItem2("323671", "", menu323671));

        g1 = (ImageView) findViewById(R.id.icon_473043);
        Glide.with(this).load(R.drawable.menu_473043).override(144, 144).into(g1);
        LinearLayout menu473043 = (LinearLayout) findViewById(R.id.menu_473043);
        menu473043.setOnClickListener(this::requestProduct473043);
        menuItems.add(new MenuItem2("473043", "", menu473043));

        g1 = (ImageView) findViewById(R.id.icon_342362);
        Glide.with(this).load(R.drawable.menu_342362).override(144, 144).into(g1);
        LinearLayout menu342362 = (LinearLayout) findViewById(R.id.menu_342362);
        menu342362.setOnClickListener(this::requestProduct342362);
        menuItems.add(new MenuItem2("342362", "", menu342362));

        g1 = (ImageView) findViewById(R.id.icon_315179);
        Glide.with(this).load(R.drawable.menu_315179).override(144, 144).into(g1);
        LinearLayout menu315179 = (LinearLayout) findViewById(R.id.menu_315179);
        menu315179.setOnClickListener(this::requestProduct315179);
        menuItems.add(new MenuItem2("315179", "", menu315179));

        g1 = (ImageView) findViewById(R.id.icon_410514);
        Glide.with(this).load(R.drawable.menu_410514).override(144, 144).into(g1);
        LinearLayout menu410514 = (LinearLayout) findViewById(R.id.menu_410514);
        menu410514.setOnClickListener(this::requestProduct410514);
        menuItems.add(new MenuItem2("410514", "", menu410514));

        g1 = (ImageView) findViewById(R.id.icon_342184);
        Glide.with(this).load(R.drawable.menu_342184).override(144, 144).into(g1);
        LinearLayout menu342184 = (LinearLayout) findViewById(R.id.menu_342184);
        menu342184.setOnClickListener(this::requestProduct342184);
        menuItems.add(new MenuItem2("342184", "", menu342184));

        g1 = (ImageView) findViewById(R.id.icon_334192);
        Glide.with(this).load(R.drawable.menu_334192).override(144, 144).into(g1);
        LinearLayout menu334192 = (LinearLayout) findViewById(R.id.menu_334192);
        menu334192.setOnClickListener(this::requestProduct334192);
        menuItems.add(new MenuItem2("334192", "", menu334192));

        g1 = (ImageView) findViewById(R.id.icon_334191);
        Glide.with(this).load(R.drawable.menu_334191).override(144, 144).into(g1);
        LinearLayout menu334191 = (LinearLayout) findViewById(R.id.menu_334191);
        menu334191.setOnClickListener(this::requestProduct334191);
        menuItems.add(new MenuItem2("334191", "", menu334191));

        g1 = (ImageView) findViewById(R.id.icon_378902);
        Glide.with(this).load(R.drawable.menu_378902).override(144, 144).into(g1);
        LinearLayout menu378902 = (LinearLayout) findViewById(R.id.menu_378902);
        menu378902.setOnClickListener(this::requestProduct378902);
        menuItems.add(new MenuItem2("378902", "", menu378902));

        g1 = (ImageView) findViewById(R.id.icon_473102);
        Glide.with(this).load(R.drawable.menu_473102).override(144, 144).into(g1);
        LinearLayout menu473102 = (LinearLayout) findViewById(R.id.menu_473102);
        menu473102.setOnClickListener(this::requestProduct473102);
        menuItems.add(new MenuItem2("473102", "", menu473102));

        g1 = (ImageView) findViewById(R.id.icon_473103);
        Glide.with(this).load(R.drawable.menu_473103).override(144, 144).into(g1);
        LinearLayout menu473103 = (LinearLayout) findViewById(R.id.menu_473103);
        menu473103.setOnClickListener(this::requestProduct473103);
        menuItems.add(new MenuItem2("473103", "", menu473103));

        g1 = (ImageView) findViewById(R.id.icon_473104);
        Glide.with(this).load(R.drawable.menu_473104).override(144, 144).into(g1);
        LinearLayout menu473104 = (LinearLayout) findViewById(R.id.menu_473104);
        menu473104.setOnClickListener(this::requestProduct473104);
        menuItems.add(new MenuItem2("473104", "", menu473104));

        g1 = (ImageView) findViewById(R.id.icon_473105);
        Glide.with(this).load(R.drawable.menu_473105).override(144, 144).into(g1);
        LinearLayout menu473105 = (LinearLayout) findViewById(R.id.menu_473105);
        menu473105.setOnClickListener(this::requestProduct473105);
        menuItems.add(new MenuItem2("473105", "", menu473105));

        g1 = (ImageView) findViewById(R.id.icon_473106);
        Glide.with(this).load(R.drawable.menu_473106).override(144, 144).into(g1);
        LinearLayout menu473106 = (LinearLayout) findViewById(R.id.menu_473106);
        menu473106.setOnClickListener(this::requestProduct473106);
        menuItems.add(new MenuItem2("473106", "", menu473106));

        g1 = (ImageView) findViewById(R.id.icon_473107);
        Glide.with(this).load(R.drawable.menu_473107).override(144, 144).into(g1);
        LinearLayout menu473107 = (LinearLayout) findViewById(R.id.menu_473107);
        menu473107.setOnClickListener(this::requestProduct473107);
        menuItems.add(new MenuItem2("473107", "", menu473107));

        g1 = (ImageView) findViewById(R.id.icon_473108);
        Glide.with(this).load(R.drawable.menu_473108).override(144, 144).into(g1);
        LinearLayout menu473108 = (LinearLayout) findViewById(R.id.menu_473108);
        menu473108.setOnClickListener(this::requestProduct473108);
        menuItems.add(new MenuItem2("473108", "", menu473108));

        g1 = (ImageView) findViewById(R.id.icon_473245);
        Glide.with(this).load(R.drawable.menu_473245).override(144, 144).into(g1);
        LinearLayout menu473245 = (LinearLayout) findViewById(R.id.menu_473245);
        menu473245.setOnClickListener(this::requestProduct473245);
        menuItems.add(new MenuItem2("473245", "", menu473245));

        g1 = (ImageView) findViewById(R.id.icon_473246);
        Glide.with(this).load(R.drawable.menu_473246).override(144, 144).into(g1);
        LinearLayout menu473246 = (LinearLayout) findViewById(R.id.menu_473246);
        menu473246.setOnClickListener(this::requestProduct473246);
        menuItems.add(new MenuItem2("473246", "", menu473246));

        g1 = (ImageView) findViewById(R.id.icon_473248);
        Glide.with(this).load(R.drawable.menu_473248).override(144, 144).into(g1);
        LinearLayout menu473248 = (LinearLayout) findViewById(R.id.menu_473248);
        menu473248.setOnClickListener(this::requestProduct473248);
        menuItems.add(new MenuItem2("473248", "", menu473248));

        g1 = (ImageView) findViewById(R.id.icon_473249);
        Glide.with(this).load(R.drawable.menu_473249).override(144, 144).into(g1);
        LinearLayout menu473249 = (LinearLayout) findViewById(R.id.menu_473249);
        menu473249.setOnClickListener(this::requestProduct473249);
        menuItems.add(new MenuItem2("473249", "", menu473249));

        g1 = (ImageView) findViewById(R.id.icon_473260);
        Glide.with(this).load(R.drawable.menu_473260).override(144, 144).into(g1);
        LinearLayout menu473260 = (LinearLayout) findViewById(R.id.menu_473260);
        menu473260.setOnClickListener(this::requestProduct473260);
        menuItems.add(new MenuItem2("473260", "", menu473260));

        g1 = (ImageView) findViewById(R.id.icon_473261);
        Glide.with(this).load(R.drawable.menu_473261).override(144, 144).into(g1);
        LinearLayout menu473261 = (LinearLayout) findViewById(R.id.menu_473261);
        menu473261.setOnClickListener(this::requestProduct473261);
        menuItems.add(new MenuItem2("473261", "", menu473261));

        g1 = (ImageView) findViewById(R.id.icon_473262);
        Glide.with(this).load(R.drawable.menu_473262).override(144, 144).into(g1);
        LinearLayout menu473262 = (LinearLayout) findViewById(R.id.menu_473262);
        menu473262.setOnClickListener(this::requestProduct473262);
        menuItems.add(new MenuItem2("473262", "", menu473262));

        g1 = (ImageView) findViewById(R.id.icon_473263);
        Glide.with(this).load(R.drawable.menu_473263).override(144, 144).into(g1);
        LinearLayout menu473263 = (LinearLayout) findViewById(R.id.menu_473263);
        menu473263.setOnClickListener(this::requestProduct473263);
        menuItems.add(new MenuItem2("473263", "", menu473263));

        g1 = (ImageView) findViewById(R.id.icon_473264);
        Glide.with(this).load(R.drawable.menu_473264).override(144, 144).into(g1);
        LinearLayout menu473264 = (LinearLayout) findViewById(R.id.menu_473264);
        menu473264.setOnClickListener(this::requestProduct473264);
        menuItems.add(new MenuItem2("473264", "", menu473264));

        g1 = (ImageView) findViewById(R.id.icon_473265);
        Glide.with(this).load(R.drawable.menu_473265).override(144, 144).into(g1);
        LinearLayout menu473265 = (LinearLayout) findViewById(R.id.menu_473265);
        menu473265.setOnClickListener(this::requestProduct473265);
        menuItems.add(new MenuItem2("473265", "", menu473265));

        g1 = (ImageView) findViewById(R.id.icon_473266);
        Glide.with(this).load(R.drawable.menu_473266).override(144, 144).into(g1);
        LinearLayout menu473266 = (LinearLayout) findViewById(R.id.menu_473266);
        menu473266.setOnClickListener(this::requestProduct473266);
        menuItems.add(new MenuItem2("473266", "", menu473266));

        g1 = (ImageView) findViewById(R.id.icon_473267);
        Glide.with(this).load(R.drawable.menu_473267).override(144, 144).into(g1);
        LinearLayout menu473267 = (LinearLayout) findViewById(R.id.menu_473267);
        menu473267.setOnClickListener(this::requestProduct473267);
        menuItems.add(new MenuItem2("473267", "", menu473267));

        g1 = (ImageView) findViewById(R.id.icon_473268);
        Glide.with(this).load(R.drawable.menu_473268).override(144, 144).into(g1);
        LinearLayout menu473268 = (LinearLayout) findViewById(R.id.menu_473268);
        menu473268.setOnClickListener(this::requestProduct473268);
        menuItems.add(new MenuItem2("473268", "", menu473268));

        g1 = (ImageView) findViewById(R.id.icon_473269);
        Glide.with(this).load(R.drawable.menu_473269).override(144, 144).into(g1);
        LinearLayout menu473269 = (LinearLayout) findViewById(R.id.menu_473269);
        menu473269.setOnClickListener(this::requestProduct473269);
        menuItems.add(new MenuItem2("473269", "", menu473269));

        g1 = (ImageView) findViewById(R.id.icon_473270);
        Glide.with(this).load(R.drawable.menu_473270).override(144, 144).into(g1);
        LinearLayout menu473270 = (LinearLayout) findViewById(R.id.menu_473270);
        menu473270.setOnClickListener(this::requestProduct473270);
        menuItems.add(new MenuItem2("473270", "", menu473270));

        g1 = (ImageView) findViewById(R.id.icon_473271);
        Glide.with(this).load(R.drawable.menu_473271).override(144, 144).into(g1);
        LinearLayout menu473271 = (LinearLayout) findViewById(R.id.menu_473271);
        menu473271.setOnClickListener(this::requestProduct473271);
        menuItems.add(new MenuItem2("473271", "", menu473271));

        g1 = (ImageView) findViewById(R.id.icon_473272);
        Glide.with(this).load(R.drawable.menu_473272).override(144, 144).into(g1);
        LinearLayout menu473272 = (LinearLayout) findViewById(R.id.menu_473272);
        menu473272.setOnClickListener(this::requestProduct473272);
        menuItems.add(new MenuItem2("473272", "", menu473272));

        g1 = (ImageView) findViewById(R.id.icon_473273);
        Glide.with(this).load(R.drawable.menu_473273).override(144, 144).into(g1);
        LinearLayout menu473273 = (LinearLayout) findViewById(R.id.menu_473273);
        menu473273.setOnClickListener(this::requestProduct473273);
        menuItems.add(new MenuItem2("473273", "", menu473273));

        g1 = (ImageView) findViewById(R.id.icon_473274);
        Glide.with(this).load(R.drawable.menu_473274).override(144, 144).into(g1);
        LinearLayout menu473274 = (LinearLayout) findViewById(R.id.menu_473274);
        menu473274.setOnClickListener(this::requestProduct473274);
        menuItems.add(new MenuItem2("473274", "", menu473274));

        g1 = (ImageView) findViewById(R.id.icon_473275);
        Glide.with(this).load(R.drawable.menu_473275).override(144, 144).into(g1);
        LinearLayout menu473275 = (LinearLayout) findViewById(R.id.menu_473275);
        menu473275.setOnClickListener(this::requestProduct473275);
        menuItems.add(new MenuItem2("473275", "", menu473275));

        g1 = (ImageView) findViewById(R.id.icon_473276);
        Glide.with(this).load(R.drawable.menu_473276).override(144, 144).into(g1);
        LinearLayout menu473276 = (LinearLayout) findViewById(R.id.menu_473276);
        menu473276.setOnClickListener(this::requestProduct473276);
        menuItems.add(new MenuItem2("473276", "", menu473276));

        g1 = (ImageView) findViewById(R.id.icon_473277);
        Glide.with(this).load(R.drawable.menu_473277).override(144, 144).into(g1);
        LinearLayout menu473277 = (LinearLayout) findViewById(R.id.menu_473277);
        menu473277.setOnClickListener(this::requestProduct473277);
        menuItems.add(new MenuItem2("473277", "", menu473277));

        g1 = (ImageView) findViewById(R.id.icon_473278);
        Glide.with(this).load(R.drawable.menu_473278).override(144, 144).into(g1);
        LinearLayout menu473278 = (LinearLayout) findViewById(R.id.menu_473278);
        menu473278.setOnClickListener(this::requestProduct473278);
        menuItems.add(new MenuItem2("473278", "", menu473278));

        g1 = (ImageView) findViewById(R.id.icon_473279);
        Glide.with(this).load(R.drawable.menu_473279).override(144, 144).into(g1);
        LinearLayout menu473279 = (LinearLayout) findViewById(R.id.menu_473279);
        menu473279.setOnClickListener(this::requestProduct473279);
        menuItems.add(new MenuItem2("473279", "", menu473279));

        g1 = (ImageView) findViewById(R.id.icon_473280);
        Glide.with(this).load(R.drawable.menu_473280).override(144, 144).into(g1);
        LinearLayout menu473280 = (LinearLayout) findViewById(R.id.menu_473280);
        menu473280.setOnClickListener(this::requestProduct473280);
        menuItems.add(new MenuItem2("473280", "", menu473280));

        g1 = (ImageView) findViewById(R.id.icon_473281);
        Glide.with(this).load(R.drawable.menu_473281).override(144, 144).into(g1);
        LinearLayout menu473281 = (LinearLayout) findViewById(R.id.menu_473281);
        menu473281.setOnClickListener(this::requestProduct473281);
        menuItems.add(new MenuItem2("473281", "", menu473281));

        g1 = (ImageView) findViewById(R.id.icon_473282);
        Glide.with(this).load(R.drawable.menu_473282).override(144, 144).into(g1);
        LinearLayout menu473282 = (LinearLayout) findViewById(R.id.menu_473282);
        menu473282.setOnClickListener(this::requestProduct473282);
        menuItems.add(new MenuItem2("473282", "", menu473282));

        g1 = (ImageView) findViewById(R.id.icon_473284);
        Glide.with(this).load(R.drawable.menu_473284).override(144, 144).into(g1);
        LinearLayout menu473284 = (LinearLayout) findViewById(R.id.menu_473284);
        menu473284.setOnClickListener(this::requestProduct473284);
        menuItems.add(new MenuItem2("473284", "", menu473284));

        g1 = (ImageView) findViewById(R.id.icon_473283);
        Glide.with(this).load(R.drawable.menu_473283).override(144, 144).into(g1);
        LinearLayout menu473283 = (LinearLayout) findViewById(R.id.menu_473283);
        menu473283.setOnClickListener(this::requestProduct473283);
        menuItems.add(new MenuItem2("473283", "", menu473283));

        g1 = (ImageView) findViewById(R.id.icon_473285);
        Glide.with(this).load(R.drawable.menu_473285).override(144, 144).into(g1);
        LinearLayout menu473285 = (LinearLayout) findViewById(R.id.menu_473285);
        menu473285.setOnClickListener(this::requestProduct473285);
        menuItems.add(new MenuItem2("473285", "", menu473285));

        g1 = (ImageView) findViewById(R.id.icon_473286);
        Glide.with(this).load(R.drawable.menu_473286).override(144, 144).into(g1);
        LinearLayout menu473286 = (LinearLayout) findViewById(R.id.menu_473286);
        menu473286.setOnClickListener(this::requestProduct473286);
        menuItems.add(new MenuItem2("473286", "", menu473286));

        g1 = (ImageView) findViewById(R.id.icon_473287);
        Glide.with(this).load(R.drawable.menu_473287).override(144, 144).into(g1);
        LinearLayout menu473287 = (LinearLayout) findViewById(R.id.menu_473287);
        menu473287.setOnClickListener(this::requestProduct473287);
        menuItems.add(new MenuItem2("473287", "", menu473287));

        g1 = (ImageView) findViewById(R.id.icon_473165);
        Glide.with(this).load(R.drawable.menu_473165).override(144, 144).into(g1);
        LinearLayout menu473165 = (LinearLayout) findViewById(R.id.menu_473165);
        menu473165.setOnClickListener(this::requestProduct473165);
        menuItems.add(new MenuItem2("473165", "", menu473165));

        g1 = (ImageView) findViewById(R.id.icon_473167);
        Glide.with(this).load(R.drawable.menu_473167).override(144, 144).into(g1);
        LinearLayout menu473167 = (LinearLayout) findViewById(R.id.menu_473167);
        menu473167.setOnClickListener(this::requestProduct473167);
        menuItems.add(new MenuItem2("473167", "", menu473167));

        g1 = (ImageView) findViewById(R.id.icon_473169);
        Glide.with(this).load(R.drawable.menu_473169).override(144, 144).into(g1);
        LinearLayout menu473169 = (LinearLayout) findViewById(R.id.menu_473169);
        menu473169.setOnClickListener(this::requestProduct473169);
        menuItems.add(new MenuItem2("473169", "", menu473169));

        g1 = (ImageView) findViewById(R.id.icon_473150);
        Glide.with(this).load(R.drawable.menu_473150).override(144, 144).into(g1);
        LinearLayout menu473150 = (LinearLayout) findViewById(R.id.menu_473150);
        menu473150.setOnClickListener(this::requestProduct473150);
        menuItems.add(new MenuItem2("473150", "", menu473150));

        g1 = (ImageView) findViewById(R.id.icon_473151);
        Glide.with(this).load(R.drawable.menu_473151).override(144, 144).into(g1);
        LinearLayout menu473151 = (LinearLayout) findViewById(R.id.menu_473151);
        menu473151.setOnClickListener(this::requestProduct473151);
        menuItems.add(new MenuItem2("473151", "", menu473151));

        g1 = (ImageView) findViewById(R.id.icon_473152);
        Glide.with(this).load(R.drawable.menu_473152).override(144, 144).into(g1);
        LinearLayout menu473152 = (LinearLayout) findViewById(R.id.menu_473152);
        menu473152.setOnClickListener(this::requestProduct473152);
        menuItems.add(new MenuItem2("473152", "", menu473152));

        g1 = (ImageView) findViewById(R.id.icon_473153);
        Glide.with(this).load(R.drawable.menu_473153).override(144, 144).into(g1);
        LinearLayout menu473153 = (LinearLayout) findViewById(R.id.menu_473153);
        menu473153.setOnClickListener(this::requestProduct473153);
        menuItems.add(new MenuItem2("473153", "", menu473153));

        g1 = (ImageView) findViewById(R.id.icon_473154);
        Glide.with(this).load(R.drawable.menu_473154).override(144, 144).into(g1);
        LinearLayout menu473154 = (LinearLayout) findViewById(R.id.menu_473154);
        menu473154.setOnClickListener(this::requestProduct473154);
        menuItems.add(new MenuItem2("473154", "", menu473154));

        g1 = (ImageView) findViewById(R.id.icon_473155);
        Glide.with(this).load(R.drawable.menu_473155).override(144, 144).into(g1);
        LinearLayout menu473155 = (LinearLayout) findViewById(R.id.menu_473155);
        menu473155.setOnClickListener(this::requestProduct473155);
        menuItems.add(new MenuItem2("473155", "", menu473155));

        g1 = (ImageView) findViewById(R.id.icon_473156);
        Glide.with(this).load(R.drawable.menu_473156).override(144, 144).into(g1);
        LinearLayout menu473156 = (LinearLayout) findViewById(R.id.menu_473156);
        menu473156.setOnClickListener(this::requestProduct473156);
        menuItems.add(new MenuItem2("473156", "", menu473156));

        g1 = (ImageView) findViewById(R.id.icon_473157);
        Glide.with(this).load(R.drawable.menu_473157).override(144, 144).into(g1);
        LinearLayout menu473157 = (LinearLayout) findViewById(R.id.menu_473157);
        menu473157.setOnClickListener(this::requestProduct473157);
        menuItems.add(new MenuItem2("473157", "", menu473157));

        g1 = (ImageView) findViewById(R.id.icon_473160);
        Glide.with(this).load(R.drawable.menu_473160).override(144, 144).into(g1);
        LinearLayout menu473160 = (LinearLayout) findViewById(R.id.menu_473160);
        menu473160.setOnClickListener(this::requestProduct473160);
        menuItems.add(new MenuItem2("473160", "", menu473160));

        g1 = (ImageView) findViewById(R.id.icon_473162);
        Glide.with(this).load(R.drawable.menu_473162).override(144, 144).into(g1);
        LinearLayout menu473162 = (LinearLayout) findViewById(R.id.menu_473162);
        menu473162.setOnClickListener(this::requestProduct473162);
        menuItems.add(new MenuItem2("473162", "", menu473162));

        g1 = (ImageView) findViewById(R.id.icon_473131);
        Glide.with(this).load(R.drawable.menu_473131).override(144, 144).into(g1);
        LinearLayout menu473131 = (LinearLayout) findViewById(R.id.menu_473131);
        menu473131.setOnClickListener(this::requestProduct473131);
        menuItems.add(new MenuItem2("473131", "", menu473131));

        g1 = (ImageView) findViewById(R.id.icon_473132);
        Glide.with(this).load(R.drawable.menu_473132).override(144, 144).into(g1);
        LinearLayout menu473132 = (LinearLayout) findViewById(R.id.menu_473132);
        menu473132.setOnClickListener(this::requestProduct473132);
        menuItems.add(new MenuItem2("473132", "", menu473132));

        g1 = (ImageView) findViewById(R.id.icon_473133);
        Glide.with(this).load(R.drawable.menu_473133).override(144, 144).into(g1);
        LinearLayout menu473133 = (LinearLayout) findViewById(R.id.menu_473133);
        menu473133.setOnClickListener(this::requestProduct473133);
        menuItems.add(new MenuItem2("473133", "", menu473133));

        g1 = (ImageView) findViewById(R.id.icon_473134);
        Glide.with(this).load(R.drawable.menu_473134).override(144, 144).into(g1);
        LinearLayout menu473134 = (LinearLayout) findViewById(R.id.menu_473134);
        menu473134.setOnClickListener(this::requestProduct473134);
        menuItems.add(new MenuItem2("473134", "", menu473134));

        g1 = (ImageView) findViewById(R.id.icon_473135);
        Glide.with(this).load(R.drawable.menu_473135).override(144, 144).into(g1);
        LinearLayout menu473135 = (LinearLayout) findViewById(R.id.menu_473135);
        menu473135.setOnClickListener(this::requestProduct473135);
        menuItems.add(new MenuItem2("473135", "", menu473135));

        g1 = (ImageView) findViewById(R.id.icon_459333);
        Glide.with(this).load(R.drawable.menu_459333).override(144, 144).into(g1);
        LinearLayout menu459333 = (LinearLayout) findViewById(R.id.menu_459333);
        menu459333.setOnClickListener(this::requestProduct459333);
        menuItems.add(new MenuItem2("459333", "", menu459333));


        // The alert flag is read only here, so a change to "pesanalertaktif" takes effect the next
        // time the activity is created.
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        alertEnabled = mPreferences.getBoolean("pesanalertaktif", true);

        // Any touch on the main content hides the sheet and the keyboard. The listener returns
        // false, so the touch still reaches the content's own handling.
        findViewById(R.id.content_main).setOnTouchListener(this::onSheetTouch);
        View paneBawah = findViewById(R.id.paneBawah);
        bottomSheet = BottomSheetBehavior.from(paneBawah);
        // The sheet starts hidden. The olshop view and the help menu item open it.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                // An expanded sheet is not draggable, so it closes through back, a touch on the
                // content or the olshop view rather than a drag. Any other state makes it
                // draggable again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setDraggable(false);
                    sheetExpanded = true;
                } else {
                    bottomSheet.setDraggable(true);
                    sheetExpanded = false;
                }
            }

            @Override
            public void onSlide(View view, float slideOffset) { }
        });

        findViewById(R.id.olshop).setOnClickListener(this::toggleBottomSheet);

        // An empty list and adapter exist before any reply, so notifyDataSetChanged in onResult
        // always has an adapter to refresh, even when the first reply carries no data.
        items = new ArrayList<>();
        adapter = new ScheduleAdapter(this, items);

        // Caption order fixes the frequency codes: in the DateAdapter callback, index 0 becomes
        // frekuensi "1", index 1 becomes "2" and index 2 becomes "3".
        captions.add(getApplicationContext().getString(R.string.de_text_jadwal_sekali));
        captions.add(getApplicationContext().getString(R.string.de_text_jadwal_mingguan));
        captions.add(getApplicationContext().getString(R.string.de_text_jadwal_bulanan));

        // Monday comes first and Sunday last; onItemSelected and the hari default in
        // showTransactionForm rely on this order.
        List<String> dayNames = new ArrayList<>();
        dayNames.add(getApplicationContext().getString(R.string.de_text_senin));
        dayNames.add(getApplicationContext().getString(R.string.de_text_selasa));
        dayNames.add(getApplicationContext().getString(R.string.de_text_rabu));
        dayNames.add(getApplicationContext().getString(R.string.de_text_kamis));
        dayNames.add(getApplicationContext().getString(R.string.de_text_jumat));
        dayNames.add(getApplicationContext().getString(R.string.de_text_sabtu));
        dayNames.add(getApplicationContext().getString(R.string.de_text_minggu));

        weekdayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dayNames);
        weekdayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Only 1 to 28 are offered, so the chosen day exists in every month. The spaces are
        // display padding only, because tanggal is taken from the spinner index, not from this
        // text.
        String[] monthDays = new String[]{
                "   1 ",
                "   2 ",
                "   3 ",
                "   4 ",
                "   5 ",
                "   6 ",
                "   7 ",
                "   8 ",
                "   9 ",
                "  10  ",
                "  11  ",
                "  12  ",
                "  13  ",
                "  14  ",
                "  15  ",
                "  16  ",
                "  17  ",
                "  18  ",
                "  19  ",
                "  20  ",
                "  21  ",
                "  22  ",
                "  23  ",
                "  24  ",
                "  25  ",
                "  26  ",
                "  27  ",
                "  28  "
        };

        dayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, monthDays);
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Inisialisasi format tanggal dan waktu
        dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);
        timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        lastShownCount = 0;

        // Set before the intent handling below, so any reply forwarded later reaches onResult
        // through this field.
        callback = this;

        String productName;
        String providerName;

        // Each optional extra falls back to "", so a missing extra leaves an empty string rather
        // than null in the form fields.
        if (inputIntent.hasExtra("id")){
            idData = inputIntent.getStringExtra("id");
        } else {
            idData = "";
        }
        if (inputIntent.hasExtra("namaproduk")){
            productName = inputIntent.getStringExtra("namaproduk");
        } else {
            productName = "";
        }
        if (inputIntent.hasExtra("namaprovider")){
            providerName = inputIntent.getStringExtra("namaprovider");
        } else {
            providerName = "";
        }
        if (inputIntent.hasExtra("tujuan")){
            tujuan = inputIntent.getStringExtra("tujuan");
        } else {
            tujuan = "";
        }
        if (inputIntent.hasExtra("qty")){
            qty = inputIntent.getStringExtra("qty");
        } else {
            qty = "";
        }
        if (inputIntent.hasExtra("enduser")){
            endUser = inputIntent.getStringExtra("enduser");
        } else {
            endUser = "";
        }
        if (inputIntent.hasExtra("descnotujuan")){
            descNoTujuan = inputIntent.getStringExtra("descnotujuan");
        } else {
            descNoTujuan = "";
        }
        if (inputIntent.hasExtra("titleqty")){
            titleQty = inputIntent.getStringExtra("titleqty");
        } else {
            titleQty = "";
        }
        if (inputIntent.hasExtra("titlenoenduser")){
            titleNoEndUser = inputIntent.getStringExtra("titlenoenduser");
        } else {
            titleNoEndUser = "";
        }

        // With an "output" extra, the product details come from its "0101" array. Each entry whose
        // "kode" equals the id extra opens a form, with "bnama" as provider and "nama" as product
        // name. A later match replaces the earlier form, because showTransactionForm dismisses the
        // open one.
        if (inputIntent.hasExtra("output") && !Objects.equals(inputIntent.getStringExtra("output"), "") ) {
            try {
                JSONObject inObj = new JSONObject(inputIntent.getStringExtra("output"));
                JSONArray inData = inObj.getJSONArray("0101");
                if (inData.length() > 0) {
                    for (int j = 0; j < inData.length(); j++) {
                        JSONObject addData = inData.getJSONObject(j);
                        if (idData.equals(addData.getString("kode") ) ) {
                            showTransactionForm("", addData.getString("kode"), addData.getString("bnama"), addData.getString("nama"),
                                    tujuan, qty, endUser, descNoTujuan, titleQty, titleNoEndUser, "", "", "", "", "");
                        }
                    }
                }
            } catch (JSONException e) {
                // Parsing stops at the first bad entry and only logs. A form already opened for an
                // earlier entry stays open.
                Log.e("exxx", "Gagal error", e);
            }
        } else if (inputIntent.hasExtra("id") && inputIntent.hasExtra("tujuan") &&
                !Objects.equals(inputIntent.getStringExtra("id"), "") &&
                !Objects.equals(inputIntent.getStringExtra("tujuan"), "")) {
            // Without "output", a form opens only when both "id" and "tujuan" are present and
            // non-empty; it uses the extras as they arrived.
            showTransactionForm("", idData, providerName, productName, tujuan, qty, endUser, descNoTujuan, titleQty, titleNoEndUser,
                    "", "", "", "", "");
        }

        // Back first closes an expanded sheet. Otherwise, when origin is "main", it starts
        // MainActivity; in every other case it falls through to the default behaviour.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                if (sheetExpanded) {
                    sheetExpanded = false;
                    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else if (origin.equals("main")){
                    globals.setReturnToMain(true);
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                } else {
                    // Disabling this callback before dispatching again lets the dispatcher reach
                    // the next handler, normally the one that finishes the activity; without that
                    // step the press would come straight back here. Enabling it afterwards keeps
                    // it active for later presses.
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        };

        getOnBackPressedDispatcher().addCallback(this, backCallback);

        // Insets are handled only when the layout has ad_layout. The window is then drawn behind
        // the system bars, and applyWindowInsets places the content itself.
        LinearLayout adLayout = findViewById(R.id.ad_layout);
        if (adLayout != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false);

            // Ambil elemen yang mau disesuaikan paddingnya
            LinearLayout adpgn = paneBawah.findViewById(R.id.padding);

            // Density cast to int, so a density of 2.75 gives 2. applyWindowInsets multiplies it
            // by 50 or 20 to get pixel paddings.
            final int extraDp = (int) Resources.getSystem().getDisplayMetrics().density;

            ViewCompat.setOnApplyWindowInsetsListener(adLayout, (v, insets) ->
                    applyWindowInsets(paneBawah, adpgn, extraDp, v, insets)
            );
        }
    }

    /**
     * Each requestProduct method forwards one fixed tile code to navigate. The View parameter is
     * there only to match the click-listener method references set in onCreate.
     */
    private void requestProduct11530(View view) {
        requestHelper.navigate("11530");
    }

    private void requestProduct326537(View view) {
        requestHelper.navigate("326537");
    }

    private void requestProduct255117(View view) {
        requestHelper.navigate("255117");
    }

    private void requestProduct382632(View view) {
        requestHelper.navigate("382632");
    }

    private void requestProduct11534(View view) {
        requestHelper.navigate("11534");
    }

    private void requestProduct11532(View view) {
        requestHelper.navigate("11532");
    }

    private void requestProduct255023(View view) {
        requestHelper.navigate("255023");
    }

    private void requestProduct330148(View view) {
        requestHelper.navigate("330148");
    }

    private void requestProduct255025(View view) {
        requestHelper.navigate("255025");
    }

    private void requestProduct323668(View view) {
        requestHelper.navigate("323668");
    }

    private void requestProduct330149(View view) {
        requestHelper.navigate("330149");
    }

    private void requestProduct323670(View view) {
        requestHelper.navigate("323670");
    }

    private void requestProduct323671(View view) {
        requestHelper.navigate("323671");
    }

    private void requestProduct473043(View view) {
        requestHelper.navigate("473043");
    }

    private void requestProduct342362(View view) {
        requestHelper.navigate("342362");
    }

    private void requestProduct315179(View view) {
        requestHelper.navigate("315179");
    }

    private void requestProduct410514(View view) {
        requestHelper.navigate("410514");
    }

    private void requestProduct342184(View view) {
        requestHelper.navigate("342184");
    }

    private void requestProduct334192(View view) {
        requestHelper.navigate("334192");
    }

    private void requestProduct334191(View view) {
        requestHelper.navigate("334191");
    }

    private void requestProduct378902(View view) {
        requestHelper.navigate("378902");
    }

    private void requestProduct473102(View view) {
        requestHelper.navigate("473102");
    }

    private void requestProduct473103(View view) {
        requestHelper.navigate("473103");
    }

    private void requestProduct473104(View view) {
        requestHelper.navigate("473104");
    }

    private void requestProduct473105(View view) {
        requestHelper.navigate("473105");
    }

    private void requestProduct473106(View view) {
        requestHelper.navigate("473106");
    }

    private void requestProduct473107(View view) {
        requestHelper.navigate("473107");
    }

    private void requestProduct473108(View view) {
        requestHelper.navigate("473108");
    }

    private void requestProduct473245(View view) {
        requestHelper.navigate("473245");
    }

    private void requestProduct473246(View view) {
        requestHelper.navigate("473246");
    }

    private void requestProduct473248(View view) {
        requestHelper.navigate("473248");
    }

    private void requestProduct473249(View view) {
        requestHelper.navigate("473249");
    }

    private void requestProduct473260(View view) {
        requestHelper.navigate("473260");
    }

    private void requestProduct473261(View view) {
        requestHelper.navigate("473261");
    }

    private void requestProduct473262(View view) {
        requestHelper.navigate("473262");
    }

    private void requestProduct473263(View view) {
        requestHelper.navigate("473263");
    }

    private void requestProduct473264(View view) {
        requestHelper.navigate("473264");
    }

    private void requestProduct473265(View view) {
        requestHelper.navigate("473265");
    }

    private void requestProduct473266(View view) {
        requestHelper.navigate("473266");
    }

    private void requestProduct473267(View view) {
        requestHelper.navigate("473267");
    }

    private void requestProduct473268(View view) {
        requestHelper.navigate("473268");
    }

    private void requestProduct473269(View view) {
        requestHelper.navigate("473269");
    }

    private void requestProduct473270(View view) {
        requestHelper.navigate("473270");
    }

    private void requestProduct473271(View view) {
        requestHelper.navigate("473271");
    }

    private void requestProduct473272(View view) {
        requestHelper.navigate("473272");
    }

    private void requestProduct473273(View view) {
        requestHelper.navigate("473273");
    }

    private void requestProduct473274(View view) {
        requestHelper.navigate("473274");
    }

    private void requestProduct473275(View view) {
        requestHelper.navigate("473275");
    }

    private void requestProduct473276(View view) {
        requestHelper.navigate("473276");
    }

    private void requestProduct473277(View view) {
        requestHelper.navigate("473277");
    }

    private void requestProduct473278(View view) {
        requestHelper.navigate("473278");
    }

    private void requestProduct473279(View view) {
        requestHelper.navigate("473279");
    }

    private void requestProduct473280(View view) {
        requestHelper.navigate("473280");
    }

    private void requestProduct473281(View view) {
        requestHelper.navigate("473281");
    }

    private void requestProduct473282(View view) {
        requestHelper.navigate("473282");
    }

    private void requestProduct473284(View view) {
        requestHelper.navigate("473284");
    }

    private void requestProduct473283(View view) {
        requestHelper.navigate("473283");
    }

    private void requestProduct473285(View view) {
        requestHelper.navigate("473285");
    }

    private void requestProduct473286(View view) {
        requestHelper.navigate("473286");
    }

    private void requestProduct473287(View view) {
        requestHelper.navigate("473287");
    }

    private void requestProduct473165(View view) {
        requestHelper.navigate("473165");
    }

    private void requestProduct473167(View view) {
        requestHelper.navigate("473167");
    }

    private void requestProduct473169(View view) {
        requestHelper.navigate("473169");
    }

    private void requestProduct473150(View view) {
        requestHelper.navigate("473150");
    }

    private void requestProduct473151(View view) {
        requestHelper.navigate("473151");
    }

    private void requestProduct473152(View view) {
        requestHelper.navigate("473152");
    }

    private void requestProduct473153(View view) {
        requestHelper.navigate("473153");
    }

    private void requestProduct473154(View view) {
        requestHelper.navigate("473154");
    }

    private void requestProduct473155(View view) {
        requestHelper.navigate("473155");
    }

    private void requestProduct473156(View view) {
        requestHelper.navigate("473156");
    }

    private void requestProduct473157(View view) {
        requestHelper.navigate("473157");
    }

    private void requestProduct473160(View view) {
        requestHelper.navigate("473160");
    }

    private void requestProduct473162(View view) {
        requestHelper.navigate("473162");
    }

    private void requestProduct473131(View view) {
        requestHelper.navigate("473131");
    }

    private void requestProduct473132(View view) {
        requestHelper.navigate("473132");
    }

    private void requestProduct473133(View view) {
        requestHelper.navigate("473133");
    }

    private void requestProduct473134(View view) {
        requestHelper.navigate("473134");
    }

    private void requestProduct473135(View view) {
        requestHelper.navigate("473135");
    }

    private void requestProduct459333(View view) {
        requestHelper.navigate("459333");
    }

    /**
     * Hides an expanded sheet and clears sheetExpanded, so the back handler does not try to close
     * it again. It then hides the keyboard through the root view's window token, and returns false
     * so the touch is not consumed.
     */
    private boolean onSheetTouch(View view, MotionEvent event) {
        if (sheetExpanded) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            sheetExpanded = false;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        return false;
    }

    /**
     * Tests the live state rather than sheetExpanded. Any state other than expanded, collapsed
     * included, opens the sheet; an expanded sheet is hidden.
     */
    private void toggleBottomSheet(View view) {
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }else{
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Searches by destination: a query such as "abc" becomes the filter "tujuan=abc" at offset
     * "0". An empty query sends nothing, so the current list stays as it is.
     */
    private void searchDestination(String destination) {
        if(!destination.isEmpty()) {
            requestScheduleList("0", "tujuan=" + destination, "", "");
        }
    }

    /**
     * view is the bottom sheet, v is ad_layout and adpgn is the sheet's padding layout. The method
     * reads the system-bar and cutout insets and lays out for the current orientation. It returns
     * CONSUMED, so children of ad_layout do not receive these insets.
     */
    private WindowInsetsCompat applyWindowInsets(View view, LinearLayout adpgn, int extraDp, View v, WindowInsetsCompat insets) {
        Insets nav = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

        // Screen sizes are read on every insets pass, so a rotation recomputes the layout with new
        // values. For example, a landscape height of 1080 gives a header of 1080 * 7 / 11 = 687
        // px, and a portrait height of 2400 gives a header of 1200 px.
        int wDevice = ApiUtils.getScreenWidth(JadwalTrxActivity.this);
        int hDevice = ApiUtils.getScreenHeight(JadwalTrxActivity.this);

        // ==========================================
        // ORIENTASI LANDSCAPE
        // ==========================================
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // 1. Amankan area Poni (Notch)
            int notch = Math.max(nav.left, nav.right);
            // Both sides get the larger of the two side insets; a cutout of 80 on the left and 0
            // on the right pads both sides by 80.
            v.setPadding(notch, 0, notch, 0);
            toolbar.setPadding(notch, 0, notch, 0);

            // Atur tinggi header
            view.findViewById(R.id.sheet_header).getLayoutParams().height = hDevice * 7 / 11;

            // 2. Hilangkan dulu semua padding dalaman
            view.setPadding(0, 0, 0, 0);

            // 3. Atur margin agar diukur dari pinggiran poni notch / layar
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The sheet's padding was zeroed first, so nothing left over from an earlier pass adds
            // to these margins; the margins keep the sheet's whole box clear of the cutout.
            marginParams.leftMargin = notch;
            marginParams.rightMargin = notch;
            view.setLayoutParams(marginParams);

            // The padding layout is 5/9 of the screen width plus 20 px, centred; a width of 2400
            // gives 12000 / 9 = 1333, plus 20, so 1353. Its bottom padding is 50 times the integer
            // density, for example 100 px at density 2.
            adpgn.getLayoutParams().width = (int) (wDevice * 5 / 9) + 20;
            ((FrameLayout.LayoutParams) adpgn.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
            adpgn.setPadding(0, 0, 0, extraDp * 50);

        } else {
            // ==========================================
            // ORIENTASI PORTRAIT
            // ==========================================
            int paddBottom = nav.bottom;
            // Portrait clears the side paddings and margins a landscape pass may have left, and
            // keeps only a bottom inset.
            v.setPadding(0, 0, 0, 0);
            toolbar.setPadding(0, 0, 0, 0);
            view.findViewById(R.id.sheet_header).getLayoutParams().height = hDevice / 2;

            view.setPadding(0, 0, 0, 0);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginParams.leftMargin = 0;
            marginParams.rightMargin = 0;
            view.setLayoutParams(marginParams);

            // Full width and start gravity undo the landscape centring. The bottom padding is the
            // navigation-bar inset plus 20 times the integer density, for example 63 + 20 * 3 =
            // 123 px.
            adpgn.getLayoutParams().width = wDevice;
            ((FrameLayout.LayoutParams) adpgn.getLayoutParams()).gravity = Gravity.START;
            adpgn.setPadding(0, 0, 0, paddBottom + (extraDp * 20));
        }
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Builds list rows from a list response; filter, bankFilter and destinationFilter are the
     * request's filters, which are reused for the next page.
     */
    @Override
    public void onResult(JSONObject output, String filter, String bankFilter, String destinationFilter) {
        // filter, bankFilter and destinationFilter are only captured by the click handler built
        // below, which reuses them for the next page.
        JSONObject o = output;
        String header = "";
        int serverCount = 0;

        try {
            // A reply without data replaces items and adapter with empty ones and shows the
            // no-data header. totalItems keeps its earlier value, so the new adapter is bound at
            // the end only when that value is 20 or less.
            if (!new ApiUtils().isJson(o.getString("0101")) || o.getInt("1001") <= 0) {
                items = new ArrayList<>();
                adapter = new ScheduleAdapter(this, items);
                ((TextView) findViewById(R.id.appheader)).setText(getString(R.string.errmsg_2_1n_data));
            } else {
                // header goes to appheader. "1001" is the server count used for the show-more
                // test, and "0110" is the value that decides between a first page and a following
                // one.
                header = o.getString("0111");
                serverCount = o.getInt("1001");

                totalItems = o.getInt("0110");
                ((TextView) findViewById(R.id.appheader)).setText(header);

                // Halaman pertama: mulai daftar baru; halaman berikutnya ditambahkan ke daftar yang ada
                if (totalItems <= 20){
                    // For example, a value of 20 starts fresh, while 40 after a show-more click
                    // appends to the rows already shown. The new adapter is bound to the list only
                    // at the end of onResult, under the same test.
                    items = new ArrayList<>();
                    adapter = new ScheduleAdapter(this, items);
                }

                JSONArray rows = o.getJSONArray("0101");
                if ( rows.length() > 0 ) {
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject entry = rows.getJSONObject(i);

                        // Each row is a HashMap keyed by names the adapter and click handlers
                        // read. "keterangan" and "pesancp" both take "infotujuan": the first for
                        // display, the second for the copy menu item. getString throws on a
                        // missing key, which ends the loop but keeps the rows already added from
                        // this page.
                        HashMap<String, String> row = new HashMap<>();

                        row.put("iddata", entry.getString("id"));
                        row.put("kodereseller", entry.getString("kode_reseller"));
                        row.put("keterangan", entry.getString("infotujuan"));
                        row.put("pesancp", entry.getString("infotujuan"));
                        row.put("jenisjadwal", entry.getString("jenistxt"));
                        row.put("waktujadwal", entry.getString("infowaktu"));
                        row.put("jenis", entry.getString("jenis"));
                        row.put("frekuensi", entry.getString("frekuensi"));
                        row.put("tanggal", entry.getString("tanggal"));
                        row.put("tgl", entry.getString("tgl"));
                        row.put("hari", entry.getString("hari"));
                        row.put("status", entry.getString("status"));
                        row.put("kodeproduk", entry.getString("kodeproduk"));
                        row.put("tujuan", entry.getString("tujuan"));
                        row.put("qty", entry.getString("qty"));
                        row.put("enduser", entry.getString("enduser"));
                        row.put("namaproduk", entry.getString("namaproduk"));
                        row.put("namaprovider", entry.getString("namaprovider"));
                        row.put("descnotujuan", entry.getString("descnotujuan"));
                        row.put("textnoenduser", entry.getString("textnoenduser"));
                        row.put("textqty", entry.getString("textqty"));
                        items.add(row);
                    }
                }
            }
        } catch(JSONException e) {
            // A parse error only logs; the code below still adds any placeholder, notifies the
            // adapter and attaches the listeners.
            Log.e("exxx", "Gagal error", e);
        }

        // Adds a "show more" row while the server reports more rows than it has counted so far.
        // Example: 20 of 45 adds the row; 45 of 45 does not. When parsing fails, serverCount stays 0,
        // so no row is added. Every key is filled with an empty string so that code reading a row by
        // key finds a value, not null.
        if ( totalItems > 0 && (totalItems < serverCount) ){
            HashMap<String, String> more = new HashMap<>();
            more.put("iddata", "showmore");
            more.put("kodereseller", "");
            more.put("keterangan", "");
            more.put("keterangan2", "");
            more.put("pesancp", "");
            more.put("jenisjadwal", getString(R.string.text_tampilkan_lebih_banyak));
            more.put("waktujadwal", "");
            more.put("jenis", "");
            more.put("frekuensi", "");
            more.put("tanggal", "");
            more.put("tgl", "");
            more.put("hari", "");
            more.put("status", "");
            more.put("kodeproduk", "");
            more.put("tujuan", "");
            more.put("qty", "");
            more.put("enduser", "");
            more.put("namaproduk", "");
            more.put("namaprovider", "");
            more.put("descnotujuan", "");
            more.put("textnoenduser", "");
            more.put("textqty", "");
            items.add(more);
        }

        // Refreshes the adapter already bound to the list; on a following page, this is what makes
        // the appended rows appear.
        adapter.notifyDataSetChanged();
        // The listeners are attached again on every reply, so the click handler captures this
        // reply's filters for the next show-more request.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // A long press copies the text shown in keterangan (the destination) to the clipboard.
            String textvalue = ((TextView) view.findViewById(R.id.keterangan)).getText().toString();

            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("dikopi", textvalue);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), textvalue + " " +  getApplicationContext().getString(R.string.errmsg_1_1n_tujuan_disalin), Toast.LENGTH_SHORT).show();

            return true;
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);

            // oitems is the list as it is at click time. The popup's menu handler keeps using that
            // list even if a later reply replaces items.
            ArrayList oitems = items;
            String textvalue = ((TextView) view.findViewById(R.id.idlist)).getText().toString();

            HashMap<String, String> data = (HashMap<String, String>) oitems.get(position);
            // A row whose idlist text is "showmore" is the load-more placeholder added in
            // onResult; it gets no popup.
            if (textvalue.equals("showmore")){
                // Requests the next page from offset totalItems with the same filters; after 20
                // rows, the request asks from "20". The placeholder is removed at once, before the
                // reply arrives, and only when totalItems has changed since the previous click.
                requestScheduleList( Integer.toString(totalItems), filter, bankFilter, destinationFilter);
                if (lastShownCount != totalItems) {
                    items.remove(position);
                }
                lastShownCount = totalItems;
                adapter.notifyDataSetChanged();
            } else {
                TextView textView = (TextView) view.findViewById(R.id.tst);
                // The popup is anchored to the row's tst view. The menu resource depends on the
                // row's status: "9" and "1" each have their own menu, and any other status gets
                // the default one.
                PopupMenu popup = new PopupMenu(getApplicationContext(), textView);

                //Inflating the Popup using xml file
                if(Objects.equals(data.get("status"), "9")) {
                    popup.getMenuInflater().inflate(R.menu.popup_menu_jadwal_success, popup.getMenu());
                } else if (Objects.equals(data.get("status"), "1")) {
                    popup.getMenuInflater().inflate(R.menu.popup_menu_jadwal_suspend, popup.getMenu());
                } else {
                    popup.getMenuInflater().inflate(R.menu.popup_menu_jadwal, popup.getMenu());
                }

                popup.show();

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(item -> onItemMenuClick(oitems, position, item));
            }
        });
        // Only a first page binds the adapter. Later pages keep the adapter already bound and rely
        // on the notifyDataSetChanged call above.
        if (totalItems <= 20) {
            listView.setAdapter(adapter);
        }
    }

    /**
     * Inflates the search menu and styles its SearchView: full width, light grey text and hint,
     * and no full-screen extract editing. Submitting a query searches by destination, while typing
     * alone does nothing, since onQueryTextChange returns false without acting.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.schedule_search, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.search);
        // Get the SearchView and set the searchable configuration
        SearchView searchView = (SearchView) searchItem.getActionView();
        if (searchView != null) {

            searchView.setMaxWidth(Integer.MAX_VALUE);

            EditText txtSearch = ((EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text));
            txtSearch.setHintTextColor(ContextCompat.getColor(this, R.color.app_material_lightGrey));
            txtSearch.setTextColor(ContextCompat.getColor(this, R.color.app_material_lightGrey));
            txtSearch.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

            ImageView clearBtn = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
            // The clear button empties the field, reloads the unfiltered first page only when the
            // last request had a value filter, and then collapses the search view.
            clearBtn.setOnClickListener(view -> {
                EditText txtSearch1 = findViewById(androidx.appcompat.R.id.search_src_text);
                txtSearch1.setText("");

                if (!kodeUser.isEmpty()) {
                    requestScheduleList("0", "", "", "");
                }

                searchView.setQuery("", false);
                searchView.onActionViewCollapsed();
            });

            // Assumes current activity is the searchable activity
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getString(R.string.text_search_txt));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning true marks the submit as handled here, so the SearchView does not
                    // start its own search intent.
                    if (query != null) {
                        searchDestination(query);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });
            searchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }

        return true;
    }

    /**
     * Handles both form spinners: the position plus one becomes hari or tanggal. Position 2 on
     * cmbHari gives "3", and position 27 on cmbTanggal gives "28". The view the spinner shows for
     * its selection, child 0, is recoloured white.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View i, int pos, long id) {

        Spinner spinner = (Spinner) parent;
        if(spinner.getId() == R.id.cmbHari) {
            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.app_material_white));
            hari = String.valueOf(pos+1);
        }
        else if(spinner.getId() == R.id.cmbTanggal) {
            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.app_material_white));
            tanggal = String.valueOf(pos+1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Marks in GlobalVariables that the app returns to the main screen, then starts MainActivity.
     * Back with origin "main" and resetToMain use the same two steps.
     */
    private void goToMainScreen(View view) {
        globals.setReturnToMain(true);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Help expands the sheet, and refresh reloads the first page with no filters; any other item
     * goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_help){
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            return true;
        } else if (item.getItemId() == R.id.action_refresh){
            requestScheduleList("0", "", "", "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unregisters the alert receiver. The null check and the reset make a later onStop, or a
     * repeated pause, skip this step.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver );
            receiver = null;
        }
    }

    /**
     * A new receiver is registered on every resume and removed on pause, so alerts are shown only
     * while this screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        globals.setCurrentActivity(this);
        BroadcastReceiver alertReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive( Context context, final Intent broadcast ) {
                // A broadcast is shown only when its action is this package's ".updsts", "act" is
                // "alert", both "judul" and "pesan" are present, and alerts are enabled in
                // preferences.
                if(broadcast.getAction() != null && (broadcast.getAction().equals(getPackageName() + ".updsts")) &&
                        Objects.equals(broadcast.getStringExtra("act"), "alert") &&
                        (broadcast.getStringExtra("judul") != null) &&
                        (broadcast.getStringExtra("pesan") != null) &&
                        (alertEnabled)) {
                    // Cancels the notification with id 0 before the dialog appears; notifications
                    // with other ids stay.
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(0);

                    String pesanPopup = broadcast.getStringExtra("pesan");
                    // The receipt dialog needs a numeric, non-zero "idtrx" and a message
                    // containing "sukses", "berhasil" or "success" in any letter case. For
                    // example, "Transaksi SUKSES" with idtrx "123" qualifies, but the same text
                    // with idtrx "0" does not.
                    if ((pesanPopup != null) &&
                            (broadcast.getStringExtra("idtrx") != null) &&
                            (StringUtils.isNumeric(broadcast.getStringExtra("idtrx"))) &&
                            (!Objects.equals(broadcast.getStringExtra("idtrx"), "0")) &&
                            ((pesanPopup.toLowerCase().contains("sukses")) || (pesanPopup.toLowerCase().contains("berhasil")) || (pesanPopup.toLowerCase().contains("success")))
                    ) {
                        // Linkify turns web addresses, emails and phone numbers into link spans;
                        // the LinkMovementMethod set after show makes them clickable.
                        SpannableString s = new SpannableString(pesanPopup);
                        int linkMask = Linkify.ALL;
                        Linkify.addLinks(s, linkMask);

                        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
                        builder.setTitle(broadcast.getStringExtra("judul"))
                                .setMessage(s)
                                .setPositiveButton("OK", (dialog, id) -> dialog.cancel())
                                .setNegativeButton(getApplicationContext().getString(R.string.text_cek_struk), (dialog, id) -> {
                                    // The receipt button opens StrukTransaksi and passes the
                                    // transaction id as "kodedata".
                                    Intent intent = new Intent(getApplicationContext(), StrukTransaksi.class);
                                    intent.putExtra("kodedata", broadcast.getStringExtra("idtrx"));
                                    startActivity(intent);
                                    dialog.cancel();
                                });
                        Dialog dialog = builder.create();
                        dialog.show();

                        // The message view can only be found after show, once the dialog's views
                        // exist. Making it selectable lets the user copy the text.
                        View viewmsg = dialog.findViewById(android.R.id.message);
                        if (viewmsg instanceof TextView) {
                            ((TextView) viewmsg).setTextIsSelectable(true);
                            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
                        }

                    } else {
                        // Messages that fail the receipt test but have a non-empty "gbc" get the
                        // image dialog. Missing extras become "", and "trgbc" defaults to "2",
                        // which makes openImageLink and openButtonLink use ACTION_VIEW.
                        if ( (broadcast.getStringExtra("gbc") != null) && !Objects.equals(broadcast.getStringExtra("gbc"), "") ) {

                            String getGambar = (broadcast.getStringExtra("gbc") != null ? broadcast.getStringExtra("gbc") : "");
                            final String gambarLBC = (broadcast.getStringExtra("lbc") != null ? broadcast.getStringExtra("lbc") : "");
                            String gambarTB1 = (broadcast.getStringExtra("tb1") != null ? broadcast.getStringExtra("tb1") : "");
                            String gambarTB2 = (broadcast.getStringExtra("tb2") != null ? broadcast.getStringExtra("tb2") : "");
                            final String gambarTRC = (broadcast.getStringExtra("trgbc") != null ? broadcast.getStringExtra("trgbc") : "2");
                            Dialog dialog_status;
                            dialog_status = new Dialog(JadwalTrxActivity.this);
                            // With no title bar and a transparent window background, dialog_status
                            // supplies its own frame. The dialog is not cancelable, so tb2 is the
                            // way to close it.
                            dialog_status.requestWindowFeature( Window.FEATURE_NO_TITLE );
                            dialog_status.setContentView(R.layout.dialog_status);
                            if (dialog_status.getWindow() != null) {
                                SpannableString ss1=  new SpannableString(pesanPopup);
                                Linkify.addLinks(ss1, Linkify.ALL);
                                dialog_status.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog_status.setCancelable(false);
                                Button dialogButton_tb1 = (Button) dialog_status.findViewById(R.id.dialog_tb1);
                                Button dialogButton_tb2 = (Button) dialog_status.findViewById(R.id.dialog_tb2);
                                ImageView dialogImage_gb = dialog_status.findViewById(R.id.dialog_gb);
                                TextView t0 = (TextView) dialog_status.findViewById(R.id.dialog_judul);
                                TextView t1 = (TextView) dialog_status.findViewById(R.id.dialog_pesan);
                                t0.setText(broadcast.getStringExtra("judul"));
                                t1.setText(ss1);
                                t1.setTextIsSelectable(true);
                                t1.setMovementMethod(LinkMovementMethod.getInstance());

                                dialogImage_gb.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(JadwalTrxActivity.this).load(getGambar).into(dialogImage_gb);

                                // The image links to "lbc" only when that extra is non-empty;
                                // otherwise a tap on it does nothing.
                                if ( (gambarLBC != null) && (!gambarLBC.isEmpty()) ) {
                                    dialogImage_gb.setOnClickListener(view -> openImageLink(gambarTRC, gambarLBC, view));
                                }

                                // tb1 appears only when both its label "tb1" and the link "lbc"
                                // are non-empty, and it opens the same link as the image.
                                if ( (gambarTB1 != null) && (gambarLBC != null) && (!gambarTB1.isEmpty()) && (!gambarLBC.isEmpty()) ) {
                                    dialogButton_tb1.setText(gambarTB1);
                                    dialogButton_tb1.setVisibility(View.VISIBLE);
                                    dialogButton_tb1.setOnClickListener(view -> openButtonLink(gambarTRC, gambarLBC, view));
                                } else {
                                    dialogButton_tb1.setVisibility(View.GONE);
                                }

                                // tb2 keeps its label from the layout when "tb2" is empty, and it
                                // closes the dialog in every case.
                                if ( (gambarTB2 != null) && (!gambarTB2.isEmpty()) ){
                                    dialogButton_tb2.setText(gambarTB2);
                                }

                                dialogButton_tb2.setOnClickListener(view -> cancelDialog(dialog_status, view));

                                dialog_status.show();
                            }
                            // Returns whether or not the window was available, so an image message
                            // never falls through to the plain alert below.
                            return;
                        }

                        // Plain alert for any other message: its title, the linkified text and an
                        // OK button.
                        SpannableString s = new SpannableString(pesanPopup);
                        int linkMask = Linkify.ALL;
                        Linkify.addLinks(s, linkMask);

                        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
                        builder.setTitle(broadcast.getStringExtra("judul"))
                                .setMessage(s)
                                .setPositiveButton("OK", (dialog, id) -> dialog.cancel());
                        Dialog dialog = builder.create();
                        dialog.show();

                        View viewmsg = dialog.findViewById(android.R.id.message);
                        if (viewmsg instanceof TextView) {
                            ((TextView) viewmsg).setTextIsSelectable(true);
                            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                }
            }

            // Type "1" opens the target inside WebViewActivity; any other type, null included,
            // hands the parsed URI to ACTION_VIEW.
            private void openImageLink(String actType, String actTarget, View view) {

                Intent intent;

                if ((actType != null) && (actType.equals("1"))) {
                    intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("target", actTarget);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData( Uri.parse( actTarget ) );
                }
                startActivity(intent);
            }

            // Makes the same choice as openImageLink, for the tb1 button.
            private void openButtonLink(String actType, String actTarget, View view) {

                Intent intent;

                if ((actType != null) && (actType.equals("1"))) {
                    intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("target", actTarget);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData( Uri.parse( actTarget ) );
                }
                startActivity(intent);
            }

            private void cancelDialog(Dialog d, View view) {
                d.cancel();
            }


        };

        // The field keeps the receiver so that onPause and onStop can unregister it.
        this.receiver = alertReceiver;
        try {
            // RECEIVER_NOT_EXPORTED accepts broadcasts only from this app; before API 33
            // ContextCompat keeps it so with the app's own signature permission (manifest).
            ContextCompat.registerReceiver(this, alertReceiver, new IntentFilter(getPackageName() + ".updsts" ), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch(Exception e) {
            // A registration failure only logs, and the screen then runs without alerts.
            Log.e("exxx", "Gagal error", e);
        }
    }

    /**
     * Does the same teardown as onPause; after a pause the field is already null, so nothing more
     * happens here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (receiver != null) {
            unregisterReceiver(receiver );
            receiver = null;
        }
    }

    /**
     * Hides the product tiles listed in the member's hidden menus; the session brings the list.
     */
    private void hideMenus() {
        // Sembunyikan menu yang kodenya ada di daftar menu tersembunyi
        for (int i = 0; i < menuItems.size(); i++) {
            // Every tile is set explicitly to visible or gone, so a code removed from hiddenMenus
            // shows its tile again on the next call. The list is wrapped in bars, "x" becoming
            // "|x|", so the first and last codes sit between bars like the others.
            MenuItem2 menuItem = menuItems.get(i);
            if (ApiUtils.isInList(menuItem.getCode(), "|" + hiddenMenus + "|")){
                menuItem.getView().setVisibility(View.GONE);
            } else {
                menuItem.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on every session emission. With a non-empty token it stores the hidden codes and
     * applies them every time, but the first list load runs only once, guarded by searchHandled. A
     * search launch runs its query instead of the full list, and a null query loads nothing.
     */
    private void onSessionReady(Intent inputIntent, MemberInfo loadedSession) {
        sessionData = loadedSession;
        if (!sessionData.getSessionToken().isEmpty()) {
            hiddenMenus = sessionData.getHiddenMenus();
            hideMenus();
            if (!searchHandled) {
                searchHandled = true;

                if (Intent.ACTION_SEARCH.equals(inputIntent.getAction())) {
                    String query = inputIntent.getStringExtra(SearchManager.QUERY);
                    if (query != null) {
                        searchDestination(query);
                    }
                } else {
                    requestScheduleList("0", "", "", "");
                }
            }
        }
    }

    /**
     * Shows a non-cancelable loading dialog, then runs ScheduleListRequest through ApiRequest.
     * handleJadwalResponse receives the reply together with this dialog, and its branches dismiss
     * it. runOnUiThread shows the dialog at once when the call is already on the UI thread.
     */
    private void loadScheduleList(ArrayList<String> query) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.dialog_jadwal_data);
        AlertDialog dialog = builder.create();
        runOnUiThread(dialog::show);

        ApiRequest scheduleRequest = new ApiRequest();
        scheduleRequest.execute(new ScheduleListRequest(query), output -> {
            handleJadwalResponse(dialog, (JSONObject) output);
        });
    }

    /**
     * Builds the four-value query in the order ScheduleListRequest reads it: offset, value filter,
     * then the two other filters. For example, ("0", "tujuan=abc", "", "") loads the first page of
     * a destination search.
     */
    public void requestScheduleList(String idx, String value, String cnddt, String bnddt) {
        ArrayList<String> scheduleQuery = new ArrayList<>();
        scheduleQuery.add(idx);
        scheduleQuery.add(value);
        scheduleQuery.add(cnddt);
        scheduleQuery.add(bnddt);
        loadScheduleList(scheduleQuery);
    }

    /**
     * scheduleId is "" for a new schedule; productCode goes to the request as idData. The last
     * five values pre-fill an edit and are all "" for a new schedule.
     */
    private void showTransactionForm(String scheduleId, String productCode, String providerName, String productName, String inTjn, String inQty,
                                     String inEnd, String inDesc, String titleQ, String titleU,
                                     String jenisJ, String frekuensiJ, String tgglJ, String tgglBJ, String hariJ) {

        // The product fields are shared state: the form shows them and ScheduleAddRequest posts
        // them later, so they must be set before the view is filled and before any submit.
        idData = productCode;
        tujuan = inTjn;
        qty = inQty;
        endUser = inEnd;
        descNoTujuan = inDesc;
        titleQty = titleQ;
        titleNoEndUser = titleU;

        // An empty jenisJ marks a new schedule: mode "B", type "1" and no schedule id. Otherwise
        // the form edits the schedule whose id arrives as scheduleId, with mode "E".
        if (jenisJ.isEmpty()) {
            mode = "B";
            tipeJadwal = "1";
            selectedId = "";
        } else {
            mode = "E";
            tipeJadwal = jenisJ;
            selectedId = scheduleId;
        }

        // Only one form is kept in this.dialog. closeFormAndReload and afterStatusChange close
        // whatever form this field holds at that moment.
        if (dialog != null) {
            dialog.dismiss();
        }

        // An AlertDialog with a custom view and no buttons of its own; the batal and hapus buttons
        // inside the layout close or submit it.
        dialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_jadwal, null);

        TextView atr_t0 = (TextView) dialogLayout.findViewById(R.id.atr_t0);
        TextView atr_t1 = (TextView) dialogLayout.findViewById(R.id.atr_t1);
        TextView atr_t2 = (TextView) dialogLayout.findViewById(R.id.atr_t2);
        TextView atr_t3 = (TextView) dialogLayout.findViewById(R.id.atr_t3);
        TextView atr_t4 = (TextView) dialogLayout.findViewById(R.id.atr_t4);
        TextView atr_t5 = (TextView) dialogLayout.findViewById(R.id.atr_t5);
        TextView atr_t7 = (TextView) dialogLayout.findViewById(R.id.atr_t7);
        TextView atr_t8 = (TextView) dialogLayout.findViewById(R.id.atr_t8);
        TextView atr_t9 = (TextView) dialogLayout.findViewById(R.id.atr_t9);
        TextView atr_t10 = (TextView) dialogLayout.findViewById(R.id.atr_t10);
        LinearLayout lv1 = (LinearLayout) dialogLayout.findViewById(R.id.ll1);
        LinearLayout lv2 = (LinearLayout) dialogLayout.findViewById(R.id.ll2);

        // atr_t5 shows descNoTujuan beside the destination in atr_t7, and atr_t3 shows the product
        // code.
        atr_t5.setText(descNoTujuan);
        atr_t7.setText(tujuan);

        // The quantity row hides when qty is empty or "0", and the end-user row hides when endUser
        // is empty. Hidden values are still posted.
        if ( qty.isEmpty() || qty.equals("0")) {
            lv1.setVisibility(View.GONE);
        } else {
            lv1.setVisibility(View.VISIBLE);
            atr_t8.setText(titleQty);
            atr_t9.setText(qty);
        }
        if ( endUser.isEmpty() ) {
            lv2.setVisibility(View.GONE);
        } else {
            lv2.setVisibility(View.VISIBLE);
            atr_t10.setText(titleNoEndUser);
            atr_t1.setText(endUser);
        }
        atr_t2.setText(productName);
        atr_t3.setText(idData);
        atr_t4.setText(providerName);

        LinearLayout ll_jp = (LinearLayout) dialogLayout.findViewById(R.id.v_jadwal_pesanan);
        LinearLayout ll_hp = (LinearLayout) dialogLayout.findViewById(R.id.v_hari_pesanan);
        LinearLayout ll_tp = (LinearLayout) dialogLayout.findViewById(R.id.v_tanggal_pesanan);
        LinearLayout ll_bp = (LinearLayout) dialogLayout.findViewById(R.id.v_bulan_pesanan);
        LinearLayout ll_wp = (LinearLayout) dialogLayout.findViewById(R.id.v_waktu_pesanan);
        RecyclerView horizontal_recycler_view = (RecyclerView) dialogLayout.findViewById(R.id.horizontal_recycler_view);
        // The frequency chooser sits in the horizontal RecyclerView. A tap marks the caption, sets
        // frekuensi from its index and shows only the matching section: ll_jp for "1", ll_hp for
        // "2" and ll_bp for "3".
        dateAdapter = new DateAdapter(captions, (clickedItemIndex, strText, itemView) -> {
            dateAdapter.setSelectedPosition(clickedItemIndex);
            dateAdapter.notifyDataSetChanged();
            if ( clickedItemIndex == 0) {
                frekuensi = "1";
                ll_jp.setVisibility(View.VISIBLE);
                ll_hp.setVisibility(View.GONE);
                ll_bp.setVisibility(View.GONE);
            } else if ( clickedItemIndex == 1) {
                frekuensi = "2";
                ll_jp.setVisibility(View.GONE);
                ll_hp.setVisibility(View.VISIBLE);
                ll_bp.setVisibility(View.GONE);
            } else if ( clickedItemIndex == 2) {
                frekuensi = "3";
                ll_jp.setVisibility(View.GONE);
                ll_hp.setVisibility(View.GONE);
                ll_bp.setVisibility(View.VISIBLE);
            }
        });

        // Senin = 1 ... Minggu = 7
        if (hariJ.isEmpty()) {
            // Maps Calendar.DAY_OF_WEEK (Sunday = 1 … Saturday = 7) to the form's own numbering,
            // where Monday = 1 and Sunday = 7. That numbering matches the order of the day names
            // in weekdayAdapter. Examples: Wednesday gives 4 - 2 = 2, plus 1, so "3". Sunday gives
            // 1 - 2 = -1, which is replaced by 6, plus 1, so "7".
            hari = String.valueOf((calendar.get(Calendar.DAY_OF_WEEK) - 2 == -1 ? 6 : calendar.get(Calendar.DAY_OF_WEEK) - 2)+1);
        } else {
            // An edit takes the stored weekday as it is; it must be "1" to "7", because the
            // spinner position is computed from it below.
            hari = hariJ;
        }

        Spinner spinner = (Spinner) dialogLayout.findViewById(R.id.cmbHari);
        Spinner spinner2 = (Spinner) dialogLayout.findViewById(R.id.cmbTanggal);

        spinner.setAdapter(weekdayAdapter);
        // The position is hari minus one, so "7" selects index 6, Sunday. Non-numeric text throws
        // NumberFormatException here.
        int Position =  Integer.parseInt(hari) -1;
        spinner.setSelection(Position);
        // The listener is attached after the initial selection; if the spinner still reports that
        // selection, onItemSelected writes back the same value.
        spinner.setOnItemSelectedListener(this);

        // Tanggal di atas 28 diganti tanggal 1
        if (tgglBJ.isEmpty()) {
            // The 15th gives 14, plus 1, so "15". The 29th gives 28, which is above 27, so 0 plus
            // 1, so "1".
            tanggal = String.valueOf(((calendar.get(Calendar.DAY_OF_MONTH) - 1 > 27) ? 0 : calendar.get(Calendar.DAY_OF_MONTH) - 1)+1);
        } else {
            tanggal = tgglBJ;
        }

        spinner2.setAdapter(dayAdapter);
        // Same index rule as for the weekday: "28" selects position 27.
        int Position2 =  Integer.parseInt(tanggal) -1;
        spinner2.setSelection(Position2);
        spinner2.setOnItemSelectedListener(this);

        // The frequency captions are laid out in a row, so the layout manager is horizontal.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        horizontal_recycler_view.setLayoutManager(layoutManager);
        horizontal_recycler_view.setItemAnimator(new DefaultItemAnimator());
        horizontal_recycler_view.setAdapter(dateAdapter);

        RadioGroup t11rg = (RadioGroup)dialogLayout.findViewById(R.id.radioGroupm11);
        RadioButton rb1p1 = (RadioButton)dialogLayout.findViewById(R.id.radio1p);
        RadioButton rb1s1 = (RadioButton)dialogLayout.findViewById(R.id.radio1s);

        // Type "1" shows ll_tp, hides ll_wp and hides all three frequency sections. Position 100
        // lies outside the three captions, so none of them is marked.
        if (tipeJadwal.equals("1")) {
            rb1p1.setChecked(true);
            rb1s1.setChecked(false);
            ll_tp.setVisibility(View.VISIBLE);
            ll_wp.setVisibility(View.GONE);
            dateAdapter.setSelectedPosition(100);
            dateAdapter.notifyDataSetChanged();
            ll_jp.setVisibility(View.GONE);
            ll_hp.setVisibility(View.GONE);
            ll_bp.setVisibility(View.GONE);
        }else{
            // Any other type shows ll_wp and the frequency chooser. A new entry defaults to
            // frequency "2" at index 1; an edit selects index frekuensiJ minus one, so "3" selects
            // index 2 and shows ll_bp.
            rb1s1.setChecked(true);
            rb1p1.setChecked(false);
            ll_tp.setVisibility(View.GONE);
            ll_wp.setVisibility(View.VISIBLE);
            if (frekuensiJ.isEmpty()) {
                frekuensi = "2";
                dateAdapter.setSelectedPosition(1);
                ll_jp.setVisibility(View.GONE);
                ll_hp.setVisibility(View.VISIBLE);
                ll_bp.setVisibility(View.GONE);
            } else {
                frekuensi = frekuensiJ;
                dateAdapter.setSelectedPosition(Integer.parseInt(frekuensiJ) - 1);
                if (frekuensiJ.equals("1")) {
                    ll_jp.setVisibility(View.VISIBLE);
                    ll_hp.setVisibility(View.GONE);
                    ll_bp.setVisibility(View.GONE);
                }
                if (frekuensiJ.equals("2")) {
                    ll_jp.setVisibility(View.GONE);
                    ll_hp.setVisibility(View.VISIBLE);
                    ll_bp.setVisibility(View.GONE);
                }
                if (frekuensiJ.equals("3")) {
                    ll_jp.setVisibility(View.GONE);
                    ll_hp.setVisibility(View.GONE);
                    ll_bp.setVisibility(View.VISIBLE);
                }
            }
            dateAdapter.notifyDataSetChanged();
        }

        // Switching the radio applies the same visibility rules at run time. Picking the second
        // radio resets the chooser to index 1 and shows ll_hp, while frekuensi keeps its current
        // value.
        t11rg.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.radio1p) {
                tipeJadwal = "1";
                ll_tp.setVisibility(View.VISIBLE);
                ll_wp.setVisibility(View.GONE);
                dateAdapter.setSelectedPosition(100);
                dateAdapter.notifyDataSetChanged();
                ll_jp.setVisibility(View.GONE);
                ll_hp.setVisibility(View.GONE);
                ll_bp.setVisibility(View.GONE);
            } else {
                tipeJadwal = "2";
                ll_tp.setVisibility(View.GONE);
                ll_wp.setVisibility(View.VISIBLE);
                dateAdapter.setSelectedPosition(1);
                dateAdapter.notifyDataSetChanged();
                ll_jp.setVisibility(View.GONE);
                ll_hp.setVisibility(View.VISIBLE);
                ll_bp.setVisibility(View.GONE);
            }
        });

        EditText editTanggal = (EditText) dialogLayout.findViewById(R.id.ditTanggal);
        EditText editJam = (EditText) dialogLayout.findViewById(R.id.ditJam);
        EditText editJam2 = (EditText) dialogLayout.findViewById(R.id.ditJam2);
        EditText editJam3 = (EditText) dialogLayout.findViewById(R.id.ditJam3);
        EditText editJam4 = (EditText) dialogLayout.findViewById(R.id.ditJam4);

        // A new schedule defaults to five minutes after calendar's time: 14:58 gives "15:03", and
        // 23:58 also moves tanggalMulai to the next day. calendar holds the activity's start time
        // unless a date was picked earlier.
        if (tgglJ.isEmpty()) {
            tanggalMulai = dateFormat.format(calendar.getTimeInMillis() + TimeUnit.MINUTES.toMillis(5));
            jam = timeFormat.format(calendar.getTimeInMillis() + TimeUnit.MINUTES.toMillis(5));
        } else {
            // An edit parses the stored value in the "yyyy-MM-dd HH:mm:ss" pattern. If parsing
            // fails, tanggalMulai and jam keep whatever they held before.
            Date date = null;
            try {
                date = dateTimeFormat.parse(tgglJ);
            } catch (ParseException e) {
                Log.e("exxx", "error exception", e);
            }
            // Tampilkan dalam format yang diinginkan
            if (date != null) {
                tanggalMulai = dateFormat.format(date);
                jam = timeFormat.format(date);
            }
        }

        // All four time fields start from the same jam, and any of them can overwrite it later.
        editTanggal.setText(tanggalMulai);
        editJam.setText(jam);
        editJam2.setText(jam);
        editJam3.setText(jam);
        editJam4.setText(jam);

        // The picked date replaces year, month and day in calendar but keeps its time of day;
        // tanggalMulai is written in the same pattern as dateFormat.
        dateSetListener = (view, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            editTanggal.setText(tanggalMulai = new SimpleDateFormat("d MMM yyyy", Locale.US).format(calendar.getTimeInMillis()));
        };

        editTanggal.setOnClickListener(v5 -> {
            // Tampilkan DatePicker
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is one second before now, so today stays selectable while earlier days
            // are disabled.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()  - 1000);
            datePickerDialog.show();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });

        editJam.setOnClickListener(v6 -> {
            // The field text is split at ":" to seed the picker, so it must hold an hour and a
            // minute as digits. The picker shows a 12-hour clock and stores values without zero
            // padding: 9 and 5 give "9:5", which still parses on the next tap.
            String[] timeArray = editJam.getText().toString().split(":");
            int currentHour = Integer.parseInt(timeArray[0]);
            int currentMinute = Integer.parseInt(timeArray[1]);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                editJam.setText(jam = hourOfDay + ":" + minute);
            }, currentHour, currentMinute, false);
            timePickerDialog.show();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });

        editJam2.setOnClickListener(v6 -> {
            // Same picker as the first time field, bound to editJam2; whichever field is set last
            // decides jam.
            String[] timeArray = editJam2.getText().toString().split(":");
            int currentHour = Integer.parseInt(timeArray[0]);
            int currentMinute = Integer.parseInt(timeArray[1]);

            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                editJam2.setText(jam = hourOfDay + ":" + minute);
            }, currentHour, currentMinute, false);
            timePickerDialog.show();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });

        editJam3.setOnClickListener(v6 -> {
            // Same picker again, for editJam3; a choice here also overwrites jam.
            String[] timeArray = editJam3.getText().toString().split(":");
            int currentHour = Integer.parseInt(timeArray[0]);
            int currentMinute = Integer.parseInt(timeArray[1]);

            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                editJam3.setText(jam = hourOfDay + ":" + minute);
            }, currentHour, currentMinute, false);
            timePickerDialog.show();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });

        editJam4.setOnClickListener(v6 -> {
            // Same picker for editJam4, the last of the four fields writing into jam.
            String[] timeArray = editJam4.getText().toString().split(":");
            int currentHour = Integer.parseInt(timeArray[0]);
            int currentMinute = Integer.parseInt(timeArray[1]);

            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                editJam4.setText(jam = hourOfDay + ":" + minute);
            }, currentHour, currentMinute, false);
            timePickerDialog.show();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });

        Button buttonBatal = (Button) dialogLayout.findViewById(R.id.button_batal);
        Button buttonHapus = (Button) dialogLayout.findViewById(R.id.button_hapus);

        // An empty scheduleId means a new schedule; this matches the mode choice at
        // the top of this method.
        if (scheduleId.isEmpty()){
            atr_t0.setText(R.string.menu_buat_jadwal_baru);
        } else {
            atr_t0.setText(R.string.menu_edit_jadwal);
        }

        // Cancel only dismisses the form. Values set so far stay in the shared fields until the
        // next form overwrites them.
        buttonBatal.setOnClickListener(v7 -> dialog.dismiss());

        // The hapus button asks for confirmation, then calls validateAndSubmit with this form's
        // schedule id, which posts the form through ScheduleAddRequest.
        buttonHapus.setOnClickListener(view -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(JadwalTrxActivity.this);
            alert.setTitle(R.string.info_judul_hapus);
            alert.setMessage(R.string.info_pesan_hapus_jadwal);

            alert.setPositiveButton(R.string.menu_hapus, (dialogInterface, i) -> {
                validateAndSubmit(scheduleId);
            });

            alert.setNegativeButton(R.string.daftar_pesanan_yt, (dialogInterface, i) -> dialogInterface.cancel());

            alert.show();
        });

        dialog.setView(dialogLayout);
        dialog.show();

    }

    /**
     * Needs a type and either a schedule id or a product code. Then type "1" needs a start date
     * and a time, and type "2" needs a frequency and a time; && binds tighter than ||, so each
     * type's checks form one group. Type "2" with frekuensi "2" and jam "9:5" passes; an empty jam
     * shows the fill-all toast.
     */
    private void validateAndSubmit(String scheduleId) {
        if (!tipeJadwal.isEmpty() && (!scheduleId.isEmpty() || !idData.isEmpty())) {
            if (tipeJadwal.equals("1") && !tanggalMulai.isEmpty() && !jam.isEmpty()
                    || tipeJadwal.equals("2") && !frekuensi.isEmpty() && !jam.isEmpty()) {
                submitTransaction();
            } else {
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.de_text_semua_harus_diisi), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.de_text_semua_harus_diisi), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same loading pattern as loadScheduleList, but it posts the form through ScheduleAddRequest
     * and hands the reply to handleJadwalTransaction2.
     */
    private void submitTransaction() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.dialog_jadwal_data);
        AlertDialog dialog = builder.create();
        runOnUiThread(dialog::show);

        ApiRequest scheduleRequest = new ApiRequest();
        scheduleRequest.execute(new ScheduleAddRequest(), output -> {
            handleJadwalTransaction2(dialog, (JSONObject) output);
        });
    }

    /**
     * Posts one command for one schedule; onItemMenuClick sends "D", "A" or "N" with the row's id.
     * The command goes on to handleJadwalUpdateTransaction, which needs it to decide whether the
     * open form closes.
     */
    private void submitScheduleAction(String kodeCMD, String kodeTxt) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.dialog_jadwal_data);
        AlertDialog dialog = builder.create();
        runOnUiThread(dialog::show);

        ApiRequest statusRequest = new ApiRequest();
        statusRequest.execute(
                new ScheduleStatusRequest(kodeCMD, kodeTxt),
                output -> {
                    handleJadwalUpdateTransaction(dialog, kodeCMD, (JSONObject) output);
                }
        );
    }

    /**
     * Runs the list request: it copies the filters into shared fields, reads cell data when
     * permitted, and calls ApiUtils.request with the code "jdwl".
     */
    class ScheduleListRequest implements Callable<JSONObject> {
        private final ArrayList<String> params;

        public ScheduleListRequest(ArrayList<String> params) {
            this.params = params;
        }

        @Override
        public JSONObject call() {
            String sessToken = sessionData.getSessionToken();
            ApiUtils api = new ApiUtils();
            SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String regId = mPreferences.getString("regID", "");

            // forwardResponse later passes these fields to onResult, so they must be set here
            // before the reply is handled.
            kodeUser = params.get(1);
            kodeBank = params.get(2);
            kodeTujuan = params.get(3);
            int cid = 0;
            String mnc = "";
            String mcc = "";
            int lac = 0;

            // Cell data is read only with both coarse location and phone-state permission; without
            // them cid and lac stay 0 and mcc and mnc stay empty.
            if (
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                            (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            ) {
                TelephonyManager tel = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                // Other phone types send cid 0, lac 0 and empty mcc/mnc.
                if (tel.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = tel.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {
                        // API 29 and above use getAllCellInfo; lower levels fall back to
                        // GsmCellLocation.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            // From API 29 the list needs fine location; without it, or when the device has
                            // no list, no cell is read.
                            List<CellInfo> cellInfoList = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    ? tel.getAllCellInfo() : null;
                            // There is no break, so the last GSM cell with a known cid and lac
                            // wins. Integer.MAX_VALUE is the platform's value for unavailable, and
                            // such cells are skipped.
                            for (int i = 0; cellInfoList != null && i < cellInfoList.size(); i++) {
                                if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfo = (CellInfoGsm) cellInfoList.get(i);
                                    if ((cellInfo.getCellIdentity().getCid() != Integer.MAX_VALUE) && (cellInfo.getCellIdentity().getLac() != Integer.MAX_VALUE)) {
                                        cid = cellInfo.getCellIdentity().getCid();
                                        lac = cellInfo.getCellIdentity().getLac();
                                        mnc = cellInfo.getCellIdentity().getMncString();
                                        mcc = cellInfo.getCellIdentity().getMccString();
                                        // getMncString and getMccString may return null; turning
                                        // that into "" lets the later isEmpty checks work.
                                        if (mnc == null) {
                                            mnc = "";
                                        }
                                        if (mcc == null) {
                                            mcc = "";
                                        }
                                    }
                                }
                            }
                        } else {
                            // Up to API 28 the serving cell comes from getCellLocation, cast to
                            // GsmCellLocation because the phone type is GSM; a null location
                            // leaves the defaults in place.
                            GsmCellLocation cellLocation = (GsmCellLocation) tel.getCellLocation();
                            if (cellLocation != null) {
                                cid = cellLocation.getCid();
                                // The mask keeps the low 16 bits, so an unknown lac of -1 becomes
                                // 65535.
                                lac = cellLocation.getLac() & 0xffff;

                                // The operator string is split after three characters: "12345"
                                // gives mcc "123" and mnc "45". Shorter strings leave both empty.
                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                    }
                }
            }

            // This request sends cid and lac as plain decimal text; the two post requests encrypt
            // them.
            String clinfo = Integer.toString(cid);
            String mcinfo = Integer.toString(lac);

            // Argument order: token, registration id, "jdwl", offset, then the three filters and
            // the cell values.
            return api.request(sessToken, regId, "jdwl", params.get(0), kodeUser, kodeBank, kodeTujuan, clinfo, mcinfo, mcc, mnc);
        }
    }

    /**
     * Handles a list reply. Every branch closes the loading dialog, except an exception.
     */
    private void handleJadwalResponse(AlertDialog dialog, JSONObject output){
        CryptoHelper cc = new CryptoHelper();
        JSONObject o = output;
        try {
            // Branches are tried in order. A reply with "0001" and "saldo" is a normal list reply,
            // even though it also uses "0101" for rows, so it never reaches the second branch.
            if ((o != null) && (!o.isNull("0001")) && (!o.isNull("saldo")
            )) {
                // User data is stored as one assignment list. sqlEscapeString quotes each value
                // and doubles any quote inside it, so it's becomes 'it''s'.
                viewModel.saveUserData("user", "level="+DatabaseUtils.sqlEscapeString(o.getString("level"))+
                                ", saldo="+DatabaseUtils.sqlEscapeString(o.getString("saldo"))+
                                ", komisi="+DatabaseUtils.sqlEscapeString(o.getString("komisi"))+
                                ", poin="+DatabaseUtils.sqlEscapeString(o.getString("poin"))+
                                ", nama="+DatabaseUtils.sqlEscapeString(o.getString("nama"))+
                                ", flashnews="+DatabaseUtils.sqlEscapeString(o.getString("flashnews")),
                        "1");

                runOnUiThread(() -> forwardResponse(dialog, o));
            } else if ((o != null) && (!o.isNull(
                    "0101")) && (!o.isNull(
                    "0102")) && (!o.isNull(
                    "0103")
            )) {
                // Title, message and button text arrive encrypted under "0101", "0102" and "0103"
                // and are decrypted through CryptoHelper.decryptBytes before the update dialog
                // opens.
                String msg_title = new String (cc.decryptBytes(o.getString("0101"),""));
                String msg_content = new String (cc.decryptBytes(o.getString("0102"),""));
                String msg_button = new String (cc.decryptBytes(o.getString("0103"),""));

                runOnUiThread(() -> showUpdateDialog2(dialog, msg_content, msg_title, msg_button));

            } else if ((o != null) && (!o.isNull("0001")) && (!o.isNull("0101")) && (!o.isNull("0102"))) {
                // Code "04" leads to the logout dialog; any other code with these keys ends in the
                // session-expired dialog.
                if (o.getString("0001").equals("04")) {
                    String msg_title = new String (cc.decryptBytes(o.getString("0101"),""));
                    String msg_content = new String (cc.decryptBytes(o.getString("0102"),""));

                    runOnUiThread(() -> showLogoutDialog2(dialog, msg_content, msg_title));
                } else {
                    runOnUiThread(() -> showSessionExpired(dialog));
                }
            } else {
                runOnUiThread(() -> showSessionExpired(dialog));
            }

        } catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
        }
    }

    /**
     * Runs on the UI thread; onResult receives the filters that ScheduleListRequest stored for
     * this request.
     */
    private void forwardResponse(AlertDialog dialog, JSONObject o) {
        dialog.dismiss();
        callback.onResult(o, kodeUser, kodeBank, kodeTujuan);
    }

    /**
     * The update dialog's single button opens the store page for this app; the message stays
     * selectable and its links clickable.
     */
    private void showUpdateDialog2(AlertDialog dialog, String msgContent, String msgTitle, String msgButton) {
        dialog.dismiss();

        SpannableString s = new SpannableString(msgContent);
        int linkMask = Linkify.ALL;
        Linkify.addLinks(s, linkMask);

        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
        builder.setTitle(msgTitle)
                .setMessage(s)
                .setPositiveButton(msgButton, (dialog1, id) -> openPlayStore2(dialog1, id));

        Dialog d = builder.create();
        d.show();

        View viewmsg = d.findViewById(android.R.id.message);
        if (viewmsg instanceof TextView) {
            ((TextView) viewmsg).setTextIsSelectable(true);
            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void openPlayStore2(DialogInterface dialog, int id) {
        dialog.cancel();

        final Context context = JadwalTrxActivity.this;
        final String appPackageName = context.getPackageName();


        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Closes the loading dialog and shows the server's logout text; its close button leads to
     * logoutToMain2.
     */
    private void showLogoutDialog2(AlertDialog dialog, String msgContent, String msgTitle) {
        dialog.dismiss();

        SpannableString s = new SpannableString(msgContent);
        int linkMask = Linkify.ALL;
        Linkify.addLinks(s, linkMask);

        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
        builder.setTitle(msgTitle)
                .setMessage(s)
                .setPositiveButton(R.string.text_close, (dialog1, id) -> logoutToMain2(dialog1, id));

        Dialog d = builder.create();
        d.show();

        View viewmsg = d.findViewById(android.R.id.message);
        if (viewmsg instanceof TextView) {
            ((TextView) viewmsg).setTextIsSelectable(true);
            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * MainActivity receives the extra "logout" set to true.
     */
    private void logoutToMain2(DialogInterface dialog, int id) {
        dialog.cancel();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Shows the session-expired text from resources. Its button sends the user to the main screen
     * through resetToMain.
     */
    private void showSessionExpired(AlertDialog dialog) {
        dialog.dismiss();

        SpannableString s1 = new SpannableString(getApplicationContext().getString(R.string.errmsg_2_sess_expired));
        int linkMask = Linkify.ALL;
        Linkify.addLinks(s1, linkMask);

        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
        builder.setTitle(R.string.text_reset_sesi)
                .setMessage(s1)
                .setPositiveButton(R.string.text_close2, (dialog1, id) -> resetToMain(dialog1, id));

        Dialog d = builder.create();
        d.show();

        View viewmsg = d.findViewById(android.R.id.message);
        if (viewmsg instanceof TextView) {
            ((TextView) viewmsg).setTextIsSelectable(true);
            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Cancels the notice, marks the return to main and starts MainActivity, just as goToMainScreen
     * does.
     */
    private void resetToMain(DialogInterface dialog, int id) {
        dialog.cancel();
        globals.setReturnToMain(true);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Builds and posts the add-or-edit request from the form's shared fields. It reads them when
     * call runs, so the form must be filled before submitTransaction starts it.
     */
    class ScheduleAddRequest implements Callable {

        @Override
        public JSONObject call() {
            ApiPost scheduleInsertRequest = new ApiPost();

            // Token, user name and pass key come from the session as it is at call time.
            String authToken = sessionData.getSessionToken();

            String uName = sessionData.getUserName();
            String passT = sessionData.getPassKey();
            SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String regId = mPreferences.getString("regID", "");

            int cid = 0;
            String mnc = "";
            String mcc = "";
            int lac = 0;

            // Same cell lookup as in ScheduleListRequest, with the same permission and API-level
            // rules.
            if (
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                            (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            ) {
                TelephonyManager tel = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (tel.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = tel.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            // From API 29 the list needs fine location; without it, or when the device has
                            // no list, no cell is read.
                            List<CellInfo> cellInfoList = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    ? tel.getAllCellInfo() : null;
                            for (int i = 0; cellInfoList != null && i < cellInfoList.size(); i++) {
                                if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfo = (CellInfoGsm) cellInfoList.get(i);
                                    if ((cellInfo.getCellIdentity().getCid() != Integer.MAX_VALUE) && (cellInfo.getCellIdentity().getLac() != Integer.MAX_VALUE)) {
                                        cid = cellInfo.getCellIdentity().getCid();
                                        lac = cellInfo.getCellIdentity().getLac();
                                        mnc = cellInfo.getCellIdentity().getMncString();
                                        mcc = cellInfo.getCellIdentity().getMccString();
                                        if (mnc == null) {
                                            mnc = "";
                                        }
                                        if (mcc == null) {
                                            mcc = "";
                                        }
                                    }
                                }
                            }
                        } else {
                            GsmCellLocation cellLocation = (GsmCellLocation) tel.getCellLocation();
                            if (cellLocation != null) {
                                cid = cellLocation.getCid();
                                lac = cellLocation.getLac() & 0xffff;

                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                    }
                }
            }

            String clinfo = Integer.toString(cid);
            String mcinfo = Integer.toString(lac);

            HashMap<String, String> inputDataParams = new HashMap<>();

            // Each t1 variable starts empty and is posted as "" when its source is empty or when
            // encryption never reaches it.
            String t1 = "";
            String t1a = "";
            String t1u = "";
            String t1p = "";
            String t1i = "";
            String t1j = "";
            String t1e = "";
            String t1q = "";
            String t1y = "";
            String t1n = "";
            String t1m = "";
            String t1g = "";
            String t1h = "";
            String t1k = "";
            String t1l = "";
            String t1o = "";

            CryptoHelper cc = new CryptoHelper();

            // Semua nilai dienkripsi; bila gagal, nilai berikutnya tetap kosong
            try {
                // The token is encrypted twice with different second arguments: "" for t1 and
                // passT for t1a. regId and the cell values use "", while the form values use
                // passT.
                t1 = CryptoHelper.encode(cc.encrypt(authToken, ""));
                t1a = CryptoHelper.encode(cc.encrypt(authToken, passT));
                t1u = CryptoHelper.encode(cc.encrypt(regId, ""));
                // uName is replaced by its encrypted form only when present; null or "" is posted
                // as it is.
                if ((uName != null) && (!uName.isEmpty())) {
                    uName = CryptoHelper.encode(cc.encrypt(uName, passT));
                }
                // Each form value is encrypted with passT only when non-empty; empty ones go out
                // as "". A new schedule has selectedId "", so "k001" is empty.
                t1i = ((selectedId != null) && (!selectedId.isEmpty()) ? CryptoHelper.encode(cc.encrypt(selectedId, passT)) : "");
                t1p = ((idData != null) && (!idData.isEmpty()) ? CryptoHelper.encode(cc.encrypt(idData, passT)) : "");
                t1j = ((tujuan != null) && (!tujuan.isEmpty()) ? CryptoHelper.encode(cc.encrypt(tujuan, passT)) : "");
                t1e = ((endUser != null) && (!endUser.isEmpty()) ? CryptoHelper.encode(cc.encrypt(endUser, passT)) : "");
                t1q = ((qty != null) && (!qty.isEmpty()) ? CryptoHelper.encode(cc.encrypt(qty, passT)) : "");
                t1k = ((descNoTujuan != null) && (!descNoTujuan.isEmpty()) ? CryptoHelper.encode(cc.encrypt(descNoTujuan, passT)) : "");
                t1l = ((titleNoEndUser != null) && (!titleNoEndUser.isEmpty()) ? CryptoHelper.encode(cc.encrypt(titleNoEndUser, passT)) : "");
                t1o = ((titleQty != null) && (!titleQty.isEmpty()) ? CryptoHelper.encode(cc.encrypt(titleQty, passT)) : "");
                t1y = ((tanggalMulai != null) && (!tanggalMulai.isEmpty()) ? CryptoHelper.encode(cc.encrypt(tanggalMulai, passT)) : "");
                t1n = ((frekuensi != null) && (!frekuensi.isEmpty()) ? CryptoHelper.encode(cc.encrypt(frekuensi, passT)) : "");
                t1m = ((jam != null) && (!jam.isEmpty()) ? CryptoHelper.encode(cc.encrypt(jam, passT)) : "");
                t1g = ((hari != null) && (!hari.isEmpty()) ? CryptoHelper.encode(cc.encrypt(hari, passT)) : "");
                t1h = ((tanggal != null) && (!tanggal.isEmpty()) ? CryptoHelper.encode(cc.encrypt(tanggal, passT)) : "");
                clinfo = CryptoHelper.encode(cc.encrypt(clinfo, ""));
                mcinfo = CryptoHelper.encode(cc.encrypt(mcinfo, ""));
                if (!mcc.isEmpty()) mcc = CryptoHelper.encode(cc.encrypt(mcc, ""));
                if (!mnc.isEmpty()) mnc = CryptoHelper.encode(cc.encrypt(mnc, ""));

            } catch (Exception e) {

                // After a failure, the values not yet reached keep their defaults: "" for the t1
                // variables, the plain numbers in clinfo and mcinfo, and the raw mcc, mnc and
                // uName.
                Log.e("exxx", "Gagal error", e);

            }

            // Request code "1001j" marks the add-or-edit call. mode and tipeJadwal are the only
            // form values posted without encryption.
            inputDataParams.put("D0001", "1001j");
            inputDataParams.put("1001", t1);
            inputDataParams.put("1011", t1a);
            inputDataParams.put("1110", uName);
            inputDataParams.put("j101", mode);
            inputDataParams.put("1101", t1p);
            inputDataParams.put("0101", t1j);
            inputDataParams.put("1010", t1e);
            inputDataParams.put("0100", t1q);
            inputDataParams.put("k001", t1i);
            inputDataParams.put("3010", tipeJadwal);
            inputDataParams.put("3110", t1y);
            inputDataParams.put("3101", t1n);
            inputDataParams.put("3011", t1m);
            inputDataParams.put("3001", t1g);
            inputDataParams.put("3111", t1h);
            inputDataParams.put("4001", t1k);
            inputDataParams.put("4010", t1l);
            inputDataParams.put("4110", t1o);
            inputDataParams.put("1111", t1u);
            inputDataParams.put("2020", clinfo);
            inputDataParams.put("2121", mcinfo);
            inputDataParams.put("2222", mcc);
            inputDataParams.put("1212", mnc);

            // The client identity comes from static fields of setting, and the values for V1001 to
            // V1004 are fixed strings.
            inputDataParams.put("K0101", setting.clientKey);
            inputDataParams.put("N0101", setting.clientName);
            inputDataParams.put("N0111", setting.clientVariant);
            inputDataParams.put("V1001", "12");
            inputDataParams.put("V1002", "82");
            inputDataParams.put("V1003", "1");
            inputDataParams.put("V1004", "171");
            // ApiPost.post sends the map to setting.serverUrl and returns its JSON reply.
            JSONObject json = scheduleInsertRequest.post(setting.serverUrl, inputDataParams);

            lastResponse = json;

            return json;
        }
    }

    /**
     * Handles the add-or-edit reply with the same branch order as handleJadwalResponse, but errors
     * show a notice instead of the session-expired dialog. Success with code "00" shows the
     * server's titled message, whose OK button closes the form and reloads the list.
     */
    private void handleJadwalTransaction2(AlertDialog dialog, JSONObject output) {
        CryptoHelper cc = new CryptoHelper();
        JSONObject o = output;
        try {
            if ((o != null) && (!o.isNull("0001")) && (!o.isNull("saldo")
            )) {
                String dF = o.getString("0001");      // Flag data

                viewModel.saveUserData("user", "level="+DatabaseUtils.sqlEscapeString(o.getString("level"))+
                                ", saldo="+DatabaseUtils.sqlEscapeString(o.getString("saldo"))+
                                ", komisi="+DatabaseUtils.sqlEscapeString(o.getString("komisi"))+
                                ", poin="+DatabaseUtils.sqlEscapeString(o.getString("poin"))+
                                ", nama="+DatabaseUtils.sqlEscapeString(o.getString("nama"))+
                                ", flashnews="+DatabaseUtils.sqlEscapeString(o.getString("flashnews")),
                        "1");

                // Only "00" counts as success; its text sits under "0101" and its title under
                // "1001", both encrypted.
                if (dF.equals("00")) {
                    try {
                        String enc_msg_content = o.getString("0101");
                        String msg_content = new String (cc.decryptBytes(enc_msg_content,""));
                        String enc_msg_title = o.getString("1001");
                        String msg_title = new String (cc.decryptBytes(enc_msg_title,""));
                        runOnUiThread(() -> showNoticeDialog2(dialog, msg_content, msg_title));

                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                } else {
                    // "01" and any other code carry an error text in "0101"; when that key is
                    // missing, the session-expired text is shown.
                    String msg_content;
                    try {
                        if (o.isNull("0101")) {
                            msg_content = getApplicationContext().getString(R.string.errmsg_2_sess_expired);
                        } else {
                            msg_content = new String(cc.decryptBytes(o.getString("0101"), ""));
                        }
                        runOnUiThread(() -> showNoticeDialog(dialog, msg_content));

                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                }
            } else if ((o != null) && (!o.isNull(
                    "0101")) && (!o.isNull(
                    "0102")) && (!o.isNull(
                    "0103")
            )) {
                // Update dialog as in handleJadwalResponse, through showUpdateDialog3.
                String msg_title = new String (cc.decryptBytes(o.getString("0101"),""));
                String msg_content = new String (cc.decryptBytes(o.getString("0102"),""));
                String msg_button = new String (cc.decryptBytes(o.getString("0103"),""));

                runOnUiThread(() -> showUpdateDialog3(dialog, msg_content, msg_title, msg_button));

            } else if ((o != null) && (!o.isNull("0001")) && (!o.isNull("0101")) && (!o.isNull("0102"))) {
                if (o.getString("0001").equals("04")) {
                    String msg_title = new String (cc.decryptBytes(o.getString("0101"),""));
                    String msg_content = new String (cc.decryptBytes(o.getString("0102"),""));

                    runOnUiThread(() -> showLogoutDialog3(dialog, msg_content, msg_title));
                } else {
                    // any other code: its body in the generic notice
                    String msg_content = new String(cc.decryptBytes(o.getString("0102"),""));
                    runOnUiThread(() -> showNoticeDialog(dialog, msg_content));
                }
            } else {
                String msg_content;
                // The last branch also covers a null reply: in that case, or when "0101" is
                // missing, the session-expired text appears in the generic notice.
                if ( (o == null) || (o.isNull("0101")) ) {
                    msg_content = getApplicationContext().getString(R.string.errmsg_2_sess_expired);
                } else {
                    msg_content = new String(cc.decryptBytes(o.getString("0101"), ""));
                }
                String finalMsg_content = msg_content;
                runOnUiThread(() -> showNoticeDialog(dialog, finalMsg_content));
            }

        } catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
        }
    }

    /**
     * Dismisses the loading dialog and shows the message under the fixed server-message title. OK
     * only closes it, so the form stays open for another try.
     */
    private void showNoticeDialog(AlertDialog dialog, String msgContent) {

        dialog.dismiss();

        SpannableString s = new SpannableString(msgContent);
        int linkMask = Linkify.ALL;
        Linkify.addLinks(s, linkMask);

        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
        builder.setTitle(R.string.text_pesan_server)
                .setMessage(s)
                .setPositiveButton("OK", (dialog2a, id) -> dialog2a.cancel());
        Dialog d = builder.create();
        d.show();

        View viewmsg = d.findViewById(android.R.id.message);
        if (viewmsg instanceof TextView) {
            ((TextView) viewmsg).setTextIsSelectable(true);
            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Success notice after an add or edit; its OK button runs closeFormAndReload.
     */
    private void showNoticeDialog2(AlertDialog dialog, String msgContent, String msgTitle) {
        dialog.dismiss();

        SpannableString s = new SpannableString(msgContent);
        int linkMask = Linkify.ALL;
        Linkify.addLinks(s, linkMask);

        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
        builder.setTitle(msgTitle)
                .setMessage(s)
                .setPositiveButton("OK", (dialog1a, id) -> closeFormAndReload(dialog1a, id));
        Dialog d = builder.create();
        d.show();

        View viewmsg = d.findViewById(android.R.id.message);
        if (viewmsg instanceof TextView) {
            ((TextView) viewmsg).setTextIsSelectable(true);
            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Same as showUpdateDialog2, but for replies to a form post.
     */
    private void showUpdateDialog3(AlertDialog dialog, String msgContent, String msgTitle, String msgButton) {
        dialog.dismiss();

        SpannableString s = new SpannableString(msgContent);
        int linkMask = Linkify.ALL;
        Linkify.addLinks(s, linkMask);

        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
        builder.setTitle(msgTitle)
                .setMessage(s)
                .setPositiveButton(msgButton, (dialog1, id) -> openPlayStore3(dialog1, id));

        Dialog d = builder.create();
        d.show();

        View viewmsg = d.findViewById(android.R.id.message);
        if (viewmsg instanceof TextView) {
            ((TextView) viewmsg).setTextIsSelectable(true);
            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void openPlayStore3(DialogInterface dialog, int id) {
        dialog.cancel();

        final Context context = JadwalTrxActivity.this;
        final String appPackageName = context.getPackageName();


        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void showLogoutDialog3(AlertDialog dialog, String msgContent, String msgTitle) {
        dialog.dismiss();

        SpannableString s = new SpannableString(msgContent);
        int linkMask = Linkify.ALL;
        Linkify.addLinks(s, linkMask);

        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
        builder.setTitle(msgTitle)
                .setMessage(s)
                .setPositiveButton(R.string.text_close, (dialog1, id) -> logoutToMain3(dialog1, id));

        Dialog d = builder.create();
        d.show();

        View viewmsg = d.findViewById(android.R.id.message);
        if (viewmsg instanceof TextView) {
            ((TextView) viewmsg).setTextIsSelectable(true);
            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void logoutToMain3(DialogInterface dialog, int id) {
        dialog.cancel();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Used after a successful add or edit; a delete, suspend or resume ends in afterStatusChange.
     */
    private void closeFormAndReload(DialogInterface dialog, int id) {
        // dialog is the notice and this.dialog is the form; both close before the first page
        // reloads without filters.
        dialog.cancel();
        this.dialog.dismiss();
        requestScheduleList("0", "", "", "");
    }

    /**
     * Posts one command for one schedule: primaryParam carries the command into "0101", and
     * secondaryParam the schedule id into "k001", each encrypted with the pass key when non-empty.
     */
    class ScheduleStatusRequest implements Callable {
        private final String primaryParam;
        private final String secondaryParam;

        public ScheduleStatusRequest(String primaryParam, String secondaryParam) {
            this.primaryParam = primaryParam;
            this.secondaryParam = secondaryParam;
        }

        @Override
        public JSONObject call() {
            ApiPost statusRequest = new ApiPost();

            // Session values and cell data are gathered as in ScheduleAddRequest.
            String authToken = sessionData.getSessionToken();

            String uName = sessionData.getUserName();
            String passT = sessionData.getPassKey();
            SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String regId = mPreferences.getString("regID", "");
            int cid = 0;
            String mnc = "";
            String mcc = "";
            int lac = 0;

            if (
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                            (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            ) {
                TelephonyManager tel = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (tel.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = tel.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            // From API 29 the list needs fine location; without it, or when the device has
                            // no list, no cell is read.
                            List<CellInfo> cellInfoList = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    ? tel.getAllCellInfo() : null;
                            for (int i = 0; cellInfoList != null && i < cellInfoList.size(); i++) {
                                if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfo = (CellInfoGsm) cellInfoList.get(i);
                                    if ((cellInfo.getCellIdentity().getCid() != Integer.MAX_VALUE) && (cellInfo.getCellIdentity().getLac() != Integer.MAX_VALUE)) {
                                        cid = cellInfo.getCellIdentity().getCid();
                                        lac = cellInfo.getCellIdentity().getLac();
                                        mnc = cellInfo.getCellIdentity().getMncString();
                                        mcc = cellInfo.getCellIdentity().getMccString();
                                        if (mnc == null) {
                                            mnc = "";
                                        }
                                        if (mcc == null) {
                                            mcc = "";
                                        }
                                    }
                                }
                            }
                        } else {
                            GsmCellLocation cellLocation = (GsmCellLocation) tel.getCellLocation();
                            if (cellLocation != null) {
                                cid = cellLocation.getCid();
                                lac = cellLocation.getLac() & 0xffff;

                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                    }
                }
            }

            String clinfo = Integer.toString(cid);
            String mcinfo = Integer.toString(lac);

            HashMap<String, String> inputDataParams = new HashMap<>();

            String t1 = "";
            String t1a = "";
            String t1u = "";
            String t1p = "";
            String t1q = "";

            CryptoHelper cc = new CryptoHelper();

            try {
                t1 = CryptoHelper.encode(cc.encrypt(authToken, ""));
                t1a = CryptoHelper.encode(cc.encrypt(authToken, passT));
                t1u = CryptoHelper.encode(cc.encrypt(regId, ""));
                if ((uName != null) && (!uName.isEmpty())) {
                    uName = CryptoHelper.encode(cc.encrypt(uName, passT));
                }
                // As in ScheduleAddRequest, a failure leaves the values not yet reached at their
                // defaults.
                t1p = ((secondaryParam != null) && (!secondaryParam.isEmpty()) ? CryptoHelper.encode(cc.encrypt(secondaryParam, passT)) : "");
                t1q = ((primaryParam != null) && (!primaryParam.isEmpty()) ? CryptoHelper.encode(cc.encrypt(primaryParam, passT)) : "");
                clinfo = CryptoHelper.encode(cc.encrypt(clinfo, ""));
                mcinfo = CryptoHelper.encode(cc.encrypt(mcinfo, ""));
                if (!mcc.isEmpty()) mcc = CryptoHelper.encode(cc.encrypt(mcc, ""));
                if (!mnc.isEmpty()) mnc = CryptoHelper.encode(cc.encrypt(mnc, ""));

            } catch (Exception e) {

                Log.e("exxx", "Gagal error", e);

            }

            // Request code "1001s" marks the status call, which carries no form fields.
            inputDataParams.put("D0001", "1001s");
            inputDataParams.put("1001", t1);
            inputDataParams.put("1011", t1a);
            inputDataParams.put("1110", uName);
            inputDataParams.put("0101", t1q);
            inputDataParams.put("k001", t1p);
            inputDataParams.put("1111", t1u);
            inputDataParams.put("2020", clinfo);
            inputDataParams.put("2121", mcinfo);
            inputDataParams.put("2222", mcc);
            inputDataParams.put("1212", mnc);

            inputDataParams.put("K0101", setting.clientKey);
            inputDataParams.put("N0101", setting.clientName);
            inputDataParams.put("N0111", setting.clientVariant);
            inputDataParams.put("V1001", "12");
            inputDataParams.put("V1002", "82");
            inputDataParams.put("V1003", "1");
            inputDataParams.put("V1004", "171");
            JSONObject json = statusRequest.post(setting.serverUrl, inputDataParams);

            lastResponse = json;

            return json;
        }
    }

    /**
     * Same reply handling as handleJadwalTransaction2, except that success goes to
     * showStatusChangeResult with kodeCMD, and the update and logout cases use the dialogs
     * numbered 2.
     */
    private void handleJadwalUpdateTransaction(AlertDialog dialog, String kodeCMD, JSONObject output) {
        CryptoHelper cc = new CryptoHelper();
        JSONObject o = output;
        try {
            if ((o != null) && (!o.isNull("0001")) && (!o.isNull("saldo")
            )) {
                String dF = o.getString("0001");      // Flag data

                viewModel.saveUserData("user", "level=" + DatabaseUtils.sqlEscapeString(o.getString("level")) +
                                ", saldo=" + DatabaseUtils.sqlEscapeString(o.getString("saldo")) +
                                ", komisi=" + DatabaseUtils.sqlEscapeString(o.getString("komisi")) +
                                ", poin=" + DatabaseUtils.sqlEscapeString(o.getString("poin")) +
                                ", nama=" + DatabaseUtils.sqlEscapeString(o.getString("nama")) +
                                ", flashnews=" + DatabaseUtils.sqlEscapeString(o.getString("flashnews")),
                        "1");

                // Success with "00" leads to showStatusChangeResult. Any other code shows the
                // decrypted "0101" text, or the session-expired text when it is missing, in a
                // notice that leaves the list as it is.
                if (dF.equals("00")) {
                    try {
                        String enc_msg_content = o.getString("0101");
                        String msg_content = new String(cc.decryptBytes(enc_msg_content, ""));
                        String enc_msg_title = o.getString("1001");
                        String msg_title = new String(cc.decryptBytes(enc_msg_title, ""));
                        runOnUiThread(() -> showStatusChangeResult(dialog, msg_content, msg_title, kodeCMD));

                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                } else {
                    String msg_content;
                    try {
                        if (o.isNull("0101")) {
                            msg_content = getApplicationContext().getString(R.string.errmsg_2_sess_expired);
                        } else {
                            msg_content = new String(cc.decryptBytes(o.getString("0101"), ""));
                        }
                        String finalMsg_content = msg_content;
                        runOnUiThread(() -> showNoticeDialog(dialog, finalMsg_content));

                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                }
            } else if ((o != null) && (!o.isNull(
                    "0101")) && (!o.isNull(
                    "0102")) && (!o.isNull(
                    "0103")
            )) {
                String msg_title = new String(cc.decryptBytes(o.getString("0101"), ""));
                String msg_content = new String(cc.decryptBytes(o.getString("0102"), ""));
                String msg_button = new String(cc.decryptBytes(o.getString("0103"), ""));

                runOnUiThread(() -> showUpdateDialog2(dialog, msg_content, msg_title, msg_button));

            } else if ((o != null) && (!o.isNull("0001")) && (!o.isNull("0101")) && (!o.isNull("0102"))) {
                if (o.getString("0001").equals("04")) {
                    String msg_title = new String(cc.decryptBytes(o.getString("0101"), ""));
                    String msg_content = new String(cc.decryptBytes(o.getString("0102"), ""));

                    runOnUiThread(() -> showLogoutDialog2(dialog, msg_content, msg_title));
                } else {
                    // any other code: its body in the generic notice
                    String msg_content = new String(cc.decryptBytes(o.getString("0102"), ""));
                    runOnUiThread(() -> showNoticeDialog(dialog, msg_content));
                }
            } else {
                String msg_content;
                if ((o == null) || (o.isNull("0101"))) {
                    msg_content = getApplicationContext().getString(R.string.errmsg_2_sess_expired);
                } else {
                    msg_content = new String(cc.decryptBytes(o.getString("0101"), ""));
                }
                String finalMsg_content = msg_content;
                runOnUiThread(() -> showNoticeDialog(dialog, finalMsg_content));
            }

        } catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
        }
    }

    /**
     * Closes the loading dialog and shows the server's titled result; OK hands kodeCMD on to
     * afterStatusChange.
     */
    private void showStatusChangeResult(AlertDialog dialog, String msgContent, String msgTitle, String kodeCMD) {
        dialog.dismiss();

        SpannableString s = new SpannableString(msgContent);
        int linkMask = Linkify.ALL;
        Linkify.addLinks(s, linkMask);

        AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
        builder.setTitle(msgTitle)
                .setMessage(s)
                .setPositiveButton("OK", (dialog1, id) -> afterStatusChange(kodeCMD, dialog1, id));

        Dialog d = builder.create();
        d.show();

        View viewmsg = d.findViewById(android.R.id.message);
        if (viewmsg instanceof TextView) {
            ((TextView) viewmsg).setTextIsSelectable(true);
            ((TextView) viewmsg).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Every command reloads the first page without filters. Only "D" also closes the form, and
     * only when one has been created; "A" and "N" leave any open form in place.
     */
    private void afterStatusChange(String kodeCMD, DialogInterface dialog, int id) {
        dialog.cancel();
        // Setelah penghapusan, tutup juga form jadwal yang masih terbuka
        if (kodeCMD.equals("D")) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
        requestScheduleList("0", "", "", "");
    }

    /**
     * Acts on the row at position in the list captured when the popup opened. Copy takes
     * "pesancp", edit reopens the form with the row's values, delete asks first, and suspend and
     * resume post at once. Every path returns true, so the menu treats any click as handled.
     */
    private boolean onItemMenuClick(ArrayList oitems, int position, MenuItem item) {

        HashMap<String, String> data1 = (HashMap<String, String>) oitems.get(position);

        if (item.getItemId() == R.id.action_copy_pesanan) {
            String textvalue1 = data1.get("pesancp");
            ClipboardManager clipboard1 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip1 = ClipData.newPlainText("dikopi", textvalue1);
            clipboard1.setPrimaryClip(clip1);
            Toast.makeText(getApplicationContext(), textvalue1 + " " +  getApplicationContext().getString(R.string.text_pesanan_telah_disalin), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (item.getItemId() == R.id.action_edit_jadwal) {
            String dId = data1.get("iddata");
            String kodeproduk = data1.get("kodeproduk");
            String namaprovider = data1.get("namaprovider");
            String namaproduk = data1.get("namaproduk");
            String tujuan = data1.get("tujuan");
            String qty = data1.get("qty");
            String enduser = data1.get("enduser");
            String descnotujuan = data1.get("descnotujuan");
            String textqty = data1.get("textqty");
            String textnoenduser = data1.get("textnoenduser");
            String jenisjadwal = data1.get("jenis");
            // requireNonNull throws if the row has no "jenis"; every row built in onResult carries
            // that key.
            jenisjadwal = Objects.requireNonNull(jenisjadwal);

            // The row's "tanggal" feeds the stored date-time, "tgl" the day of month and "hari"
            // the weekday. A non-empty "jenis" makes the form an edit of "iddata".
            showTransactionForm(dId, kodeproduk, namaprovider, namaproduk, tujuan, qty, enduser, descnotujuan,
                    textqty, textnoenduser, jenisjadwal, data1.get("frekuensi"), data1.get("tanggal"),
                    data1.get("tgl"), data1.get("hari"));

            return true;
        }
        if (item.getItemId() == R.id.action_delete_jadwal) {
            AlertDialog.Builder alert = new AlertDialog.Builder(JadwalTrxActivity.this);
            alert.setTitle(R.string.info_judul_hapus);
            alert.setMessage(R.string.info_pesan_hapus_jadwal);

            alert.setPositiveButton(R.string.menu_hapus, (dialogInterface, i) -> {
                // selectedId is set to the row's id as well as passed on, so the shared state
                // names the schedule being changed.
                submitScheduleAction("D", selectedId = data1.get("iddata"));
            });

            alert.setNegativeButton(R.string.daftar_pesanan_yt, (dialogInterface, i) -> dialogInterface.cancel());

            alert.show();
            return true;
        }
        if (item.getItemId() == R.id.action_suspend_jadwal) {
            // Suspend sends "A" and resume sends "N", both at once and without confirmation, after
            // selectedId is set to the row's id.
            submitScheduleAction("A", selectedId = data1.get("iddata"));
            return true;
        }
        if (item.getItemId() == R.id.action_unsuspend_jadwal){
            submitScheduleAction("N", selectedId = data1.get("iddata"));
        }
        return true;
    }
}
