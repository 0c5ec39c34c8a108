/*
 * Shows a member's home screen, with balance, commission and points texts, a grid of menu tiles
 * and up to three banner carousels. onViewCreated wires the views, builds tinted eye icons,
 * observes the shared MemberViewModel session and the HomeViewModel notice and banner flags, and
 * starts the banner loads. Each load runs CellInfoTask through ApiRequest, and dispatchResponse
 * hands the result to handleResponse on the UI thread, which fills a carousel, shows one of two
 * dialogs, or does nothing. Carousels advance through scrollBanner callbacks that repost
 * themselves on mainHandler and are gated by the autoScroll flag, which lifecycle callbacks and
 * the banner flag switch on and off. Member updates replace userData and apply the hidden-menu
 * codes to the tiles, and onResume applies them again.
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
import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TukarKomisiActivity;
import com.quasarix.otoreport.TukarPoinActivity;
import com.quasarix.otoreport.library.ApiRequest;
import com.quasarix.otoreport.library.ApiUtils;
import com.quasarix.otoreport.library.BoundsDrawable;
import com.quasarix.otoreport.library.CarouselHelper;
import com.quasarix.otoreport.library.CenterZoomLayoutManager;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.MemberInfo;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.setting;

import databinding.FragmentHomeBinding;
import home.MenuNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields set in onCreate survive view recreation, while binding, the view references, menuItems
 * and mainHandler are rebuilt in onViewCreated for each new view.
 */
