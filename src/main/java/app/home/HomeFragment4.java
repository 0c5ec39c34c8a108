/*
 * Shows a home screen of menu tiles and a promotional banner carousel. onCreate reads the member
 * id and sizing. onViewCreated wires each tile to MenuNavigator, starts the banner request and
 * observes the shared view models. The banner request runs CellInfoRequest, which attaches GSM
 * cell data; its JSON answer returns through renderOnUi to renderResponse, which either shows a
 * server dialog or fills the RecyclerView and starts auto-scroll. The autoScroll flag and
 * mainHandler are shared state: lifecycle callbacks and the banner-enabled observer toggle the
 * flag, while onDestroyView removes the handler's pending scroll steps. Tiles are hidden or shown
 * by matching their codes against the session's group id.
 */
package app.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.ApiRequest;
import com.quasarix.otoreport.library.ApiUtils;
import com.quasarix.otoreport.library.BoundsDrawable;
import com.quasarix.otoreport.library.CarouselHelper;
import com.quasarix.otoreport.library.CenterZoomLayoutManager;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.MemberInfo;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import databinding.HomeBinding;
import home.MenuNavigator;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment4 extends Fragment implements View.OnClickListener{

    // Collects the GSM cell data (when permitted) and sends it with the banner request.
    class CellInfoRequest implements Callable {
        /**
         * Sent as the request-kind argument of the API request; loadPromos passes its req value
         * here, which is "14" for the promo list.
         */
        private final String requestKind;

        public CellInfoRequest(String requestKind) {
            this.requestKind = requestKind;
        }

        /**
         * Checks permissions and telephony state and falls back to cid 0, lac 0 and empty mcc/mnc
         * when any check fails, then performs the request and returns its result to ApiRequest.
         */
        @Override
        public JSONObject call() {
            ApiUtils apiUtils = new ApiUtils();

            // regID comes from the default shared preferences; if it was never stored, an empty
            // string is sent.
            String idreg = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("regID", "");
            int coarsePermission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            int cid = 0;
            int lac = 0;
            String mnc = "";
            String mcc = "";
            String stamcell = "";

            // Both coarse location and READ_PHONE_STATE must be granted; otherwise the defaults go
            // out, so the request is still sent with cid "0" and lac "0".
            if (coarsePermission == PackageManager.PERMISSION_GRANTED) {
                int readPStatePermission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE);

                if (readPStatePermission == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    int phoneType = telephonyManager.getPhoneType();

                    // Only GSM phones are read; any other phone type keeps the defaults.
                    if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                        stamcell = telephonyManager.getNetworkOperator();
                        // A null or empty operator string skips all cell reading, in both API
                        // branches.
                        if (stamcell != null && !stamcell.isEmpty()) {
                            // API 29 and later read the cell list; older versions use the legacy
                            // GsmCellLocation instead.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                // From API 29 the list needs fine location; without it, or when the device has
                                // no list, no cell is read.
                                List<CellInfo> cellInfoList = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                        ? telephonyManager.getAllCellInfo() : null;

                                // The loop never breaks, so when several GSM cells qualify, the
                                // last one in the list overwrites the earlier values; non-GSM
                                // entries are skipped.
                                for (int i = 0; cellInfoList != null && i < cellInfoList.size(); i++) {
                                    if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                        CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfoList.get(i);

                                        // A cell is used only when both cid and lac are known; a
                                        // cell with either one UNAVAILABLE leaves the previous
                                        // values in place.
                                        if (cellInfoGsm.getCellIdentity().getCid() != CellInfo.UNAVAILABLE &&
                                                cellInfoGsm.getCellIdentity().getLac() != CellInfo.UNAVAILABLE) {
                                            cid = cellInfoGsm.getCellIdentity().getCid();
                                            lac = cellInfoGsm.getCellIdentity().getLac();
                                            mnc = cellInfoGsm.getCellIdentity().getMncString();
                                            mcc = cellInfoGsm.getCellIdentity().getMccString();

                                            // The identity's MNC and MCC strings can be null, in
                                            // which case they are sent as empty strings.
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
                                // The cast relies on the GSM phone type checked above; a null
                                // location keeps the defaults.
                                GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                                if (gsmCellLocation != null) {
                                    cid = gsmCellLocation.getCid();
                                    // The mask keeps the low 16 bits, so a negative lac such as -1
                                    // is sent as 65535.
                                    lac = gsmCellLocation.getLac() & 0xffff;

                                    // The operator string is the three-digit MCC followed by the
                                    // MNC, so "12345" splits into mcc "123" and mnc "45"; a
                                    // shorter string leaves both empty.
                                    if (stamcell.length() >= 3) {
                                        mcc = stamcell.substring(0, 3);
                                        mnc = stamcell.substring(3);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String strcid = Integer.toString(cid);
            String strlacode = Integer.toString(lac);

            // Besides the cell values, the request carries the member id read in onCreate, the
            // stored regID and requestKind; whatever it returns is what loadPromos forwards to
            // renderOnUi.
            return apiUtils.request(memberId, idreg, "sldr2", "", "", requestKind, "", strcid, strlacode, mcc, mnc);
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private HomeBinding binding;

    LinearLayout contentLayout;

    /**
     * Display density truncated to an int, so a density of 2.75 yields 2 and the 30 * density
     * bottom padding becomes 60 px.
     */
    int density;
    /**
     * Set in onCreate and halved there on devices that fail hasEnoughMemory; the padding code in
     * onViewCreated and onConfigurationChanged reads a fresh local width instead.
     */
    int screenWidth;
    /**
     * Half of screenWidth, which on low-memory devices is a quarter of the real width.
     */
    int itemWidth;

    /**
     * White-tinted and grey-tinted arrow pairs, sized to the arrow_size dimension in
     * onViewCreated; a pair stays null if either of its drawables fails to load.
     */
    BoundsDrawable arrowLeftTint;
    BoundsDrawable arrowRightTint;
    BoundsDrawable arrowLeftAlt;
    BoundsDrawable arrowRightAlt;

    int pendingPage = 0;
    HashMap paramsMap = new HashMap();
    /**
     * Read by autoScrollStep on every tick. onViewCreated and onResume set it; onPause, onStop and
     * onDestroy clear it; the banner-enabled observer toggles it.
     */
    boolean autoScroll = false;
    boolean isLoaded = false;
    /**
     * Placeholder until the session observer delivers a user with a non-empty member id and
     * replaces it.
     */
    MemberInfo userInfo = new MemberInfo();

    String secondText = "";
    String thirdText = "";
    String fourthText = "";
    String fifthText = "";
    String sixthText = "";
    /**
     * Filled from the idmem argument; an empty id skips the promo request in onViewCreated.
     */
    String memberId = "";
    private int homeType;

    /**
     * Each openMenu helper navigates to one fixed menu id. The tile click listeners in
     * onViewCreated call them, and each tile is registered in itemViews under the same id.
     */
    private static void openMenu387986(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("387986");
    }

    private static void openMenu388104(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("388104");
    }

    private static void openMenu388105(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("388105");
    }

    private static void openMenu398605(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("398605");
    }

    private static void openMenu398596(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("398596");
    }

    private static void openMenu388106(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("388106");
    }

    private static void openMenu387987(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("387987");
    }

    private static void openMenu473089(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("473089");
    }

    private static void openMenu388107(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("388107");
    }

    private static void openMenu473090(MenuNavigator menuNavigator, View view) {
        menuNavigator.navigate("473090");
    }

    /**
     * Main-looper handler created in onViewCreated. It carries the first 500 ms banner scroll and
     * the auto-scroll chain, and removing its callbacks is what stops them.
     */
    private Handler mainHandler;

    /**
     * Non-null only while a 3 s banner re-enable timer is pending; the true value that the timer
     * sets clears it again, so a later false starts a fresh timer.
     */
    private Handler hideHandler;
    private MemberViewModel memberViewModel;
    private HomeViewModel viewModel;

    /**
     * Menu tiles with their codes, filled in onViewCreated; onResume and the session observer walk
     * this list to hide or show tiles.
     */
    private ArrayList<MenuItem2> itemViews;

    /**
     * Group id of the current session, used to build the "|" + id + "|" pattern matched against
     * tile codes.
     */
    private String selectedId;
    String firstText = "";
    setting appSetting;

    /**
     * Argument keys "home" and "idmem" must match the keys read back in onCreate.
     */
    public static HomeFragment4 newInstance(int type, String memberID) {

        HomeFragment4 fragment = new HomeFragment4();
        Bundle args = new Bundle();
        args.putInt("home", type);
        args.putString("idmem", memberID);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Each step reschedules itself, so the chain runs until mainHandler's callbacks are removed in
     * onDestroyView; the next view starts its own.
     */
    private void scheduleAutoScroll(int delayMillis, BannerAdapter bannerAdapter, RecyclerView rv) {
        mainHandler.postDelayed(() -> autoScrollStep(rv, bannerAdapter, delayMillis), delayMillis);
    }

    /**
     * Runs CellInfoRequest through ApiRequest and passes the response, cast to JSONObject, to
     * renderOnUi along with the display settings; req becomes the request kind, and jenis picks
     * the item layout.
     */
    private void loadPromos(String req, RecyclerView rv, String jenis, Boolean autoScroll, int delayMillis, int pageMargin) {
        new ApiRequest().execute(new CellInfoRequest(req), response -> renderOnUi(jenis, pageMargin, rv, autoScroll, delayMillis, (JSONObject) response));
    }

    /**
     * One tick of the carousel. It advances only while autoScroll is set, but it reschedules
     * whenever rv is non-null, so pausing stops motion without ending the chain. With 4 items,
     * fully visible position 1 scrolls to 2 and position 3 wraps to 0. When no item is fully
     * visible the position is -1, which is below the last index, so it scrolls to 0.
     */
    private void autoScrollStep(RecyclerView rv, BannerAdapter bannerAdapter, int delayMillis) {
        if (autoScroll && rv != null) {
            LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
            if (llm != null) {
                if (llm.findFirstCompletelyVisibleItemPosition() < bannerAdapter.getItemCount() - 1) {
                    llm.smoothScrollToPosition(rv, new RecyclerView.State(), llm.findFirstCompletelyVisibleItemPosition() + 1);
                } else if (llm.findFirstCompletelyVisibleItemPosition() == bannerAdapter.getItemCount() - 1) {
                    llm.smoothScrollToPosition(rv, new RecyclerView.State(), 0);
                }
            }
        }

        if (rv != null) scheduleAutoScroll(delayMillis, bannerAdapter, rv);
    }

    /**
     * Same advance-or-wrap rule as autoScrollStep, but without the autoScroll check or
     * rescheduling. renderResponse calls it once, 500 ms after binding the list; the cast holds
     * because both layout managers installed there are LinearLayoutManagers.
     */
    private static void scrollToNextItem(RecyclerView rv, BannerAdapter bannerAdapter) {
        if (rv.getLayoutManager() != null) {
            LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
            if (llm.findFirstCompletelyVisibleItemPosition() < bannerAdapter.getItemCount() - 1) {
                llm.smoothScrollToPosition(rv, new RecyclerView.State(), llm.findFirstCompletelyVisibleItemPosition() + 1);
            } else if (llm.findFirstCompletelyVisibleItemPosition() == bannerAdapter.getItemCount() - 1) {
                llm.smoothScrollToPosition(rv, new RecyclerView.State(), 0);
            }
        }
    }

    /**
     * Positive-button handler of the store dialog. It tries the market: scheme first and falls
     * back to the web store page for this package when no app handles that scheme.
     */
    private void openPlayStore(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        String pkgName = requireActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
        } catch (ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
        }
    }

    /**
     * OK handler of the "04" dialog. It starts MainActivity with the boolean extra "logout" set to
     * true; this fragment's activity is not finished here.
     */
    private void openMainWithLogout(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Picks one of three outcomes by which keys are null. A response with 0001 present and 0102
     * absent is a banner list. If 0101, 0102 and 0103 are all present, a dialog leading to the
     * store is shown. If 0103 is absent, 0101 and 0102 are present and 0001 equals "04", a dialog
     * whose OK opens MainActivity with logout is shown. Any other combination, including a null
     * response, shows nothing. Any exception, such as a missing field, is logged and abandons the
     * rest.
     */
    private void renderResponse(JSONObject response, String jenis, int pagemargin, RecyclerView rv, Boolean autoScroll, int delayMillis) {
        BannerAdapter bannerAdapter;
        LinearLayoutManager layoutManager;

        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            if (response == null || response.isNull("0001") || !response.isNull("0102")) {
                if (response == null || response.isNull("0101") || response.isNull("0102") || response.isNull("0103")) {
                    if (response != null && !response.isNull("0001") && !response.isNull("0101") && !response.isNull("0102") && response.getString("0001").equals("04")) {

                        // 0101 and 0102 are decrypted into the title and message, and Linkify
                        // turns what it finds in the message into link spans.
                        String judul = new String(cryptoHelper.decryptBytes(response.getString("0101"), ""));
                        String pesan = new String(cryptoHelper.decryptBytes(response.getString("0102"), ""));

                        SpannableString msg = new SpannableString(pesan);
                        Linkify.addLinks(msg, Linkify.ALL);

                        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                                .setTitle(judul)
                                .setMessage(msg)
                                .setPositiveButton(R.string.ok, (dialogInterface, which) -> openMainWithLogout(dialogInterface, which));

                        Dialog dialog = builder.create();

                        dialog.show();

                        // The message view exists only after show(), so it is looked up
                        // afterwards; selectable text plus LinkMovementMethod make the Linkify
                        // spans respond to taps.
                        View messageText = dialog.findViewById(android.R.id.message);

                        if(messageText instanceof TextView) {
                            ((TextView) messageText).setTextIsSelectable(true);
                            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                } else {
                    // In this branch 0101, 0102 and 0103 are all present; 0001 is not checked, and
                    // the decrypted 0103 labels the button.
                    String judul = new String(cryptoHelper.decryptBytes(response.getString("0101"), ""));
                    String pesan = new String(cryptoHelper.decryptBytes(response.getString("0102"), ""));
                    String tombol = new String(cryptoHelper.decryptBytes(response.getString("0103"), ""));

                    SpannableString msg = new SpannableString(pesan);
                    Linkify.addLinks(msg, Linkify.ALL);

                    Dialog dialog = new AlertDialog.Builder(requireActivity())
                            .setTitle(judul)
                            .setMessage(msg)
                            .setPositiveButton(tombol, (dialogInterface, which) -> openPlayStore(dialogInterface, which)).create();

                    dialog.show();

                    View messageText = dialog.findViewById(android.R.id.message);

                    if(messageText instanceof TextView) {
                        ((TextView) messageText).setTextIsSelectable(true);
                        ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            } else {
                ApiUtils apiUtils = new ApiUtils();

                // Stops silently unless 0101 holds JSON and the count under 1001 is positive; a
                // missing or non-numeric 1001 throws, and the catch below logs it.
                if (!apiUtils.isJson(response.getString("0101")) || response.getInt("1001") <= 0) {
                    return;
                }

                ArrayList<HashMap<String, String>> list = new ArrayList<>();
                // Every element must carry gambar, jenis and linkweb; a single missing field
                // throws, and no list is shown. The linkweb value is stored under the key link.
                JSONArray dataArray = response.getJSONArray("0101");
                if (dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject json2 = dataArray.getJSONObject(i);
                        HashMap<String, String> map = new HashMap<>();

                        map.put("gambar", json2.getString("gambar"));
                        map.put("jenis", json2.getString("jenis"));
                        map.put("link", json2.getString("linkweb"));
                        list.add(map);
                    }
                }

                // Layout type "2" gets banner_item with a plain horizontal LinearLayoutManager;
                // any other value, such as the "3" sent by onViewCreated, gets banner_item2 with
                // CenterZoomLayoutManager.
                if (jenis.equals("2")) {
                    bannerAdapter = new BannerAdapter(requireActivity(), list, R.layout.banner_item, pagemargin, viewModel);
                    layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
                } else {
                    bannerAdapter = new BannerAdapter(requireActivity(), list, R.layout.banner_item2, pagemargin, viewModel);
                    layoutManager = new CenterZoomLayoutManager(requireActivity(), CenterZoomLayoutManager.HORIZONTAL, false);
                }

                if (rv != null) {
                    rv.setLayoutManager(layoutManager);
                    rv.setAdapter(bannerAdapter);
                    // The manager and adapter are installed before any scroll is posted, because
                    // the scroll callbacks read both the layout manager and the adapter count.
                    new CarouselHelper().attach(rv);

                    // This first step runs after 500 ms regardless of autoScroll. The repeating
                    // chain starts only when the autoScroll parameter, which shadows the field, is
                    // true.
                    mainHandler.postDelayed(() -> scrollToNextItem(rv, bannerAdapter), 500);

                    if (autoScroll) scheduleAutoScroll(delayMillis, bannerAdapter, rv);
                }
            }
        } catch (Exception exception) {
            Log.e("exxx", "Gagal error", exception);
        }
    }

    private void renderOnUi(String jenis, int pagemargin, RecyclerView rv, Boolean autoScroll, int delayMillis, JSONObject response) {
        // The response is dropped unless isAdded() holds; otherwise rendering is posted to the UI
        // thread.
        if (isAdded()) requireActivity().runOnUiThread(() -> renderResponse(response, jenis, pagemargin, rv, autoScroll, delayMillis));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is added by the fragment
        // manager.
        binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Every pending mainHandler callback is removed; the auto-scroll chain already ended with
        // the view. hideHandler is not cleared here.
        super.onDestroy();
        autoScroll = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing callbacks here ends the auto-scroll chain and any pending first scroll, both of
        // which hold the old RecyclerView; binding is then dropped along with that view.
        mainHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner motion while paused; the chain keeps ticking, and onResume turns motion
        // back on.
        autoScroll = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tile visibility is reapplied from the stored selected id. itemViews must already have
        // been filled in onViewCreated.
        autoScroll = true;
        userInfo.getMemberId().isEmpty();
        // An empty group id leaves the current tile visibility untouched. For example, group id
        // "5" hides every tile whose code ApiUtils.containsText matches against "|5|".
        if (!userInfo.getGroupId().isEmpty()) {
            selectedId = userInfo.getGroupId();
            for (int i = 0; i < itemViews.size(); i++) {
                MenuItem2 item = itemViews.get(i);
                if (ApiUtils.containsText(item.getCode(), "|" + selectedId + "|")) {
                    item.getView().setVisibility(View.GONE);
                } else {
                    item.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        autoScroll = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here: mainHandler and itemViews must exist before loadPromos and the
        // observers below post to or walk them.
        appSetting = new setting(requireActivity());
        autoScroll = true;
        // Both view models come from the activity's provider, so other fragments of the same
        // activity share these LiveData values.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        mainHandler = new Handler(Looper.getMainLooper());

        MenuNavigator menuNavigator = new MenuNavigator(requireActivity(), userInfo);

        itemViews = new ArrayList<>();
        contentLayout = binding.contentLayout;
        density = (int) Resources.getSystem().getDisplayMetrics().density;

        // In landscape, each side gets a quarter of the screen width as padding, so a 2000 px
        // width gives 500 px left and right. The bottom padding is margin_sixty when
        // setting.bottomMenu is "yes", else 30 * density. onConfigurationChanged repeats this rule
        // and must stay in step with it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int screenWidth = ApiUtils.getScreenWidth(requireActivity());

            if (setting.bottomMenu.equals("yes")) {
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, getResources().getDimensionPixelSize(R.dimen.margin_sixty));
            } else {
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, 30 * density);
            }
        } else {
            if (setting.bottomMenu.equals("yes")) {
                contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_sixty));
            } else {
                contentLayout.setPadding(0, 0, 0, 30 * density);
            }
        }

        // The same resource is loaded twice, and each copy is mutated before tinting, so the white
        // and grey tints share no drawable state with each other or with other users of the
        // resource.
        Drawable arrowLeft2 = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_left2, null);
        Drawable arrowRight2 = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_right2, null);

        Drawable arrowLeft3 = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_left2, null);
        Drawable arrowRight3 = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_right2, null);

        if (arrowLeft2 != null && arrowRight2 != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(arrowLeft2.mutate(), getResources().getColor(R.color.white));
            androidx.core.graphics.drawable.DrawableCompat.setTint(arrowRight2.mutate(), getResources().getColor(R.color.white));

            arrowLeftTint = new BoundsDrawable(arrowLeft2);
            arrowRightTint = new BoundsDrawable(arrowRight2);

            arrowLeftTint.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.arrow_size), getResources().getDimensionPixelSize(R.dimen.arrow_size));
            arrowRightTint.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.arrow_size), getResources().getDimensionPixelSize(R.dimen.arrow_size));
        }

        if (arrowLeft3 != null && arrowRight3 != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(arrowLeft3.mutate(), getResources().getColor(R.color.grey));
            androidx.core.graphics.drawable.DrawableCompat.setTint(arrowRight3.mutate(), getResources().getColor(R.color.grey));

            arrowLeftAlt = new BoundsDrawable(arrowLeft3);
            arrowRightAlt = new BoundsDrawable(arrowRight3);

            arrowLeftAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.arrow_size), getResources().getDimensionPixelSize(R.dimen.arrow_size));
            arrowRightAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.arrow_size), getResources().getDimensionPixelSize(R.dimen.arrow_size));
        }

        // Every tile follows the same three steps: Glide loads its image, a click opens its fixed
        // menu id, and the layout is added to itemViews with that id so group filtering can hide
        // it. Override sizes are in pixels; tiles without an override load at the view's size.
        Glide.with(requireActivity()).load(R.drawable.img21).override(500, 200).into(binding.menuImage1);
        LinearLayout layout = binding.menuLayout1;
        layout.setOnClickListener((v) -> openMenu387986(menuNavigator, v));
        itemViews.add(new MenuItem2("387986", "", layout));

        Glide.with(requireActivity()).load(R.drawable.img24).override(500, 200).into(binding.menuImage3);
        layout = binding.menuLayout3;
        layout.setOnClickListener((v) -> openMenu388104(menuNavigator, v));
        itemViews.add(new MenuItem2("388104", "", layout));

        Glide.with(requireActivity()).load(R.drawable.img25).into(binding.menuImage4);
        layout = binding.menuLayout4;
        layout.setOnClickListener((v) -> openMenu388105(menuNavigator, v));
        itemViews.add(new MenuItem2("388105", "", layout));

        Glide.with(requireActivity()).load(R.drawable.img26).into(binding.menuImage8);
        layout = binding.menuLayout8;
        layout.setOnClickListener((v) -> openMenu398605(menuNavigator, v));
        itemViews.add(new MenuItem2("398605", "", layout));

        Glide.with(requireActivity()).load(R.drawable.img22).override(500, 200).into(binding.menuImage7);
        layout = binding.menuLayout7;
        layout.setOnClickListener((v) -> openMenu398596(menuNavigator, v));
        itemViews.add(new MenuItem2("398596", "", layout));

        Glide.with(requireActivity()).load(R.drawable.img27).override(500, 200).into(binding.menuImage5);
        layout = binding.menuLayout5;
        layout.setOnClickListener((v) -> openMenu388106(menuNavigator, v));
        itemViews.add(new MenuItem2("388106", "", layout));

        Glide.with(requireActivity()).load(R.drawable.img23).override(500, 200).into(binding.menuImage2);
        layout = binding.menuLayout2;
        layout.setOnClickListener((v) -> openMenu387987(menuNavigator, v));
        itemViews.add(new MenuItem2("387987", "", layout));

        // The last three tiles load 144 x 144 images; the earlier ones use 500 x 200 or the view
        // size.
        Glide.with(requireActivity()).load(R.drawable.img29).override(144, 144).into(binding.menuImage9);
        layout = binding.menuLayout9;
        layout.setOnClickListener((v) -> openMenu473089(menuNavigator, v));
        itemViews.add(new MenuItem2("473089", "", layout));

        Glide.with(requireActivity()).load(R.drawable.img28).override(144, 144).into(binding.menuImage6);
        layout = binding.menuLayout6;
        layout.setOnClickListener((v) -> openMenu388107(menuNavigator, v));
        itemViews.add(new MenuItem2("388107", "", layout));

        Glide.with(requireActivity()).load(R.drawable.img30).override(144, 144).into(binding.menuImage10);
        layout = binding.menuLayout10;
        layout.setOnClickListener((v) -> openMenu473090(menuNavigator, v));
        itemViews.add(new MenuItem2("473090", "", layout));

        // memberViewModel is created in onCreate, which runs before this. Users with an empty id are
        // ignored.
        memberViewModel.getSession().observe(getViewLifecycleOwner(), user -> {
            if (user.getMemberId().isEmpty()) {
                return;
            } else {
                MemberInfo previous = userInfo;
                userInfo = user;

                // selectedId follows every accepted session, but tile visibility is reapplied only
                // when the group id differs from the previous user's.
                selectedId = userInfo.getGroupId();

                if (!previous.getGroupId().equals(user.getGroupId())) {
                    if (!itemViews.isEmpty()) {
                        for (int i = 0; i < itemViews.size(); i++) {
                            MenuItem2 item = itemViews.get(i);
                            if (ApiUtils.containsText(item.getCode(), "|" + selectedId + "|")) {
                                item.getView().setVisibility(View.GONE);
                            } else {
                                item.getView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });

        // The promo list loads only when there is a member id, using request kind "14", layout
        // type "3", auto-scroll every 5000 ms and a page margin of 150.
        if (!memberId.isEmpty()) {
            RecyclerView promoList2 = binding.promoList;
            if (promoList2 != null) loadPromos("14", promoList2, "3", true, 5000, 150);
        }

        // A non-empty menu code is opened once. The value is reset to "" first, so a later
        // re-delivery finds nothing, and the "" itself is ignored by the check.
        viewModel.getNotice().observe(getViewLifecycleOwner(), (menuIds) -> {
            if (menuIds != null && !menuIds.equals("")) {
                viewModel.setNotice("");
                menuNavigator.navigate(menuIds);
            }
        });

        // The initial true from HomeViewModel arrives on observe. A false pauses motion and starts
        // one 3000 ms timer that sets the flag back to true; further false values while that timer
        // is pending don't restart it. For example, false at 0 s and again at 1 s still re-enables
        // at 3 s, and that true clears hideHandler.
        viewModel.getBannerEnabled().observe(getViewLifecycleOwner(), (flag) -> {
            if (flag) {
                autoScroll = true;
                if (hideHandler != null) {
                    hideHandler.removeCallbacksAndMessages(null);
                    hideHandler = null;
                }
            } else {
                autoScroll = false;
                if (hideHandler == null) {
                    hideHandler = new Handler(Looper.getMainLooper());
                    hideHandler.postDelayed(() -> viewModel.setBannerEnabled(true), 3000);
                }
            }
        });
    }

    /**
     * Returns false on low-RAM devices or when the per-app heap class, in megabytes, is under 128;
     * for example, 96 gives false and 192 gives true.
     */
    boolean hasEnoughMemory() {
        ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager.isLowRamDevice()) return false;

        int memoryClass = activityManager.getMemoryClass();
        return memoryClass >= 128;
    }




    @Override
    public void onClick(View view) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // contentLayout is null until onViewCreated, so a change before then is ignored. This
        // callback runs only when the activity handles configuration changes itself instead of
        // being recreated.
        if (contentLayout != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int screenWidth = ApiUtils.getScreenWidth(requireActivity());

                if (setting.bottomMenu.equals("yes")) {
                    contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, getResources().getDimensionPixelSize(R.dimen.margin_sixty));
                } else {
                    contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, 30 * density);
                }
            } else {
                if (setting.bottomMenu.equals("yes")) {
                    contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_sixty));
                } else {
                    contentLayout.setPadding(0, 0, 0, 30 * density);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; getArguments() is null for a fragment created
        // without them.
        homeType = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");

        screenWidth = ApiUtils.getScreenWidth(requireActivity());
        // With a 1080 px width, enough memory gives itemWidth 540; otherwise screenWidth becomes
        // 540 and itemWidth 270.
        if (hasEnoughMemory()) {
            itemWidth = screenWidth / 2;
        } else {
            screenWidth = screenWidth / 2;
            itemWidth = screenWidth / 2;
        }

        // Obtained here so the observer registered in onViewCreated finds it set.
        memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
    }
}
