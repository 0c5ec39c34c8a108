/*
 * Builds the member home menu: a header showing the member's name, id, balance, detail and footer,
 * and a set of image buttons that each open a section through MenuNavigator by a key string.
 * onCreate reads the arguments packed by newInstance and sizes the columns, then onViewCreated
 * loads each button image with Glide, wires its click to the navigator and records it in
 * itemViews. It also observes the activity-scoped MemberViewModel session and HomeViewModel notice
 * and banner state. Each session with a non-empty name goes through bindMember, which fills the
 * header, picks the balance icon from whether the balance reads "******" and hides menu items by
 * the member's group id; onResume repeats this from the last bound member.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TukarKomisiActivity;
import com.quasarix.otoreport.TukarPoinActivity;
import com.quasarix.otoreport.library.ApiUtils;
import com.quasarix.otoreport.library.BoundsDrawable;
import com.quasarix.otoreport.library.MemberInfo;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;

import databinding.HomeMenuBinding;
import home.MenuNavigator;

public class MemberMenuFragment extends Fragment implements View.OnClickListener {
    private HomeMenuBinding binding;
    int screenWidth, columnWidth, density;
    int pendingCount = 0;
    HashMap cache = new HashMap();
    /**
     * visible is set true on view creation, on resume and when the banner is enabled, and false on
     * pause, stop, destroy and when the banner is disabled.
     */
    boolean visible = false, started = false;
    setting settings;
    /**
     * Last member whose name was non-empty; onResume redraws the header from it and bindMember
     * compares its group id with the incoming one.
     */
    MemberInfo memberInfo = new MemberInfo();
    /**
     * Group id of the current member, wrapped in pipes to test each item's hidden-group text.
     */
    private String selectedKey;
    private MemberViewModel sessionViewModel;
    /**
     * Non-null only while a banner re-enable is pending, so it also stops onRefreshState from
     * posting a second delayed task.
     */
    private Handler delayHandler;
    LinearLayout menuLayout;
    String nameLabel = "",  balLabel = "", labelD = "", labelE = "", labelF = "", labelG = "";
    /**
     * The first pair, tinted pressedred, is used by bindMember and toggleMaskedValue; the alt
     * pair, tinted bg_86, is used by onResume. In each pair the arrow marks a shown balance and
     * the block icon marks a masked one.
     */
    BoundsDrawable iconNormal, iconHidden, altIconNormal, altIconHidden;
    private TextView name, idLabel, valueLabel, detailLabel, footerLabel;
    private HomeViewModel noticeViewModel;
    private Handler mainHandler;
    /**
     * homeIndex and memberId are copied from the "home" and "idmem" arguments in onCreate.
     */
    private int homeIndex;
    String memberId = "";
    /**
     * One MenuItem2 per menu button, keyed with the same string its click passes to the navigator;
     * filled in onViewCreated and walked by onResume and bindMember to set visibility.
     */
    private ArrayList<MenuItem2> itemViews;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * getMemoryClass reports megabytes, so this needs a device not flagged as low-RAM with a
     * per-app heap class of at least 128 MB.
     */
    boolean hasEnoughMemory() {
        final ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !activityManager.isLowRamDevice() && activityManager.getMemoryClass() >= 128;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        visible=false;
        // mainHandler is created in onViewCreated; clearing its queue here drops any main-thread
        // work still posted to it.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone; the fragment can outlive its view, and
        // onViewCreated makes a new binding.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        visible=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible=true;
        // Only redraws once a member with a name has been stored, so the header is left as is
        // before the first session arrives.
        if(!memberInfo.getName().isEmpty()){
            name.setText(memberInfo.getName());
            idLabel.setText(memberInfo.getMemberId());
            valueLabel.setText(memberInfo.getBalance());
            if(memberInfo.isBalanceToggleable()){
                // A balance of exactly "******" counts as masked and gets the block icon; any
                // other text gets the arrow.
                if(!memberInfo.getBalance().equals("******")) {
                    valueLabel.setCompoundDrawablesWithIntrinsicBounds(altIconNormal, null, null, null);
                    valueLabel.setCompoundDrawablePadding(20);
                }
                else {
                    valueLabel.setCompoundDrawablesWithIntrinsicBounds(altIconHidden, null, null, null);
                    valueLabel.setCompoundDrawablePadding(20);
                }
            }
            detailLabel.setText(memberInfo.getDetail());
            footerLabel.setText(memberInfo.getFooter());
        }
        // With an empty group id the visibility from the last pass is kept.
        if(!memberInfo.getGroupId().isEmpty()){
            selectedKey = memberInfo.getGroupId();
            // hide every menu item whose filter lists the member's key
            for(int idx=0; idx<itemViews.size(); idx++) {
                MenuItem2 menu = itemViews.get(idx);
                // Wrapping the key in pipes makes it match whole entries only: key 7 looks for
                // "|7|", which "|3|7|" contains but "|3|17|" does not.
                if(ApiUtils.containsText(menu.getHiddenGroups(), "|"+selectedKey+"|"))menu.getView().setVisibility(View.GONE);
                else menu.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        visible=false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        settings = new setting(requireActivity());
        visible = true;

        // Scoped to the activity, so every fragment of the same activity gets this same
        // HomeViewModel instance.
        noticeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        mainHandler = new Handler(Looper.getMainLooper());

        MenuNavigator navigator = new MenuNavigator(requireActivity(), memberInfo);

        itemViews = new ArrayList<>();
        menuLayout = binding.menuContainer;
        // The density is truncated to an int, so a 2.75 density becomes 2 and the 30 * density
        // bottom padding is 60 px.
        density = (int) Resources.getSystem().getDisplayMetrics().density;
        // in landscape the menu is narrowed to the middle half of the screen
        if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE) {
            int screenWidth = ApiUtils.getScreenWidth(requireActivity());
            // With the bottom menu on, the bottom padding is 45sdp, keeping the last row clear of
            // it; otherwise it is 30 * density.
            if(setting.bottomMenu.equals("yes")) {
                menuLayout.setPadding(screenWidth / 4, 0 , screenWidth / 4, getResources().getDimensionPixelSize(R.dimen._45sdp));
            }
            else menuLayout.setPadding(screenWidth / 4, 0 , screenWidth / 4, 30 * density);
        }
        else{
            if(setting.bottomMenu.equals("yes")) menuLayout.setPadding(0, 0 , 0, getResources().getDimensionPixelSize(R.dimen._45sdp));
            else menuLayout.setPadding(0, 0 , 0, 30 * density);
        }

        @SuppressLint("UseCompatLoadingForDrawables") Drawable normalIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.sym_keyboard_arrow_right, null);
        @SuppressLint("UseCompatLoadingForDrawables") Drawable hiddenIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_block_24, null);

        // The same two resources are loaded again as separate objects so this pair can carry its
        // own tint.
        @SuppressLint("UseCompatLoadingForDrawables") Drawable aitemNormal = ResourcesCompat.getDrawable(getResources(), R.drawable.sym_keyboard_arrow_right, null);
        @SuppressLint("UseCompatLoadingForDrawables") Drawable aitemHidden = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_block_24, null);

        if (normalIcon != null && hiddenIcon != null) {
            // mutate() gives the drawable its own state, so the tint does not change other
            // drawables loaded from the same resource.
            DrawableCompat.setTint(normalIcon.mutate(), getResources().getColor(R.color.pressedred));
            DrawableCompat.setTint(hiddenIcon.mutate(), getResources().getColor(R.color.pressedred));

            iconNormal = new BoundsDrawable(normalIcon);
            iconHidden = new BoundsDrawable(hiddenIcon);

            // Both icons are given a square of 20sdp on each side.
            iconNormal.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen._20sdp), getResources().getDimensionPixelSize(R.dimen._20sdp));
            iconHidden.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen._20sdp), getResources().getDimensionPixelSize(R.dimen._20sdp));
        }

        if (aitemNormal != null && aitemHidden != null) {
            DrawableCompat.setTint(aitemNormal.mutate(), getResources().getColor(R.color.bg_86));
            DrawableCompat.setTint(aitemHidden.mutate(), getResources().getColor(R.color.bg_86));

            altIconNormal = new BoundsDrawable(aitemNormal);
            altIconHidden = new BoundsDrawable(aitemHidden);

            altIconNormal.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen._20sdp), getResources().getDimensionPixelSize(R.dimen._20sdp));
            altIconHidden.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen._20sdp), getResources().getDimensionPixelSize(R.dimen._20sdp));
        }

        // ViewModelProvider returns one instance per class per activity, so this is the same
        // object as sessionViewModel.
        MemberViewModel memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);

        // Banner images are decoded at 500 x 200 and square tiles at 144 x 144, while the deposit,
        // withdraw, transfer and distribution images load at their default size.
        Glide.with(requireActivity()).load(R.drawable.member_menu_args).override(500, 200).into(binding.memberMenuImage);
        LinearLayout manag = binding.memberMenuButton;
        manag.setOnClickListener(v -> navigator.navigate("326158"));
        // The key given to MenuItem2 is the same one the click sends to the navigator, tying each
        // button to its group filter.
        itemViews.add(new MenuItem2("326158", "", manag));

        Glide.with(requireActivity()).load(R.drawable.bank_menu_args).override(500, 200).into(binding.bankMenuImage);
        LinearLayout banka = binding.bankMenuButton;
        banka.setOnClickListener(v -> navigator.navigate("386584"));
        itemViews.add(new MenuItem2("386584", "", banka));

        Glide.with(requireActivity()).load(R.drawable.main_deposit_args).into(binding.depositImage);
        LinearLayout dpst = binding.depositButton;
        dpst.setOnClickListener(v -> navigator.navigate("334194"));
        itemViews.add(new MenuItem2("334194", "", dpst));

        Glide.with(requireActivity()).load(R.drawable.main_widraw_args).into(binding.withdrawImage);
        LinearLayout wdr = binding.withdrawButton;
        wdr.setOnClickListener(v -> navigator.navigate("334193"));
        itemViews.add(new MenuItem2("334193", "", wdr));

        Glide.with(requireActivity()).load(R.drawable.main_transfer_args).into(binding.transferImage);
        LinearLayout trf = binding.transferButton;
        trf.setOnClickListener(v -> navigator.navigate("342363"));
        itemViews.add(new MenuItem2("342363", "", trf));

        Glide.with(requireActivity()).load(R.drawable.main_distribusi_args).into(binding.distributionImage);
        LinearLayout dsb = binding.distributionButton;
        dsb.setOnClickListener(v -> navigator.navigate("459333"));
        itemViews.add(new MenuItem2("459333", "", dsb));

        Glide.with(requireActivity()).load(R.drawable.agency_usdt_args).override(500, 200).into(binding.agencyUsdtImage);
        LinearLayout agUSDT = binding.agencyUsdtButton;
        agUSDT.setOnClickListener(view1 -> navigator.navigate("473071"));
        itemViews.add(new MenuItem2("473071", "", agUSDT));

        Glide.with(requireActivity()).load(R.drawable.game_bola_squre_args).override(144, 144).into(binding.gameBolaImage);
        LinearLayout snake = binding.gameBolaButton;
        snake.setOnClickListener(view1 -> navigator.navigate("473073"));
        itemViews.add(new MenuItem2("473073", "", snake));

        Glide.with(requireActivity()).load(R.drawable.game_keno_squre_args).override(144, 144).into(binding.gameKenoImage);
        LinearLayout keno = binding.gameKenoButton;
        keno.setOnClickListener(view1 -> navigator.navigate("473074"));
        itemViews.add(new MenuItem2("473074", "", keno));

        Glide.with(requireActivity()).load(R.drawable.game_casino_squre_args).override(144, 144).into(binding.gameCasinoImage);
        LinearLayout casino = binding.gameCasinoButton;
        casino.setOnClickListener(view1 -> navigator.navigate("473075"));
        itemViews.add(new MenuItem2("473075", "", casino));

        Glide.with(requireActivity()).load(R.drawable.game_pocker_squre_args).override(144, 144).into(binding.gamePokerImage);
        LinearLayout pkr = binding.gamePokerButton;
        pkr.setOnClickListener(view1 -> navigator.navigate("473076"));
        itemViews.add(new MenuItem2("473076", "", pkr));

        Glide.with(requireActivity()).load(R.drawable.game_slots_squre_args).override(144, 144).into(binding.gameSlotsImage);
        LinearLayout slot = binding.gameSlotsButton;
        slot.setOnClickListener(view1 -> navigator.navigate("473077"));
        itemViews.add(new MenuItem2("473077", "", slot));

        Glide.with(requireActivity()).load(R.drawable.promsi_args).override(500, 200).into(binding.promoImage);
        LinearLayout prm = binding.promoButton;
        prm.setOnClickListener(v -> navigator.navigate("386585"));
        itemViews.add(new MenuItem2("386585", "", prm));

        Glide.with(requireActivity()).load(R.drawable.reward_args).override(144, 144).into(binding.rewardImage);
        LinearLayout rw = binding.rewardButton;
        rw.setOnClickListener(v -> navigator.navigate("464148"));
        itemViews.add(new MenuItem2("464148", "", rw));

        Glide.with(requireActivity()).load(R.drawable.activity_args).override(144, 144).into(binding.activityImage);
        LinearLayout atv = binding.activityButton;
        atv.setOnClickListener(v -> navigator.navigate("464151"));
        itemViews.add(new MenuItem2("464151", "", atv));

        Glide.with(requireActivity()).load(R.drawable.daily_bonus_args).override(144, 144).into(binding.dailyBonusImage);
        LinearLayout dly = binding.dailyBonusButton;
        dly.setOnClickListener(v -> navigator.navigate("464152"));
        itemViews.add(new MenuItem2("464152", "", dly));

        Glide.with(requireActivity()).load(R.drawable.bonus_mingguan_args).override(144, 144).into(binding.weeklyBonusImage);
        LinearLayout weekly = binding.weeklyBonusButton;
        weekly.setOnClickListener(v -> navigator.navigate("464149"));
        itemViews.add(new MenuItem2("464149", "", weekly));

        Glide.with(requireActivity()).load(R.drawable.bonus_bulanan_args).override(144, 144).into(binding.monthlyBonusImage);
        LinearLayout mthly = binding.monthlyBonusButton;
        mthly.setOnClickListener(v -> navigator.navigate("11548"));
        itemViews.add(new MenuItem2("11548", "", mthly));

        Glide.with(requireActivity()).load(R.drawable.bonus_mine_args).override(144, 144).into(binding.miningBonusImage);
        LinearLayout mining = binding.miningBonusButton;
        mining.setOnClickListener(v -> navigator.navigate("440079"));
        itemViews.add(new MenuItem2("440079", "", mining));

        Glide.with(requireActivity()).load(R.drawable.bonus_freebet_args).override(144, 144).into(binding.freebetImage);
        LinearLayout freebet = binding.freebetButton;
        freebet.setOnClickListener(v -> navigator.navigate("289418"));
        itemViews.add(new MenuItem2("289418", "", freebet));

        Glide.with(requireActivity()).load(R.drawable.bonus_referral_args).override(144, 144).into(binding.referralImage);
        LinearLayout referral = binding.referralButton;
        referral.setOnClickListener(v -> navigator.navigate("459284"));
        itemViews.add(new MenuItem2("459284", "", referral));

        Glide.with(requireActivity()).load(R.drawable.promosi_bonus_args).override(500, 200).into(binding.promoBonusImage);
        LinearLayout prmbns = binding.promoBonusButton;
        prmbns.setOnClickListener(v -> navigator.navigate("386582"));
        itemViews.add(new MenuItem2("386582", "", prmbns));

        Glide.with(requireActivity()).load(R.drawable.komisi_harian_args).override(144, 144).into(binding.dailyCommissionImage);
        LinearLayout dkms = binding.dailyCommissionButton;
        dkms.setOnClickListener(v -> navigator.navigate("11551"));
        itemViews.add(new MenuItem2("11551", "", dkms));

        Glide.with(requireActivity()).load(R.drawable.komisi_mingguan_args).override(144, 144).into(binding.weeklyCommissionImage);
        LinearLayout wkms = binding.weeklyCommissionButton;
        wkms.setOnClickListener(v -> navigator.navigate("328221"));
        itemViews.add(new MenuItem2("328221", "", wkms));

        Glide.with(requireActivity()).load(R.drawable.komisi_live_args).override(144, 144).into(binding.liveCommissionImage);
        LinearLayout lkms = binding.liveCommissionButton;
        lkms.setOnClickListener(v -> navigator.navigate("323860"));
        itemViews.add(new MenuItem2("323860", "", lkms));

        Glide.with(requireActivity()).load(R.drawable.komisi_bulanan_args).override(144, 144).into(binding.monthlyCommissionImage);
        LinearLayout mkms = binding.monthlyCommissionButton;
        mkms.setOnClickListener(v -> navigator.navigate("323861"));
        itemViews.add(new MenuItem2("323861", "", mkms));

        Glide.with(requireActivity()).load(R.drawable.message_box_args).override(500, 200).into(binding.messageBoxImage);
        LinearLayout msgbox = binding.messageBoxButton;
        msgbox.setOnClickListener(v -> navigator.navigate("393740"));
        itemViews.add(new MenuItem2("393740", "", msgbox));

        HomeMenuBinding items = binding;

        // The header views are kept in fields so bindMember, onResume and toggleMaskedValue can
        // update them without the binding.
        name = items.nameText;
        idLabel = items.idText;
        valueLabel = items.valueText;
        detailLabel = items.detailText;
        footerLabel = items.footerText;

        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // registered again with the next view.
        sessionViewModel.getSession().observe(getViewLifecycleOwner(), memberI -> {
            bindMember(memberViewModel, memberI);
        });

        // These three buttons open their activities directly instead of going through the
        // navigator.
        binding.commissionExchangeButton.setOnClickListener(this::openCommissionExchange);
        binding.depositTicketButton.setOnClickListener(this::openTiketDeposit);
        binding.pointExchangeButton.setOnClickListener(this::openPointExchange);

        // A notice is treated as a navigator key and opens that section.
        noticeViewModel.getNotice().observe(getViewLifecycleOwner(), notice -> handleNotice(navigator, notice));
        // The banner flag drives onRefreshState, which tracks visibility and schedules the banner
        // to be turned back on.
        noticeViewModel.getBannerEnabled().observe(getViewLifecycleOwner(), refreshing -> onRefreshState(refreshing));
    }

    /**
     * Members with an empty name are ignored, so the header and the stored memberInfo only change
     * for a named member.
     */
    private void bindMember(MemberViewModel memberViewModel, MemberInfo memberI) {
        if(!memberI.getName().isEmpty()){
            MemberInfo previous = memberInfo;
            memberInfo = memberI;
            selectedKey = memberInfo.getGroupId();

            // Visibility is only recomputed when the group id changes, which skips the loop on
            // updates that only touch the balance or labels.
            if(!previous.getGroupId().equals(memberI.getGroupId())){
                if(!itemViews.isEmpty()) {
                    for (int idx = 0; idx < itemViews.size(); idx++) {
                        MenuItem2 menu = itemViews.get(idx);
                        if (ApiUtils.containsText(menu.getHiddenGroups(), "|" + selectedKey + "|")) menu.getView().setVisibility(View.GONE);
                        else menu.getView().setVisibility(View.VISIBLE);
                    }
                }
            }

            name.setText(memberI.getName());
            idLabel.setText(memberI.getMemberId());
            valueLabel.setText(memberI.getBalance());

            // When the balance can't be toggled, no icon is set here, and any icon already on the
            // label stays.
            if(memberI.isBalanceToggleable()) {
                if(!memberI.getBalance().equals("******")){
                    valueLabel.setCompoundDrawablesWithIntrinsicBounds(iconNormal, null, null, null);
                    valueLabel.setCompoundDrawablePadding(20);
                }
                else{
                    valueLabel.setCompoundDrawablesWithIntrinsicBounds(iconHidden, null, null, null);
                    valueLabel.setCompoundDrawablePadding(20);
                }
            }
            // The listener is replaced on every bind, so a tap always uses the member passed with
            // the latest session.
            valueLabel.setOnClickListener(view -> toggleMaskedValue(memberI, memberViewModel, view));
            detailLabel.setText(memberI.getDetail());
            footerLabel.setText(memberI.getFooter());
        }
    }

    /**
     * Shows the balance of the member captured when the listener was set, asks the view model to
     * flip the mask, then picks the icon from that same captured balance.
     */
    private void toggleMaskedValue(MemberInfo memberI, MemberViewModel memberViewModel, View view) {
        valueLabel.setText(memberI.getBalance());
        if(memberI.isBalanceToggleable()) {
            memberViewModel.toggleMask();
            // If either tinted drawable failed to load in onViewCreated, the icon is left
            // unchanged.
            if(iconNormal==null || iconHidden==null)return;
            if (!memberI.getBalance().equals("******")) {
                valueLabel.setCompoundDrawablesWithIntrinsicBounds(iconNormal, null, null, null);
                valueLabel.setCompoundDrawablePadding(20);
            } else {
                valueLabel.setCompoundDrawablesWithIntrinsicBounds(iconHidden, null, null, null);
                valueLabel.setCompoundDrawablePadding(20);
            }
        }
    }

    /**
     * Tracing the cycle: false marks the fragment not visible and posts enableBanner once; after
     * 3000 ms that sets true, this runs again, marks it visible and drops the handler so the next
     * false can schedule again.
     */
    private void onRefreshState(Boolean refreshing) {
        if (refreshing) {
            visible = true;
            if (delayHandler != null) {
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler = null;
            }
        } else {
            visible = false;
            // A second false while a task is pending is ignored, so the delay is not restarted.
            if (delayHandler == null) {
                delayHandler = new Handler(Looper.getMainLooper());
                delayHandler.postDelayed(this::enableBanner, 3000);
            }
        }
    }

    /**
     * Sets the flag observed in onViewCreated, which brings control back into onRefreshState with
     * true.
     */
    private void enableBanner() {
        noticeViewModel.setBannerEnabled(true);
    }

    /**
     * The notice is cleared before navigating so it is acted on once; null or empty values are
     * ignored, which also covers the cleared value if it reaches this observer.
     */
    private void handleNotice(MenuNavigator navigator, String notice) {
        if (notice == null || notice.equals(""))return;
        noticeViewModel.setNotice("");
        navigator.navigate(notice);
    }

    /**
     * Opens TukarPoinActivity on top of the host activity; the two methods below do the same for
     * TiketDepositActivity and TukarKomisiActivity.
     */
    private void openPointExchange(View view) {
        startActivity(new Intent(requireActivity(), TukarPoinActivity.class));
    }

    private void openTiketDeposit(View view) {
        startActivity(new Intent(requireActivity(), TiketDepositActivity.class));
    }

    private void openCommissionExchange(View view) {
        startActivity(new Intent(requireActivity(), TukarKomisiActivity.class));
    }

    /**
     * Packs the position under "home" and the member id under "idmem"; onCreate reads both, so the
     * fragment should be made through this method.
     */
    public static MemberMenuFragment newInstance(int position, String idmem){
        MemberMenuFragment fragment = new MemberMenuFragment();
        Bundle args = new Bundle();
        args.putInt("home", position);
        args.putString("idmem", idmem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newconfig) {
        super.onConfigurationChanged(newconfig);
        // menuLayout is set in onViewCreated, so a change before the view exists is skipped.
        if(menuLayout!=null) {
            if (newconfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int screenWidth = ApiUtils.getScreenWidth(requireActivity());
                if(setting.bottomMenu.equals("yes")) {
                    menuLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, getResources().getDimensionPixelSize(R.dimen._45sdp));
                }
                else menuLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, 30 * density);
            } else {
                if(setting.bottomMenu.equals("yes")) menuLayout.setPadding(0, 0 , 0, getResources().getDimensionPixelSize(R.dimen._45sdp));
                else menuLayout.setPadding(0, 0, 0, 30 * density);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the arguments were set, as newInstance does.
        homeIndex = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");
        // For a 1080 px screen: when hasEnoughMemory() is true, columnWidth is 540. Otherwise
        // screenWidth itself is halved to 540 and columnWidth is 270.
        screenWidth = ApiUtils.getScreenWidth(requireActivity());
        if(hasEnoughMemory())columnWidth = screenWidth / 2;
        else {
            screenWidth /= 2;
            columnWidth = screenWidth / 2;
        }
        // Fetched here so it already exists when onViewCreated observes its session.
        sessionViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
    }
}