public class HomeFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Read by scrollBanner on every tick. It is set true in onViewCreated and onResume, and false
     * on pause, stop, destroy and while the banner flag is off; it pauses movement but not the
     * rescheduling.
     */
    boolean autoScroll = false;
    boolean isLoaded = false;


    /**
     * Main-looper handler that carries the 500 ms first step and every carousel tick, so removing
     * its callbacks stops all carousels at once.
     */
    private Handler mainHandler;
    /**
     * Non-null only while a 3000 ms re-enable of the banners is pending; onAutoScrollChanged
     * checks it so that a second one is not queued.
     */
    private Handler hideHandler;

     /**
      * Starts as a fresh MemberInfo and is replaced by each session update that has a non-empty
      * member id; onResume and the navigator read from it.
      */
     MemberInfo userData = new MemberInfo();

    private FragmentHomeBinding binding;

    private HomeViewModel homeViewModel;
    private MemberViewModel memberViewModel;

    /**
     * Taken from the "idmem" argument and sent with every banner request; when it is empty, no
     * banner is requested at all.
     */
    String memberId = "";
    setting settings;


    /**
     * On devices that fail hasEnoughMemory this is halved in onCreate, so it may hold half the
     * real width.
     */
    int screenWidth;


    /**
     * For example, a width of 1080 px gives 540 normally; on low memory the width is first halved
     * to 540 and then halved again to 270.
     */
    int itemWidth;

    boolean isFirstLoad = true;

    /**
     * The primary pair, tinted with icon_tint and used by updateUserData and onSaldoClick; it
     * stays null when a drawable lookup returns null.
     */
    BoundsDrawable eyeIcon;
    BoundsDrawable eyeOffIcon;
    /**
     * The secondary pair, tinted with icon_tint_alt; onResume is the only place that sets it on
     * the balance text.
     */
    BoundsDrawable eyeIconSecondary;
    BoundsDrawable eyeOffIconSecondary;
    private TextView balanceText;
    private TextView commissionText;
    private TextView pointsText;
    /**
     * The hidden-menu list from MemberInfo; before each tile lookup it is wrapped in "|" on both
     * sides.
     */
    private String visibilityKey;
    LinearLayout contentLayout;
    /**
     * The density is truncated to an int, so 2.75 becomes 2 and the non-bottom-menu padding of 30
     * * density becomes 60 px.
     */
    int density;
    MenuNavigator navigator;
    /**
     * Holds one MenuItem2 per tile, pairing the code with the view, in the order added in
     * onViewCreated; only show and hide use it.
     */
    private ArrayList<MenuItem2> menuItems;
    private TextView marqueeText;

    String cachedSaldo="";
    String cachedKomisi="";
    String cachedPoin="";
    String cachedNama="";
    String cachedIdMember="";
    String cachedTitle="";

    /**
     * Taken from the "home" argument, or 0 when the fragment has no arguments.
     */
    private int homeMode;

    /**
     * The argument keys "home" and "idmem" must match those read in onCreate.
     */
    public static HomeFragment3 newInstance(int itemCount, String idmember) {

        HomeFragment3 fragment = new HomeFragment3();
        Bundle args = new Bundle();
        args.putInt("home", itemCount);
        args.putString("idmem", idmember);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments and fixes the width values once per fragment instance, so a view
     * recreation does not halve screenWidth again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeMode = getArguments() != null ? getArguments().getInt("home") : 0;
        memberId = getArguments().getString("idmem");
        screenWidth = ApiUtils.getScreenWidth(requireActivity());
        if (hasEnoughMemory()) {
            itemWidth = screenWidth / 2;
        } else {
            // The assignment inside the expression halves the field itself, and the result is then
            // halved again to give itemWidth.
            itemWidth = (screenWidth /= 2) / 2;
        }
        // The ViewModel is scoped to the activity, so every fragment of that activity sees the
        // same session data.
        memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists only from this call until onDestroyView sets it to null.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        autoScroll = false;

        // Clearing autoScroll alone does not stop the carousels. scrollBanner reposts itself for
        // as long as its RecyclerView reference is non-null, so every pending post (the loops and
        // the 500 ms first step) is removed with the view in onDestroyView, and here once more.
        mainHandler.removeCallbacksAndMessages(null);


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any use of binding after this point throws, so view work must not outlive this call:
        // the carousel loops hold this view's lists, and the next view starts its own.
        mainHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    /**
     * Returns false on low-RAM devices; otherwise it returns true only when the per-app heap class
     * is at least 128 MB, so a class of 96 gives false.
     */
    boolean hasEnoughMemory() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        if (am.isLowRamDevice()) {
            return false;
        }

        return am.getMemoryClass() >= 128;
    }

    /**
     * Pending carousel ticks keep reposting after this, but they do not scroll until onResume sets
     * the flag again.
     */
    @Override
    public void onPause() {
        super.onPause();

        autoScroll = false;
    }

    /**
     * Turns the carousels back on, then re-renders the marquee, balance and tile visibility from
     * the latest userData.
     */
    @Override
    public void onResume() {
        super.onResume();

        autoScroll = true;



        // Each placeholder is replaced by the matching field, and any other bracketed text stays
        // literal; for example, "Hi [nama], [saldo]" with name A and balance 10.000 gives "Hi A,
        // 10.000".
        if(!userData.getInfoTemplate().isEmpty() ) {
            String customer_marquee = userData.getInfoTemplate();

            customer_marquee = customer_marquee.replace("[idmember]", userData.getMemberId());
            customer_marquee = customer_marquee.replace("[saldo]", userData.getBalance());
            customer_marquee = customer_marquee.replace("[komisi]", userData.getCommission());
            customer_marquee = customer_marquee.replace("[nama]", userData.getName());
            customer_marquee = customer_marquee.replace("[poin]", userData.getPoints());
            marqueeText.setText(customer_marquee);
            marqueeText.setSelected(true);
            marqueeText.setText(customer_marquee);
            marqueeText.setSelected(true);
            if(!userData.getHiddenMenus().isEmpty()) {
                visibilityKey = userData.getHiddenMenus();
            }
        }


        // Runs only once a member id is known. The literal "******" marks a masked balance, which
        // shows the crossed-eye icon from the secondary pair.
        if(!userData.getMemberId().isEmpty()) {

            balanceText.setText(userData.getBalance());
            if(userData.isBalanceToggleable()) {
                if (!userData.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeIconSecondary, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeOffIconSecondary, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);

                }
            }
            commissionText.setText(userData.getCommission());
            pointsText.setText(userData.getPoints());
        }


        // Listed codes hide their tiles with GONE and every other tile is made VISIBLE, so a code
        // dropped from the list brings its tile back; an empty list leaves the tiles as they are.
        if(!userData.getHiddenMenus().isEmpty()) {
            visibilityKey = userData.getHiddenMenus();
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem2 menu = menuItems.get(i);
                String dbKeys = "|" + visibilityKey + "|";
                boolean status = ApiUtils.isInList(menu.getCode(), dbKeys);
                if (status) {

                    menu.getView().setVisibility(View.GONE);
                } else {
                    menu.getView().setVisibility(View.VISIBLE);
                }
            }
        }

    }
    /**
     * Like onPause, this only clears the flag; the scheduled ticks stay queued until the view is
     * destroyed.
     */
    @Override
    public void onStop() {
        super.onStop();

        autoScroll = false;
    }

    /**
     * This is a one-shot post. The loop exists only because scrollBanner calls this again at the
     * end of each tick.
     */
    private void scheduleScroll(int interval, BannerAdapter bannerAdapter, RecyclerView bannerRecyclerView) {
        mainHandler.postDelayed(() -> scrollBanner(bannerRecyclerView, bannerAdapter, interval), interval);
    }

    /**
     * Builds everything that belongs to the view in a fixed order: handler and navigator first,
     * then padding, icons, the session observer, the banner loads, the tiles, and last the notice
     * and banner-flag observers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        settings = new setting(requireActivity());
        autoScroll = true; // Aktifkan autoScroll saat awal
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        // A new handler is created for each view; onDestroyView empties the queue of the old one.
        mainHandler = new Handler(Looper.getMainLooper());

        navigator = new MenuNavigator(requireActivity(),userData);
        // A new list for each view, so tiles from an earlier view are never toggled.
        menuItems = new ArrayList<MenuItem2>();
        contentLayout =binding.contentLayout;
        density = (int) Resources.getSystem().getDisplayMetrics().density;
        // In landscape each side is padded with a quarter of the screen width, leaving the middle
        // half for content; for example, 2400 px gives 600 px per side. The bottom padding is
        // bottom_menu_padding when setting.bottomMenu is "yes", else 30 * density.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // This local shadows the field and reads the current full width, unlike the field,
            // which onCreate may have halved.
            int screenWidth = ApiUtils.getScreenWidth(requireActivity());


            int paddingSides = screenWidth / 4;
            if(setting.bottomMenu.equals("yes")) {
                contentLayout.setPadding(paddingSides, 0, paddingSides, getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding));
            }
            else {
                contentLayout.setPadding(paddingSides, 0, paddingSides, 30 * density);

            }


        }
        else {
            if(setting.bottomMenu.equals("yes")) {
                contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding));
            }
            else {
                contentLayout.setPadding(0, 0, 0, 30 * density);

            }

        }


         // Each resource is fetched twice so that the two pairs can carry different tints without
         // sharing state.
         Drawable eyeIconSource = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye, null);
        Drawable eyeOffIconSource = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye_off, null);
        Drawable eyeIconSecondarySource = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye, null);
        Drawable eyeOffIconSecondarySource = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye_off, null);

        // mutate() gives each drawable its own state, so tinting one copy does not recolour other
        // users of the same resource. The primary pair is used on balance taps and the secondary
        // pair in onResume.
        if (eyeIconSource != null && eyeOffIconSource != null) {
            // Apply tint
            DrawableCompat.setTint(eyeIconSource.mutate(), getResources().getColor(R.color.icon_tint));
            DrawableCompat.setTint(eyeOffIconSource.mutate(), getResources().getColor(R.color.icon_tint));
            // BoundsDrawable wraps the tinted drawable, and the bounds are fixed to a square of
            // icon_size pixels.
            eyeIcon = new BoundsDrawable(eyeIconSource);
            eyeOffIcon = new BoundsDrawable(eyeOffIconSource);
            eyeIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.icon_size), getResources().getDimensionPixelSize(R.dimen.icon_size));
            eyeOffIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.icon_size), getResources().getDimensionPixelSize(R.dimen.icon_size));

        }
        if (eyeIconSecondarySource != null && eyeOffIconSecondarySource != null) {
            // Apply tint
            DrawableCompat.setTint(eyeIconSecondarySource.mutate(), getResources().getColor(R.color.icon_tint_alt));
            DrawableCompat.setTint(eyeOffIconSecondarySource.mutate(), getResources().getColor(R.color.icon_tint_alt));
            eyeIconSecondary = new BoundsDrawable(eyeIconSecondarySource);
            eyeOffIconSecondary = new BoundsDrawable(eyeOffIconSecondarySource);
            eyeIconSecondary.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.icon_size), getResources().getDimensionPixelSize(R.dimen.icon_size));
            eyeOffIconSecondary.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.icon_size), getResources().getDimensionPixelSize(R.dimen.icon_size));

        }

        // This is the same activity-scoped instance as memberViewModel; it is passed on so that a
        // tap on the balance can toggle masking.
        MemberViewModel viewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);


        balanceText = binding.textBalance;


        commissionText = binding.textCommission;
        pointsText = binding.textPoints;

        // The observer is tied to the view lifecycle, so it is removed with the view, and LiveData
        // delivers the latest session value to each newly created view once it starts.
        memberViewModel.getSession().observe(getViewLifecycleOwner(), memberInfo -> {
           updateUserData(viewModel, memberInfo);


        });


        // Three carousels are requested with panel codes "1", "12" and "13", all with layout "2"
        // and auto-scroll every 3000 ms; the top images are 190 wide and the others 150.
        if (!memberId.isEmpty()) {
            final RecyclerView topBannerRecyclerView = binding.bannerTop;

            // ViewBinding leaves a field null when the view is absent from the layout variant in
            // use, so a missing carousel is simply skipped.
            if (topBannerRecyclerView != null) loadBanners("1", topBannerRecyclerView, "2", true, 3000, 190);


            final RecyclerView middleBannerRecyclerView = binding.bannerMiddle;

            if (middleBannerRecyclerView != null)
                loadBanners("12", middleBannerRecyclerView, "2", true, 3000, 150);
            final RecyclerView bottomBannerRecyclerView = binding.bannerBottom;


            if (bottomBannerRecyclerView != null)
                loadBanners("13", bottomBannerRecyclerView, "2", true, 3000, 150);
        }


        // These three buttons open their activities directly, without going through MenuNavigator.
        binding.btnTukarKomisi.setOnClickListener(this::openCommissionExchange);
        binding.btnTiketDeposit.setOnClickListener(this::openDepositTicket);
        binding.btnTukarPoin.setOnClickListener(this::openPointExchange);

        // Banner-shaped tiles load at 500x200 and square tiles at 144x144; the two tiles without
        // override are sized by Glide from their target view.
        Glide.with(requireActivity()).load(R.mipmap.tile_386577).override(500,200).into(binding.icon386577);

        LinearLayout itemMenu_386577 = binding.menu386577;
        itemMenu_386577.setOnClickListener(this::onMenu386577Click);
        // The code registered here is the one the hidden-menu lookup matches, and the tile's click
        // handler passes the same code to navigator.navigate; keep all three in step when adding a
        // tile.
        menuItems.add(new MenuItem2("386577", "", itemMenu_386577));

        Glide.with(requireActivity()).load(R.mipmap.tile_11530).override(144,144).into(binding.icon11530);

        LinearLayout itemMenu_11530 = binding.menu11530;
        itemMenu_11530.setOnClickListener(this::onMenu11530Click);
        menuItems.add(new MenuItem2("11530", "", itemMenu_11530));

        Glide.with(requireActivity()).load(R.mipmap.tile_326537).override(144,144).into(binding.icon326537);

        LinearLayout itemMenu_326537 = binding.menu326537;
        itemMenu_326537.setOnClickListener(this::onMenu326537Click);
        menuItems.add(new MenuItem2("326537", "", itemMenu_326537));

        Glide.with(requireActivity()).load(R.mipmap.tile_255117).override(144,144).into(binding.icon255117);

        LinearLayout itemMenu_255117 = binding.menu255117;
        itemMenu_255117.setOnClickListener(this::onMenu255117Click);
        menuItems.add(new MenuItem2("255117", "", itemMenu_255117));

        Glide.with(requireActivity()).load(R.mipmap.tile_382632).override(144,144).into(binding.icon382632);

        LinearLayout itemMenu_382632 = binding.menu382632;
        itemMenu_382632.setOnClickListener(this::onMenu382632Click);
        menuItems.add(new MenuItem2("382632", "", itemMenu_382632));

        Glide.with(requireActivity()).load(R.mipmap.tile_11534).override(144,144).into(binding.icon11534);

        LinearLayout itemMenu_11534 = binding.menu11534;
        itemMenu_11534.setOnClickListener(this::onMenu11534Click);
        menuItems.add(new MenuItem2("11534", "", itemMenu_11534));

        Glide.with(requireActivity()).load(R.mipmap.tile_11532).override(144,144).into(binding.icon11532);

        LinearLayout itemMenu_11532 = binding.menu11532;
        itemMenu_11532.setOnClickListener(this::onMenu11532Click);
        menuItems.add(new MenuItem2("11532", "", itemMenu_11532));

        Glide.with(requireActivity()).load(R.mipmap.tile_255023).override(144,144).into(binding.icon255023);

        LinearLayout itemMenu_255023 = binding.menu255023;
        itemMenu_255023.setOnClickListener(this::onMenu255023Click);
        menuItems.add(new MenuItem2("255023", "", itemMenu_255023));

        Glide.with(requireActivity()).load(R.mipmap.tile_330148).override(144,144).into(binding.icon330148);

        LinearLayout itemMenu_330148 = binding.menu330148;
        itemMenu_330148.setOnClickListener(this::onMenu330148Click);
        menuItems.add(new MenuItem2("330148", "", itemMenu_330148));

        Glide.with(requireActivity()).load(R.mipmap.tile_255025).override(144,144).into(binding.icon255025);

        LinearLayout itemMenu_255025 = binding.menu255025;
        itemMenu_255025.setOnClickListener(this::onMenu255025Click);
        menuItems.add(new MenuItem2("255025", "", itemMenu_255025));

        Glide.with(requireActivity()).load(R.mipmap.tile_323668).override(144,144).into(binding.icon323668);

        LinearLayout itemMenu_323668 = binding.menu323668;
        itemMenu_323668.setOnClickListener(this::onMenu323668Click);
        menuItems.add(new MenuItem2("323668", "", itemMenu_323668));

        Glide.with(requireActivity()).load(R.mipmap.tile_330149).override(144,144).into(binding.icon330149);

        LinearLayout itemMenu_330149 = binding.menu330149;
        itemMenu_330149.setOnClickListener(this::onMenu330149Click);
        menuItems.add(new MenuItem2("330149", "", itemMenu_330149));

        Glide.with(requireActivity()).load(R.mipmap.tile_323670).override(144,144).into(binding.icon323670);

        LinearLayout itemMenu_323670 = binding.menu323670;
        itemMenu_323670.setOnClickListener(this::onMenu323670Click);
        menuItems.add(new MenuItem2("323670", "", itemMenu_323670));

        Glide.with(requireActivity()).load(R.mipmap.tile_323671).override(144,144).into(binding.icon323671);

        LinearLayout itemMenu_323671 = binding.menu323671;
        itemMenu_323671.setOnClickListener(this::onMenu323671Click);
        menuItems.add(new MenuItem2("323671", "", itemMenu_323671));

        Glide.with(requireActivity()).load(R.mipmap.tile_473043).override(144,144).into(binding.icon473043);

        LinearLayout itemMenu_473043 = binding.menu473043;
        itemMenu_473043.setOnClickListener(this::onMenu473043Click);
        menuItems.add(new MenuItem2("473043", "", itemMenu_473043));

        Glide.with(requireActivity()).load(R.mipmap.tile_342362).override(144,144).into(binding.icon342362);

        LinearLayout itemMenu_342362 = binding.menu342362;
        itemMenu_342362.setOnClickListener(this::onMenu342362Click);
        menuItems.add(new MenuItem2("342362", "", itemMenu_342362));

        // No override here, so Glide takes the size of this tile from the ImageView itself.
        Glide.with(requireActivity()).load(R.mipmap.tile_315179).into(binding.icon315179);

        LinearLayout itemMenu_315179 = binding.menu315179;
        itemMenu_315179.setOnClickListener(this::onMenu315179Click);
        menuItems.add(new MenuItem2("315179", "", itemMenu_315179));

        Glide.with(requireActivity()).load(R.mipmap.tile_410514).into(binding.icon410514);

        LinearLayout itemMenu_410514 = binding.menu410514;
        itemMenu_410514.setOnClickListener(this::onMenu410514Click);
        menuItems.add(new MenuItem2("410514", "", itemMenu_410514));

        Glide.with(requireActivity()).load(R.mipmap.tile_386578).override(500,200).into(binding.icon386578);

        LinearLayout itemMenu_386578 = binding.menu386578;
        itemMenu_386578.setOnClickListener(this::onMenu386578Click);
        menuItems.add(new MenuItem2("386578", "", itemMenu_386578));

        Glide.with(requireActivity()).load(R.mipmap.tile_342184).override(144,144).into(binding.icon342184);

        LinearLayout itemMenu_342184 = binding.menu342184;
        itemMenu_342184.setOnClickListener(this::onMenu342184Click);
        menuItems.add(new MenuItem2("342184", "", itemMenu_342184));

        Glide.with(requireActivity()).load(R.mipmap.tile_334192).override(144,144).into(binding.icon334192);

        LinearLayout itemMenu_334192 = binding.menu334192;
        itemMenu_334192.setOnClickListener(this::onMenu334192Click);
        menuItems.add(new MenuItem2("334192", "", itemMenu_334192));

        Glide.with(requireActivity()).load(R.mipmap.tile_334191).override(144,144).into(binding.icon334191);

        LinearLayout itemMenu_334191 = binding.menu334191;
        itemMenu_334191.setOnClickListener(this::onMenu334191Click);
        menuItems.add(new MenuItem2("334191", "", itemMenu_334191));

        Glide.with(requireActivity()).load(R.mipmap.tile_378902).override(144,144).into(binding.icon378902);

        LinearLayout itemMenu_378902 = binding.menu378902;
        itemMenu_378902.setOnClickListener(this::onMenu378902Click);
        menuItems.add(new MenuItem2("378902", "", itemMenu_378902));
        // A non-empty notice code is navigated to once and then cleared. A false banner flag
        // pauses the carousels for about three seconds.
        homeViewModel.getNotice().observe(getViewLifecycleOwner(), item -> navigateToNotice(item));
        homeViewModel.getBannerEnabled().observe(getViewLifecycleOwner(), item -> onAutoScrollChanged(item));
    }
    /**
     * If the current position is below getItemCount() - 1 it moves one forward; at that last item it wraps
     * back to 0. Any other value leaves the carousel where it is. The next tick is always
     * scheduled.
     */
    private void scrollBanner(final RecyclerView bannerRecyclerView, final BannerAdapter bannerAdapter, int interval) {

        // With 4 items, positions 0, 1 and 2 move forward by one and position 3 goes back to 0. A
        // position of -1, meaning no item is fully visible, is also below 3, so it scrolls to 0.
        if (autoScroll && bannerRecyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) bannerRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                if (layoutManager.findFirstCompletelyVisibleItemPosition() < (bannerAdapter.getItemCount() - 1)) {
                    layoutManager.smoothScrollToPosition(bannerRecyclerView, new RecyclerView.State(), layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                } else if (layoutManager.findFirstCompletelyVisibleItemPosition() == bannerAdapter.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(bannerRecyclerView, new RecyclerView.State(), 0);
                }
            }
        }

        // Rescheduling depends only on the view reference, not on autoScroll, so a paused carousel
        // keeps ticking and starts moving again as soon as the flag is true.
        if (bannerRecyclerView != null) {
            scheduleScroll(interval, bannerAdapter, bannerRecyclerView);
        }
    }

    /**
     * jenis becomes the panel sent with the request; layout and size pass through to
     * handleResponse as panelType and imageWidth, and delay becomes the scroll interval.
     */
    private void loadBanners(String jenis,RecyclerView recyclerView,String layout,Boolean scrollable,int delay,int size) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.execute(new CellInfoTask(jenis), response ->
                dispatchResponse(layout,size,recyclerView,scrollable,delay, (JSONObject) response)
        );
    }

    private void openCommissionExchange(View view) {
        startActivity(new Intent(requireActivity(), TukarKomisiActivity.class));
    }

    private void openDepositTicket(View view) {
        startActivity(new Intent(requireActivity(), TiketDepositActivity.class));
    }

    private void openPointExchange(View view) {
        startActivity(new Intent(requireActivity(), TukarPoinActivity.class));
    }

    /**
     * Each tile handler sends its own tile's code to MenuNavigator, which decides what to open.
     */
    private void onMenu342362Click(View v) {
        navigator.navigate("342362");
    }

    private void onMenu315179Click(View v) {
        navigator.navigate("315179");
    }

    private void onMenu410514Click(View v) {
        navigator.navigate("410514");
    }

    private void onMenu386578Click(View v) {
        navigator.navigate("386578");
    }

    private void onMenu342184Click(View v) {
        navigator.navigate("342184");
    }

    private void onMenu334192Click(View v) {
        navigator.navigate("334192");
    }

    private void onMenu334191Click(View v) {
        navigator.navigate("334191");
    }

    private void onMenu378902Click(View v) {
        navigator.navigate("378902");
    }

    private void onMenu382632Click(View v) {
        navigator.navigate("382632");
    }



    private void onMenu386577Click(View v) {
        navigator.navigate("386577");
    }

    private void onMenu11530Click(View v) {
        navigator.navigate("11530");
    }

    private void onMenu326537Click(View v) {
        navigator.navigate("326537");
    }

    private void onMenu255117Click(View v) {
        navigator.navigate("255117");
    }


    private void onMenu11534Click(View v) {
        navigator.navigate("11534");
    }

    private void onMenu11532Click(View v) {
        navigator.navigate("11532");
    }

    private void onMenu255023Click(View v) {
        navigator.navigate("255023");
    }

    private void onMenu330148Click(View v) {
        navigator.navigate("330148");
    }

    private void onMenu255025Click(View v) {
        navigator.navigate("255025");
    }

    private void onMenu323668Click(View v) {
        navigator.navigate("323668");
    }

    private void onMenu330149Click(View v) {
        navigator.navigate("330149");
    }

    private void onMenu323670Click(View v) {
        navigator.navigate("323670");
    }

    private void onMenu323671Click(View v) {
        navigator.navigate("323671");
    }

    private void onMenu473043Click(View v) {
        navigator.navigate("473043");
    }



    @Override
    public void onClick(View v) {



    }

    /**
     * Takes the same single step as scrollBanner, but without the autoScroll check or any
     * rescheduling; handleResponse runs it once, 500 ms after a carousel is filled.
     */
    private static void scrollToNext(final RecyclerView bannerRecyclerView, final BannerAdapter bannerAdapter) {
        if (bannerRecyclerView.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) bannerRecyclerView.getLayoutManager();
            if (layoutManager.findFirstCompletelyVisibleItemPosition() < (bannerAdapter.getItemCount() - 1)) {
                layoutManager.smoothScrollToPosition(bannerRecyclerView, new RecyclerView.State(), layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
            } else if (layoutManager.findFirstCompletelyVisibleItemPosition() == bannerAdapter.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(bannerRecyclerView, new RecyclerView.State(), 0);
            }
        }

    }

    /**
     * ApiRequest runs this Callable. It reads the registration id and, when permitted, GSM cell
     * data, then returns the server response for its panel. The defaults are an empty string or
     * zero, so without the permissions or a GSM phone the request carries cid 0, lac 0 and empty
     * mcc and mnc.
     */
    class CellInfoTask implements Callable<JSONObject> {

        private final String mPanel;

        public CellInfoTask(String panel) {
            mPanel = panel;
        }

        @Override
        public JSONObject call() {
            ApiUtils apiUtils = new ApiUtils();

            // The "regID" value from the default shared preferences, or empty if it was never
            // stored.
            String otoidx = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("regID", "");
            String card_id = "";

            String mcc = "";
            String mnc = "";
            int cid = 0;
            int lac = 0;
            int loc_permission = androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            int phone_permission = androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE);


            // Both coarse location and phone state must be granted; otherwise control falls
            // through to the final request with the defaults.
            if (loc_permission == PackageManager.PERMISSION_GRANTED && phone_permission == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = telephonyManager.getNetworkOperator();

                    if (networkOperator != null) {

                        if (networkOperator.isEmpty()) {
                            // An empty operator string sends the request at once with the
                            // defaults; it is the same call as the final one.
                            return apiUtils.request((memberId), otoidx, "sldr2", card_id, "", mPanel, "", Integer.toString(cid), Integer.toString(lac), mcc, mnc);
                        } else {
                            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                                // From API 29 the list needs fine location; without it, or when the device has
                                // no list, no cell is read.
                                List<CellInfo> cellInfoList = androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                        ? telephonyManager.getAllCellInfo() : null;
                                // The loop does not stop at a match, so the last GSM cell in the
                                // list with a known cid and lac sets the values. Integer.MAX_VALUE
                                // is the platform's marker for an unavailable cid or lac.
                                for (int i = 0; cellInfoList != null && i < cellInfoList.size(); i++) {
                                    if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                        CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfoList.get(i);

                                        if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE && cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                            cid = cellInfoGsm.getCellIdentity().getCid();
                                            lac = cellInfoGsm.getCellIdentity().getLac();
                                            mnc = cellInfoGsm.getCellIdentity().getMncString();
                                            mcc = cellInfoGsm.getCellIdentity().getMccString();
                                            if (mnc == null) mnc = "";
                                            if (mcc == null) mcc = "";
                                        }
                                    }

                                }

                            } else {
                                // On API 29 and earlier the legacy cell location is used, and the
                                // cast relies on the GSM phone-type check above.
                                GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                                if (gsmCellLocation != null) {
                                    cid = gsmCellLocation.getCid();
                                    // Keeps only the low 16 bits, so -1 becomes 65535.
                                    lac = (gsmCellLocation.getLac() & 0xffff);
                                    // The operator string is the 3-digit MCC followed by the MNC,
                                    // so "12345" splits into "123" and "45"; an operator shorter
                                    // than 3 characters leaves both empty.
                                    if (networkOperator.length() >= 3) {
                                        mcc = networkOperator.substring(0, 3);
                                        mnc = networkOperator.substring(3);
                                    } else {
                                        mcc = "";
                                        mnc = "";
                                    }
                                }

                            }
                        }

                    }
                }
            }

            // The cell values are sent as decimal strings, so the defaults go out as "0".
            return apiUtils.request((memberId), otoidx, "sldr2", card_id, "", mPanel, "", Integer.toString(cid), Integer.toString(lac), mcc, mnc);
        }

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        // Same padding rules as in onViewCreated; change both together. The null check skips the change when
        // no layout has been bound yet.
        if (contentLayout != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int screenWidth = ApiUtils.getScreenWidth(requireActivity());


                int paddingSides = screenWidth / 4;
                if(setting.bottomMenu.equals("yes")) {
                    contentLayout.setPadding(paddingSides, 0, paddingSides, getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding));
                }
                else {
                    contentLayout.setPadding(paddingSides, 0, paddingSides, 30 * density);

                }


            } else {
                if(setting.bottomMenu.equals("yes")) {
                    contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding));
                }
                else {
                    contentLayout.setPadding(0, 0, 0, 30 * density);

                }



            }
        }
    }
    /**
     * Three response shapes are told apart by which keys are null, and they are checked in this
     * order. First, "0001" set and "0102" absent: "0101" holds the banner array and "1001" the
     * count. Second, "0101", "0102" and "0103" all set: an encrypted title, message and button for
     * a dialog that opens the store page. Third, status "04" with "0101" and "0102" but no "0103":
     * a dialog that logs out. Any JSON or decryption error is only logged.
     */
    private void handleResponse(JSONObject response, String panelType, int imageWidth, RecyclerView recyclerView, Boolean isAutoScroll, int scrollInterval) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            if (response != null && !response.isNull("0001") && response.isNull("0102")) {

                // getString also returns an array value as its JSON text, so isJson checks the
                // text form of the banner array here.
                String content = response.getString("0101");

                if (new ApiUtils().isJson(content)) {

                    // Cek apakah "1001" berisi angka lebih dari 0
                    int bannerCount = response.getInt("1001");
                    // A count of 0 or less leaves the RecyclerView without a layout manager or
                    // adapter.
                    if (bannerCount > 0) {
                        ArrayList<Map<String, String>> gambarList = new ArrayList<>();
                        JSONArray bannersArray = response.getJSONArray("0101");
                        if (bannersArray.length() > 0) {
                            for (int i = 0; i < bannersArray.length(); i++) {

                                JSONObject bannerObj = bannersArray.getJSONObject(i);
                                Map<String, String> bannerMap = new HashMap<>();
                                // "linkweb" is stored under "link". A banner missing any of the
                                // three keys throws, and the catch drops the whole carousel.
                                bannerMap.put("gambar", bannerObj.getString("gambar"));
                                bannerMap.put("jenis", bannerObj.getString("jenis"));
                                bannerMap.put("link", bannerObj.getString("linkweb"));

                                gambarList.add(bannerMap);
                            }

                        }
                        BannerAdapter bannerAdapter;
                        LinearLayoutManager layoutManager;
                        // Panel type "2" gives a plain horizontal list of banner_item; any other
                        // value uses banner_item2 with CenterZoomLayoutManager.
                        if(panelType.equals("2")) {
                            bannerAdapter = new BannerAdapter(requireActivity(), gambarList, R.layout.banner_item, imageWidth,homeViewModel);
                            layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
                        }
                        else {
                            bannerAdapter = new BannerAdapter(requireActivity(), gambarList, R.layout.banner_item2, imageWidth,homeViewModel);
                            layoutManager = new CenterZoomLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
                        }


                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(bannerAdapter);
                            CarouselHelper helper = new CarouselHelper();
                            helper.attach(recyclerView);

                            // This first step runs 500 ms after filling, whatever isAutoScroll and
                            // autoScroll are. The repeating loop then starts after one full
                            // interval.
                            mainHandler.postDelayed(() -> scrollToNext(recyclerView, bannerAdapter), 500);
                            if (isAutoScroll) {


                                scheduleScroll(scrollInterval, bannerAdapter, recyclerView);
                            }

                        }

                    }


                }

            } else if (response != null && !response.isNull("0101") && !response.isNull("0102") && !response.isNull("0103")) {

                // The decrypted bytes are turned into a String with the platform default charset.
                String newTitle = new String(cryptoHelper.decryptBytes(response.getString("0101"), ""));
                String pesan = new String(cryptoHelper.decryptBytes(response.getString("0102"), ""));
                String btn = new String(cryptoHelper.decryptBytes(response.getString("0103"), ""));
                SpannableString info = new SpannableString(pesan);
                Linkify.addLinks(info, Linkify.ALL);
                Dialog dialog = new AlertDialog.Builder(requireActivity())
                        .setTitle(newTitle)
                        .setMessage(info)
                        .setPositiveButton(btn, this::openPlayStore)

                        .create();
                dialog.show();
                // The message view exists only after show(), so selection and link handling are
                // set afterwards; the links added by Linkify only respond to taps once
                // LinkMovementMethod is set.
                final View textView = dialog.findViewById(android.R.id.message);
                if (textView instanceof TextView) {
                    ((TextView) textView).setTextIsSelectable(true);
                    ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
                }


            } else if (response != null && !response.isNull("0001") && !response.isNull("0101") && !response.isNull("0102")) {
                String loginStatus = response.getString("0001");
                // Any other status in this shape shows nothing.
                if (loginStatus.equals("04")) {
                    String newTitle = new String(cryptoHelper.decryptBytes(response.getString("0101"), ""));
                    String pesan = new String(cryptoHelper.decryptBytes(response.getString("0102"), ""));
                    SpannableString info = new SpannableString(pesan);
                    Linkify.addLinks(info, Linkify.ALL);
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(requireActivity());
                    Dialog dialog = builder
                            .setTitle(newTitle)
                            .setMessage(info)
                            .setPositiveButton(R.string.ok, this::openLoginScreen)

                            .create();
                    dialog.show();
                    final View textView = dialog.findViewById(android.R.id.message);
                    if (textView instanceof TextView) {
                        ((TextView) textView).setTextIsSelectable(true);
                        ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
                    }


                }
            }
        } catch (Exception e) {
            // Every failure ends here, so a bad response leaves the carousel empty with no message
            // to the user.
            Log.e("exxx", "Gagal error", e);

        }
    }

    /**
     * Drops a response that arrives after the fragment has left its activity; otherwise the
     * handling moves to the UI thread, because it touches views and shows dialogs.
     */
    private void dispatchResponse(String panelType, int imageWidth, RecyclerView recyclerView, Boolean isAutoScroll, int scrollInterval, JSONObject response) {
        if (isAdded()) { // hanya jika fragment masih aktif
            requireActivity().runOnUiThread(() -> handleResponse(response,panelType,imageWidth,recyclerView, isAutoScroll, scrollInterval));
        }
    }

    /**
     * The text and icon come from info as it was when the listener was set, not from anything
     * toggleMask produces; the primary icon pair is used, and it is skipped if either icon is
     * null.
     */
    private void onSaldoClick(MemberInfo info, MemberViewModel viewModel, View v) {
        balanceText.setText(info.getBalance());
        if(info.isBalanceToggleable()) {
            viewModel.toggleMask();
            if (eyeIcon != null && eyeOffIcon != null) {
                if (!info.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeOffIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);

                }
            }
        }
    }

    /**
     * Ignores updates that have an empty member id. The previous info is kept only to compare
     * hidden-menu lists, so tiles are toggled here only when the list changes.
     */
    private void updateUserData(MemberViewModel viewModel, MemberInfo info) {
        if(!info.getMemberId().isEmpty()) {
            MemberInfo previous = userData;
            userData = info;
            visibilityKey = info.getHiddenMenus();


            // A changed hidden-menu list is applied here at once; onResume applies it again.
            if(!previous.getHiddenMenus().equals(info.getHiddenMenus())) {
                if(!menuItems.isEmpty()) {
                    for (int i = 0; i < menuItems.size(); i++) {
                        MenuItem2 menu = menuItems.get(i);
                        String dbKeys = "|" + visibilityKey + "|";
                        boolean status = ApiUtils.isInList(menu.getCode(), dbKeys);
                        if (status) {

                            menu.getView().setVisibility(View.GONE);
                        } else {
                            menu.getView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


            // Unlike onSaldoClick, this sets the primary icons without a null check.
            balanceText.setText(info.getBalance());


            if (info.isBalanceToggleable()) {
                if (!info.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeOffIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);

                }
            }
            // The listener is replaced on every update, so each tap uses the newest info and the
            // ViewModel passed in.
            balanceText.setOnClickListener(v -> onSaldoClick(info, viewModel, v));

            commissionText.setText(info.getCommission());
            pointsText.setText(info.getPoints());
            // marqueeText is first assigned here. onResume relies on an update having arrived before it
            // uses the field.
            marqueeText =binding.textMarquee;



            // The same substitution as in onResume, in a different token order; for example,
            // "[poin] pts" with 120 points gives "120 pts".
            if(!info.getInfoTemplate().isEmpty()) {
                String customer_marquee = info.getInfoTemplate();

                customer_marquee = customer_marquee.replace("[idmember]", info.getMemberId());
                customer_marquee = customer_marquee.replace("[saldo]", info.getBalance());
                customer_marquee = customer_marquee.replace("[komisi]", info.getCommission());
                customer_marquee = customer_marquee.replace("[poin]", info.getPoints());
                customer_marquee = customer_marquee.replace("[nama]", info.getName());

                marqueeText.setText(customer_marquee);
                marqueeText.setSelected(true);
                if(!info.getHiddenMenus().isEmpty()) {
                    visibilityKey = info.getHiddenMenus();
                }
            }
        }
    }

    /**
     * A false value stops the carousels and, if nothing is pending, schedules resetState in 3000
     * ms. That sets the flag true, and this observer then clears hideHandler. Further false values
     * while it is pending do not lengthen the pause.
     */
    private void onAutoScrollChanged(Boolean isOn) {


        if (isOn) {
            // Nyalakan autoScroll
            autoScroll = true;

            // Reset hideHandler
            if (hideHandler != null) {
                hideHandler.removeCallbacksAndMessages(null);
                hideHandler = null;
            }
        } else {
            // Matikan autoScroll
            autoScroll = false;

            if (hideHandler == null) {
                hideHandler = new Handler(Looper.getMainLooper());
                hideHandler.postDelayed(() -> resetState(), 3000);
            }
        }
    }

    /**
     * Setting the flag back goes through HomeViewModel, so the observer, not this method, turns
     * autoScroll on again.
     */
    private void resetState() {

        homeViewModel.setBannerEnabled(true);
    }

    /**
     * The notice is cleared before navigating so that each value is used once; the observer then
     * receives "" and returns at once.
     */
    private void navigateToNotice(String selected) {
        if (selected == null || selected.isEmpty()) return;

        homeViewModel.setNotice("");
        navigator.navigate(selected);
    }

    /**
     * Cancels the dialog and starts MainActivity with the boolean extra "logout" set to true.
     */
    private void openLoginScreen(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Tries the market: scheme first; when no app handles it, ActivityNotFoundException falls back
     * to the store's web page for the same package name.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        dialog.cancel();
        String packageName = requireActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }


}
