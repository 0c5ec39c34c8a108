/*
 * Builds a home screen fragment that shows a grid of menu tiles, a scrolling profile text line
 * and, for a known member, a banner carousel fetched from the server. onCreate reads the tab and
 * member id arguments. onViewCreated sets padding, tints the eye icons, wires each tile to
 * MenuNavigator and starts observers on the activity-scoped HomeViewModel and MemberViewModel.
 * Banners are fetched by ServerRequest through ApiRequest and passed through onResponse to
 * showResponse on the UI thread, which either fills the carousel or shows a dialog from the
 * server. Carousel movement runs as postDelayed chains on uiHandler, gated by autoScrolling, which
 * lifecycle callbacks and the bannerEnabled observer toggle.
 */
package app.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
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

import databinding.HomeFragmentBinding;
import home.MenuNavigator;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Valid only from onCreateView until onDestroyView sets it to null; every view lookup in this
     * class goes through it.
     */
    private HomeFragmentBinding binding;
    setting settings;
    int counter = 0;
    HashMap cache = new HashMap();
    /**
     * Display density truncated to an int, so a density of 2.75 becomes 2 and the 30-density
     * bottom padding becomes 60 px rather than about 82.
     */
    int screenDensity;
    /**
     * Set in onCreate from the screen width, and halved on devices that fail hasEnoughMemory.
     */
    int screenWidth;
    /**
     * Half of screenWidth after that adjustment, so a 1080 px screen gives 540 on a roomy device
     * and 270 otherwise.
     */
    int itemWidth;
    /**
     * Gate read by autoScrollStep. Set true in onViewCreated, onResume and setAutoScroll(true),
     * and false in onPause, onStop, onDestroy and setAutoScroll(false).
     */
    boolean autoScrolling = false;
    boolean loaded = false;
    /**
     * Starts as a fresh MemberInfo and is replaced by the session observer with each info whose
     * member id is non-empty; onResume reads it to refresh the text and the tile visibility.
     */
    MemberInfo profile = new MemberInfo();
    String saldoValue = "";
    String commissionValue = "";
    String nameValue = "";
    String pointValue = "";
    String lastMessage = "";
    String lastLink = "";
    /**
     * Filled in onViewCreated with one entry per tile, in layout order; the group visibility
     * passes in onResume and in the session observer walk it.
     */
    private ArrayList<MenuItem2> menuItems;
    /**
     * Group id of the current profile; it is wrapped as |id| when matched against each item's
     * hidden groups.
     */
    private String currentGroupId;
    /**
     * Eye and eye-off icons tinted with icon_tint and sized to icon_size; both stay null if either
     * drawable fails to load.
     */
    BoundsDrawable dotSelected;
    BoundsDrawable dotUnselected;

    /**
     * The same icons as a separate pair tinted with icon_tint_alt, so both tints can exist at
     * once.
     */
    BoundsDrawable dotSelectedAlt;
    BoundsDrawable dotUnselectedAlt;

    /**
     * The content layout whose padding depends on orientation and the bottom menu option; it is
     * null before onViewCreated, which onConfigurationChanged checks.
     */
    LinearLayout bannerContainer;

    /**
     * Assigned from binding.marqueeText inside the session observer; calling setSelected(true) on
     * it is what lets a marquee TextView scroll.
     */
    private TextView pointsText;
    private int homeTab;
    /**
     * Comes from the idmem argument; banners load only when it is non-empty, and it is the first
     * id sent with the banner request.
     */
    private String memberId = "";
    private HomeViewModel homeViewModel;
    private MemberViewModel memberViewModel;
    /**
     * Main-thread handler for the first carousel nudge and the auto-scroll chains; clearing it is
     * what ends those chains.
     */
    private Handler uiHandler;
    /**
     * Non-null only while a delayed resetLoading is pending; setAutoScroll uses this to avoid
     * posting a second reset and to cancel the pending one.
     */
    private Handler autoScrollHandler;

    public HomeFragment2() {
    }

    /**
     * Stores the tab index under home and the member id under idmem. onCreate reads those keys
     * back, so the fragment must be created here for getArguments to return them.
     */
    public static HomeFragment2 newInstance(int tabIndex, String idMember) {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        args.putInt("home", tabIndex);
        args.putString("idmem", idMember);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoScrolling = false;
        // This drops every step still pending on uiHandler; the auto-scroll chain ended with the view.
        uiHandler.removeCallbacksAndMessages(null); // hentikan semua tugas UI
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The auto-scroll chains hold this view's list; the next view starts its own.
        uiHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        autoScrolling = false;
    }

    @Override
    public void onResume() {
        super.onResume();



        // Resumes carousel movement; steps already pending on uiHandler pick this up at their next
        // tick.
        autoScrolling = true;

        // Refills the marquee from the last stored profile by replacing each bracketed placeholder
        // with its field; a template of Hi [nama], [poin] with name Sam and points 12 becomes Hi
        // Sam, 12.
        if(!profile.getInfoTemplate().isEmpty())
        {
            String messageProfile = profile.getInfoTemplate().replace("[idmember]", profile.getMemberId())
                    .replace("[saldo]", profile.getBalance())
                    .replace("[komisi]", profile.getCommission())
                    .replace("[nama]", profile.getName())
                    .replace("[poin]", profile.getPoints());
            pointsText.setText(messageProfile);
            pointsText.setSelected(true);

            pointsText.setText(messageProfile);
            pointsText.setSelected(true);

            if(!profile.getGroupId().isEmpty())
            {
                currentGroupId = profile.getGroupId();
            }

        }

        profile.getMemberId().isEmpty();

        // Reapplies tile visibility for the stored group. A tile is hidden when its hidden groups
        // text contains the group id wrapped in pipes, for example |7| for group 7, and is shown
        // otherwise.
        if(!profile.getGroupId().isEmpty()) {
            currentGroupId = profile.getGroupId();
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem2 item = menuItems.get(i);

                if(ApiUtils.containsText(item.getHiddenGroups(), "|" + currentGroupId + "|")) {
                    item.getView().setVisibility(View.GONE);
                } else {
                    item.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        autoScrolling = false;
    }

    // dipanggil setelah onCreate
    // akses komponen ui dilakukan disini
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        settings = new setting(requireActivity());
        autoScrolling = true;

        // Scoped to the activity, so the notice and bannerEnabled values are shared with anything
        // else in the activity that uses HomeViewModel.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Must exist before loadBanners runs, because showResponse posts the carousel steps to it.
        uiHandler = new Handler(Looper.getMainLooper());

        // Receives the MemberInfo object that profile holds at this point; the session observer
        // later assigns new objects to profile instead of changing this one.
        MenuNavigator navigator = new MenuNavigator(requireActivity(),profile);

        menuItems = new ArrayList<>();

        // mengatur jarak berdasarkan resolusi layar
        bannerContainer = binding.contentLayout;

        // System display metrics; the int cast truncates the density.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenDensity = (int) metrics.density;



        // otomatis ubah padding
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // mode landscape
            int width = ApiUtils.getScreenWidth(requireActivity());

            // Landscape keeps the banner column in the middle half of the screen: a 1920 px width
            // gives 480 px on each side. The bottom padding clears the bottom menu when that
            // option is yes, and is otherwise 30 times the truncated density.
            if (setting.bottomMenu.equals("yes")) {   // === AKTIF ===
                int px = width / 4;

                bannerContainer.setPadding(
                        px,
                        0,
                        px,
                        getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding)
                );

            } else {  // === OFF ===
                int width2 = width / 4;
                bannerContainer.setPadding(
                        width2,
                        0,
                        width2,
                        screenDensity * 30
                );
            }

        } else {
            // mode potrait
            if (setting.bottomMenu.equals("yes")) {   // === AKTIF ===

                // Portrait uses the full width and pads only the bottom, with the same two bottom
                // values.
                bannerContainer.setPadding(
                        0,
                        0,
                        0,
                        getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding)
                );

            } else {  // === OFF ===

                bannerContainer.setPadding(
                        0,
                        0,
                        0,
                        screenDensity * 30
                );
            }
        }


        // Each icon is loaded twice so that the two pairs are separate drawables; mutate() below
        // then gives each its own state, so the two tints do not overwrite each other.
        Drawable d1 = ResourcesCompat.getDrawable(
                getResources(),
                R.drawable.ic_eye,
                null
        );

        Drawable d2 = ResourcesCompat.getDrawable(
                getResources(),
                R.drawable.ic_eye_off,
                null
        );

        Drawable d1b = ResourcesCompat.getDrawable(
                getResources(),
                R.drawable.ic_eye,
                null
        );

        Drawable d2b = ResourcesCompat.getDrawable(
                getResources(),
                R.drawable.ic_eye_off,
                null
        );

        if (d1 != null && d2 != null) {


            int colorSelected = getResources().getColor(R.color.icon_tint);

            DrawableCompat.setTint(d1.mutate(), colorSelected);
            DrawableCompat.setTint(d2.mutate(), colorSelected);

            dotSelected = new BoundsDrawable(d1);
            dotUnselected = new BoundsDrawable(d2);


            // Square bounds of icon_size on each side, so the icon draws at that size wherever it
            // is placed.
            dotSelected.setBounds(
                    0,
                    0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size),
                    getResources().getDimensionPixelSize(R.dimen.icon_size)
            );

            dotUnselected.setBounds(
                    0,
                    0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size),
                    getResources().getDimensionPixelSize(R.dimen.icon_size)
            );
        }

        if (d1b != null && d2b != null) {


            int colorSelected2 = getResources().getColor(R.color.icon_tint_alt);

            DrawableCompat.setTint(d1b.mutate(), colorSelected2);
            DrawableCompat.setTint(d2b.mutate(), colorSelected2);

            dotSelectedAlt = new BoundsDrawable(d1b);
            dotUnselectedAlt = new BoundsDrawable(d2b);


            dotSelectedAlt.setBounds(
                    0,
                    0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size),
                    getResources().getDimensionPixelSize(R.dimen.icon_size)
            );

            dotUnselectedAlt.setBounds(
                    0,
                    0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size),
                    getResources().getDimensionPixelSize(R.dimen.icon_size)
            );
        }



        // Each tile loads its image, navigates with its own id when clicked, and is recorded as a
        // MenuItem2 with empty hidden groups for the group visibility pass.
        //membuat menu icon
        Glide.with(requireActivity())
                .load(R.mipmap.tile_386580)
                .override(500,200)
                .into(binding.image386580);
        LinearLayout tile386580 = binding.menu386580;
        tile386580.setOnClickListener(v -> navigator.navigate("386580"));
        menuItems.add(new MenuItem2("386580", "", tile386580));

        // Without override, Glide sizes this image from its target view; the wide tiles ask for a
        // 500 by 200 decode instead.
        Glide.with(requireActivity())
                .load(R.mipmap.tile_327338)
                .into(binding.image327338);

        LinearLayout tile327338 = binding.menu327338;
        tile327338.setOnClickListener(v -> navigator.navigate("327338"));
        menuItems.add(new MenuItem2("327338", "", tile327338));

        Glide.with(requireActivity())
                .load(R.mipmap.tile_381415)
                .into(binding.image381415);
        LinearLayout tile381415 = binding.menu381415;
        tile381415.setOnClickListener(v -> navigator.navigate("381415"));
        menuItems.add(new MenuItem2("381415", "", tile381415));

        Glide.with(requireActivity())
                .load(R.mipmap.tile_359863)
                .override(500,200)
                .into(binding.image359863);
        LinearLayout tile359863 = binding.menu359863;
        tile359863.setOnClickListener(v -> navigator.navigate("359863"));
        menuItems.add(new MenuItem2("359863", "", tile359863));


        Glide.with(requireActivity())
                .load(R.mipmap.tile_473081)
                .override(500,200)
                .into(binding.image473081);

        LinearLayout tile473081 = binding.menu473081;
        tile473081.setOnClickListener(v -> navigator.navigate("473081"));
        menuItems.add(new MenuItem2("473081", "", tile473081));

        Glide.with(requireActivity())
                .load(R.mipmap.tile_473083)
                .into(binding.image473083);

        LinearLayout tile473083 = binding.menu473083;
        tile473083.setOnClickListener(v -> navigator.navigate("473083"));
        menuItems.add(new MenuItem2("473083", "", tile473083));

        Glide.with(requireActivity())
                .load(R.mipmap.tile_473084)
                .into(binding.image473084);

        LinearLayout tile473084 = binding.menu473084;
        tile473084.setOnClickListener(v -> navigator.navigate("473084"));
        menuItems.add(new MenuItem2("473084", "", tile473084));


        Glide.with(requireActivity())
                .load(R.mipmap.tile_386581)
                .override(500,200)
                .into(binding.image386581);

        LinearLayout tile386581 = binding.menu386581;
        tile386581.setOnClickListener(v -> navigator.navigate("386581"));
        menuItems.add(new MenuItem2("386581", "", tile386581));

        // The small square tiles are decoded at 144 by 144 pixels.
        Glide.with(requireActivity())
                .load(R.mipmap.tile_328209)
                .override(144,144)
                .into(binding.image328209);
        LinearLayout tile328209 = binding.menu328209;
        tile328209.setOnClickListener(v -> navigator.navigate("328209"));
        menuItems.add(new MenuItem2("328209", "", tile328209));

        Glide.with(requireActivity())
                .load(R.mipmap.tile_328211)
                .override(144,144)
                .into(binding.image328211);

        LinearLayout tile328211 = binding.menu328211;
        tile328211.setOnClickListener(v -> navigator.navigate("328211"));
        menuItems.add(new MenuItem2("328211", "", tile328211));

        Glide.with(requireActivity())
                .load(R.mipmap.tile_473079)
                .override(144,144)
                .into(binding.image473079);
        LinearLayout tile473079 = binding.menu473079;
        tile473079.setOnClickListener(v -> navigator.navigate("473079"));
        menuItems.add(new MenuItem2("473079", "", tile473079));

        Glide.with(requireActivity())
                .load(R.mipmap.tile_328212)
                .override(144,144)
                .into(binding.image328212);

        LinearLayout tile328212 = binding.menu328212;
        tile328212.setOnClickListener(v -> navigator.navigate("328212"));
        menuItems.add(new MenuItem2("328212", "", tile328212));

        Glide.with(requireActivity())
                .load(R.mipmap.tile_328213)
                .override(144,144)
                .into(binding.image328213);

        LinearLayout tile328213 = binding.menu328213;
        tile328213.setOnClickListener(v -> navigator.navigate("328213"));
        menuItems.add(new MenuItem2("328213", "", tile328213));



        // Observes the activity-scoped session with this view's lifecycle, so updates stop when
        // the view is destroyed. Infos with an empty member id are ignored and the old profile
        // stays.
        memberViewModel.getSession().observe( getViewLifecycleOwner(),
                        info -> {
                          if (!info.getMemberId().isEmpty()) {
                              MemberInfo previous = profile;
                              profile = info;
                              currentGroupId = info.getGroupId();
                              // Tile visibility is recomputed only when the group id differs from
                              // the previous profile's, so repeated updates for the same group
                              // leave the tiles as they are.
                              if (!previous.getGroupId().equals(info.getGroupId()) && !menuItems.isEmpty()) {
                                  for (int i = 0; i < menuItems.size(); i++) {
                                      MenuItem2 item = menuItems.get(i);

                                      if(ApiUtils.containsText(item.getHiddenGroups(), "|" + currentGroupId + "|")) {
                                          item.getView().setVisibility(View.GONE);
                                      } else {
                                          item.getView().setVisibility(View.VISIBLE);
                                      }
                                  }
                              }

                              // pointsText is bound here, so the marquee field is set only once a
                              // member session has arrived.
                              pointsText = binding.marqueeText;
                              if (!info.getInfoTemplate().isEmpty()) {
                                  // Same placeholder substitution as onResume, in a different
                                  // order; the order changes the result only when a substituted
                                  // value itself contains another placeholder.
                                  String messageProfile = info.getInfoTemplate().replace("[idmember]", info.getMemberId())
                                          .replace("[saldo]", info.getBalance())
                                          .replace("[komisi]", info.getCommission())
                                          .replace("[poin]", info.getPoints())
                                          .replace("[nama]", info.getName());
                                  pointsText.setText(messageProfile);
                                  pointsText.setSelected(true);

                                  if (!info.getGroupId().isEmpty()) {
                                      currentGroupId = info.getGroupId();
                                  }
                              }
                           }
                         }
        );

        // Banners are fetched only for a known member; without an id the carousel stays empty.
        if(!memberId.isEmpty())
        {
            // Load banner dan tampilkan sebagai carousel
            RecyclerView recyclerView = binding.bannerList;

            if (recyclerView != null) {
                // Requests type 2 in layout style 2 with auto-scroll on, a 5000 ms step delay and
                // a banner width of 110, which is passed on to BannerAdapter.
                loadBanners("2", recyclerView, "2", true, 5000, 110);
            }
        }


        // Amati: perubahan nilai link
        homeViewModel.getNotice().observe(
                getViewLifecycleOwner(),
                link -> openLinkIfPresent(navigator, link)
        );

        // Amati: request autoscroll
        homeViewModel.getBannerEnabled().observe(
                getViewLifecycleOwner(),
                this::setAutoScroll
        );

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Runs when the configuration changes without the activity being recreated. It applies the
     * same padding rules as onViewCreated, so the two must be kept in step.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // pastikan UI sudah dibuat
        if (bannerContainer == null) return;

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // The width is read again because it changes with rotation; the side padding is a
            // quarter of it.
            int width = ApiUtils.getScreenWidth(requireActivity());

            // atur ulang padding saat rotate ke landscape
            if (setting.bottomMenu.equals("yes")) {   // === AKTIF ===
                int px = width / 4;

                bannerContainer.setPadding(
                        px,
                        0,
                        px,
                        getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding)
                );

            } else {  // === OFF ===
                int width2 = width / 4;
                bannerContainer.setPadding(
                        width2,
                        0,
                        width2,
                        screenDensity * 30
                );
            }

        } else {
            // mode portrait atau orientasi lain

            if (setting.bottomMenu.equals("yes")) {   // === AKTIF ===

                bannerContainer.setPadding(
                        0,
                        0,
                        0,
                        getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding)
                );

            } else {  // === OFF ===

                bannerContainer.setPadding(
                        0,
                        0,
                        0,
                        screenDensity * 30
                );
            }
        }
    }

    /**
     * True only when the device is not flagged as low-RAM and the per-app heap class is at least
     * 128; getMemoryClass reports megabytes.
     */
    boolean hasEnoughMemory() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() && am.getMemoryClass() >= 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws if the fragment was created without arguments; newInstance supplies them.
        homeTab = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");

        screenWidth = ApiUtils.getScreenWidth(requireActivity());
        // A roomy device keeps the full width with items of half of it; otherwise both values are
        // halved again, so 1080 gives 540 and 270.
        if (hasEnoughMemory()) {
            itemWidth = screenWidth / 2;
        } else {
            screenWidth = screenWidth / 2;
            itemWidth = screenWidth / 2;
        }

        // Activity-scoped like HomeViewModel; it has to be fetched here because onViewCreated
        // observes its session.
        memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);

    }

    /**
     * Closes the dialog and starts MainActivity with a boolean logout extra set to true.
     */
    private void onLogoutClick(DialogInterface dialog, int which) {
        dialog.cancel();

        Intent i = new Intent(requireActivity(), MainActivity.class);
        i.putExtra("logout", true);
        startActivity(i);
    }

    /**
     * Opens this app's own package page in the store app through the market scheme; if no app
     * handles that, ActivityNotFoundException leads to the same page over https.
     */
    private void onMarketClick(DialogInterface dialog, int which) {
        dialog.cancel();

        //Intent ke PlayStore
        final String appPackageName = requireActivity().getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Picks one of three outcomes from which keys are non-null in the response: the banner
     * carousel, a store dialog or a logout dialog. The checks run in that order, so a response
     * that matches more than one takes the first. Any exception, such as a missing key, is logged
     * and nothing is shown.
     */
    private void showResponse(JSONObject response, String layoutStyle, int bannerWidth, RecyclerView recyclerView, Boolean autoScroll, int delay) {
        String  bannerJson = "", message = "", title = "", buttonLabel = "";
        CryptoHelper crypt = new CryptoHelper();

        try {

            // Banner case: 0001 is present and 0102 is absent. A null response skips all three
            // branches.
            if(response != null && !response.isNull("0001") && response.isNull("0102")) { // Check response

                // "0101" is checked as text by isJson before it is parsed as an array.
                bannerJson = response.getString("0101");
                if (new ApiUtils().isJson(bannerJson)) {
                    // The count under 1001 must be positive; with 0 no adapter is set and the list
                    // keeps whatever it had.
                    if (response.getInt("1001") > 0) {

                        ArrayList bannerData = new ArrayList();
                        // Prsoses data slider banner
                        JSONArray thumbs = response.getJSONArray("0101");
                        if (thumbs.length() > 0) {
                            for (int i = 0; i < thumbs.length(); i++) {

                                // Each banner must have gambar, jenis and linkweb, and a missing
                                // one throws and aborts the whole list. linkweb is stored under
                                // the key link.
                                JSONObject banner = thumbs.getJSONObject(i);

                                HashMap<String, String> row = new HashMap<>();
                                row.put("gambar", banner.getString("gambar"));
                                row.put("jenis", banner.getString("jenis"));

                                row.put("link", banner.getString("linkweb"));
                                bannerData.add(row);

                            }
                        }

                        BannerAdapter bannerAdapter;
                        RecyclerView.LayoutManager layoutManager;

                        // Style 2 uses banner_item with a plain horizontal LinearLayoutManager;
                        // any other style uses banner_item2 with CenterZoomLayoutManager.
                        if (layoutStyle.equals("2")) {

                            bannerAdapter = new BannerAdapter(requireActivity(), bannerData, R.layout.banner_item, bannerWidth, homeViewModel);

                            layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                        } else {
                            bannerAdapter = new BannerAdapter(requireActivity(), bannerData, R.layout.banner_item2, bannerWidth, homeViewModel);

                            layoutManager = new CenterZoomLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                        }

                        // The only caller checks the list for null before loadBanners, so this
                        // guard passes in practice.
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(bannerAdapter);

                            new CarouselHelper().attach(recyclerView);

                            // (ke item kedua) sesaat setelah layout siap
                            BannerAdapter adapter = bannerAdapter; // referensi final buat lambda

                            // Half a second after the adapter is set, scrollNext moves one item
                            // forward so the carousel visibly starts; this runs even when
                            // autoScroll is false.
                            uiHandler.postDelayed(() -> scrollNext(recyclerView, adapter), 500L);

                            // The first chained step comes delay ms from now, so with 5000 the
                            // carousel first moves at 0.5 s and next at 5 s.
                            if (autoScroll) {
                                // delay dan scroll
                                scheduleAutoScroll(delay, bannerAdapter, recyclerView);
                            }
                        }
                    }
                }
            }else if(response != null && (!response.isNull("0101") && !response.isNull("0102") && !response.isNull("0103"))) {

                //mulai persiapkan data untuk ditampilkan ke dialog
                 title = new String(crypt.decryptBytes(response.getString("0101"), ""));  // judul dialog
                 // Title, message and button label come from 0101, 0102 and 0103 through
                 // CryptoHelper.decryptBytes; the button opens the store page through
                 // onMarketClick.
                 message = new String(crypt.decryptBytes(response.getString("0102"), ""));  // pesan
                 buttonLabel = new String(crypt.decryptBytes(response.getString("0103"), ""));    // label tombol

                // mengubah string ke hyperlink
                final SpannableString s = new SpannableString(message);
                // Linkify.ALL turns web addresses, email addresses, phone numbers and map
                // addresses in the message into link spans.
                Linkify.addLinks(s, Linkify.ALL);

                //Persiapkan untuk Alert Dialog dengan hyperlink
                AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(s).setPositiveButton(buttonLabel, this::onMarketClick).create();

                // make the alertdialog links clickable
                dialog.show();
                // The message view exists only after show(), so the lookup must follow it.
                // LinkMovementMethod makes the links tappable, and selectable text lets the user
                // copy the message.
                TextView textView = dialog.findViewById(android.R.id.message);
                if (textView instanceof TextView)
                {
                    textView.setTextIsSelectable(true);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if (response != null && (!response.isNull("0001") && !response.isNull("0101") && !response.isNull("0102"))) {
                // Only status 04 shows this dialog; other status values with these keys show
                // nothing.
                if(response.getString("0001").equals("04")) {
                    //mulai persiapkan data untuk ditampilkan ke dialog
                     title = new String(crypt.decryptBytes(response.getString("0101"), ""));  // judul dialog
                     message = new String(crypt.decryptBytes(response.getString("0102"), ""));  // pesan

                    // mengubah string ke hyperlink
                    final SpannableString s = new SpannableString(message);
                    Linkify.addLinks(s, Linkify.ALL);

                    //Persiapkan untuk Alert Dialog dengan hyperlink
                    AlertDialog.Builder logoutAlert = new AlertDialog.Builder(requireActivity());
                    logoutAlert.setTitle(title);
                    logoutAlert.setMessage(s);

                    // OK runs onLogoutClick, which starts MainActivity with the logout flag.
                    logoutAlert.setPositiveButton(R.string.ok, this::onLogoutClick);

                    AlertDialog alertDialog = logoutAlert.create();
                    alertDialog.show();

                    // make the alertdialog links clickable
                    TextView textView = alertDialog.findViewById(android.R.id.message);
                    if (textView instanceof TextView)
                    {
                        textView.setTextIsSelectable(true);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }catch(Exception e)
        {
            Log.e("exxx", "Gagal error", e);
        }
    }

    private void onResponse(String layoutStyle, int bannerWidth, RecyclerView recyclerView, Boolean autoScroll, int delay, JSONObject response) {
        // Returns early when isAdded() is false. Otherwise showResponse runs on the UI thread, because
        // it touches views and dialogs.
        if(!isAdded()) return;



        // akses ui
        requireActivity().runOnUiThread(() -> {
            // tampung item ke arraylist
            showResponse(response, layoutStyle, bannerWidth,  recyclerView, autoScroll, delay);
        });
    }

    /**
     * call() reaches the fragment's activity for preferences, permissions and the telephony
     * service, so it throws if the fragment is detached when it runs. The value passed to the
     * constructor is sent as the sixth request argument, while the fragment's own memberId is sent
     * first.
     */
    class ServerRequest implements Callable {

        private final String memberId;

        public ServerRequest(String mem) {
            this.memberId = mem;
        }

        @Override
        public JSONObject call() {

            ApiUtils api = new ApiUtils();
            // Registration id saved under regID in the default preferences, or an empty string if
            // none is stored.
            String registrasi_id = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("regID", "");


            // Cell fields default to 0 and empty strings, and are sent that way when permissions,
            // phone type or operator rule out a lookup.
            int cellID = 0;
            int lac = 0;
            String mcc = "";
            String mnc = "";

            // Both coarse location and phone state permissions must already be granted; nothing is
            // requested here.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                final TelephonyManager tm = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);

                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {


                    String networkOperator = tm.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {

                        // SDK_INT above P means API 29 or later.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                            // API 29 ke atas: ambil identitas sel dari getAllCellInfo()
                            // From API 29 the list needs fine location; without it, or when the device has
                            // no list, no cell is read.
                            List<CellInfo> list = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    ? tm.getAllCellInfo() : null;
                            // The loop does not stop at the first match, so the last GSM cell with
                            // a known id and area code wins.
                            for (int k = 0; list != null && k < list.size(); k++) {
                                CellInfo info = list.get(k);
                                if (info instanceof CellInfoGsm) {
                                    CellInfoGsm gsm = (CellInfoGsm) list.get(k);
                                    // Integer.MAX_VALUE is the platform value for an unavailable
                                    // field, so cells that lack either value are skipped.
                                    if (gsm.getCellIdentity().getCid() != Integer.MAX_VALUE && gsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                        cellID = gsm.getCellIdentity().getCid();
                                        lac = gsm.getCellIdentity().getLac();
                                        mnc = gsm.getCellIdentity().getMncString();
                                        mcc = gsm.getCellIdentity().getMccString();

                                        // These string getters can return null; empty strings keep
                                        // the request arguments non-null.
                                        if ( mnc==null) mnc = "";
                                        if ( mcc==null) mcc = "";

                                    }
                                }
                            }

                        } else {

                            // API 28 ke bawah: pakai getCellLocation(), lac dibatasi 16 bit
                            GsmCellLocation loc = (GsmCellLocation) tm.getCellLocation();
                            if (loc != null) {
                                cellID = loc.getCid();
                                // Masking keeps the low 16 bits, so -1 becomes 65535.
                                lac = loc.getLac() & 0xffff;
                                // The operator string is the MCC followed by the MNC: 12345 gives
                                // mcc 123 and mnc 45. Shorter strings send both as empty.
                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                } else {
                                    mcc = "";
                                    mnc = "";
                                }

                            } else {
                                cellID = 0;
                                lac = 0;
                            }
                        }

                    }

                }

            }
            // Both numbers are sent as decimal strings.
            String teleLac = Integer.toString(lac);
            String teleCid = Integer.toString(cellID);

            // Action sldr2. The fragment's member id goes first and the constructor value sixth,
            // with the cell id, area code, mcc and mnc last.
            return api.request(
                    HomeFragment2.this.memberId,
                                registrasi_id,
                                "sldr2",
                                "",
                                "",
                                memberId,
                    "",
                                teleCid,
                                teleLac,
                                mcc,
                                mnc
            );
        }
    }

    /**
     * Maps its arguments onto the request and the response: tipe becomes the ServerRequest value,
     * and isi, ukuran, scroll and jeda become layoutStyle, bannerWidth, autoScroll and delay in
     * onResponse. The result is cast to JSONObject before it is handed on.
     */
    private void loadBanners(String tipe, RecyclerView list, String isi, Boolean scroll, int jeda, int ukuran) {


        ServerRequest request = new ServerRequest(tipe);

        ApiRequest task = new ApiRequest();

        task.execute(request, result  -> {onResponse(isi, ukuran, list,  scroll, jeda,  (JSONObject)result);});

    }

    /**
     * Advances one item from the first fully visible position and wraps to 0 at the last. With 5
     * items, position 2 goes to 3 and position 4 goes to 0. When no item is fully visible the
     * position is -1, so it scrolls to 0. The layout manager is cast to LinearLayoutManager.
     */
    private static void scrollNext(RecyclerView recyclerView, BannerAdapter adapter) {
        if (recyclerView.getLayoutManager() != null) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

            if (manager.findFirstCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), manager.findFirstCompletelyVisibleItemPosition() + 1);
            } else if (manager.findFirstCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
            }
        }
    }

    /**
     * Each step reschedules itself whenever recyclerView is non-null, even while autoScrolling is
     * false. The flag only stops the movement. The chain ends only when uiHandler is cleared in
     * onDestroyView, and every autoScroll response starts another chain.
     */
    private void autoScrollStep(RecyclerView recyclerView, BannerAdapter adapter, int delay) {
        // Cegah crash bila view sudah dihancurkan
        if (autoScrolling && recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Same advance-and-wrap rule as scrollNext: with 3 items, 0 goes to 1, 1 to 2 and
                // 2 back to 0.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                } else if (layoutManager.findFirstCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
                }
            }
        }

        // Terus jadwalkan berikutnya (dengan guard)
        if (recyclerView != null) {
            scheduleAutoScroll(delay, adapter, recyclerView);
        }
    }

    /**
     * Posts one step on uiHandler after delay ms; that step posts the next one, so a single call
     * starts an endless chain.
     */
    private void scheduleAutoScroll(int delay, BannerAdapter adapter, RecyclerView recyclerView) {
        uiHandler.postDelayed(() -> autoScrollStep(recyclerView, adapter, delay), delay);
    }

    /**
     * Sets bannerEnabled back to true; the observer then calls setAutoScroll(true), which restarts
     * movement and clears autoScrollHandler.
     */
    private void resetLoading() {
        homeViewModel.setBannerEnabled(true);

    }

    /**
     * False stops movement and, unless a reset is already pending, schedules resetLoading in 3000
     * ms. True restarts movement and cancels any pending reset. So a false value pauses the
     * carousel for about three seconds unless a true arrives sooner.
     */
    private void setAutoScroll(Boolean autoScroll) {
        if (autoScroll) {
            // Jika sudah diklik (return true), aktifkan autoscroll
            autoScrolling = true;
            if (autoScrollHandler != null) {
                autoScrollHandler.removeCallbacksAndMessages(null);
                autoScrollHandler = null;
            }
        } else {
            // Jika belum diklik (return false), jalankan reset setelah delay 3 detik
            autoScrolling = false;

            if (autoScrollHandler == null) {
                autoScrollHandler = new Handler(Looper.getMainLooper());
                autoScrollHandler.postDelayed(this::resetLoading, 3000); // 3000ms = 3 detik delay
            }
        }
    }

    // Buka link bila tidak kosong, lalu kosongkan nilai link
    private void openLinkIfPresent(MenuNavigator navigator, String url) {
        // The notice is cleared before navigating. LiveData redelivering its last value to a new
        // observer after the view is re-created therefore finds an empty string and does nothing.
        // The clearing can also reach this observer with empty text, which this guard ignores.
        if (url != null && !url.equals("")) {

            homeViewModel.setNotice("");
            navigator.navigate(url);
        }
    }


}
