/*
 * Builds a home screen of tappable menu tiles and keeps it in step with the signed-in member's
 * data. onCreate reads the "home" and "idmem" arguments and sizes the layout from the screen
 * width. onCreateView inflates the binding. onViewCreated then pads the container for the
 * orientation, loads each tile image with Glide, attaches a click lambda that calls a static
 * helper passing a fixed id to MenuNavigator, and records the tile in menuItems. Member session
 * updates rebuild the ticker text and hide tiles by group, and onResume does the same again. A
 * banner flag from an activity-scoped HomeViewModel drives a three-second delayed re-enable
 * through busyHandler.
 */
package app.home;

import android.app.ActivityManager;
import android.content.Context;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.ApiUtils;
import com.quasarix.otoreport.library.BoundsDrawable;
import com.quasarix.otoreport.library.MemberInfo;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;

import databinding.FragmentHomeBinding;
import home.MenuNavigator;

/**
 * Tile taps never reach onClick below: each tile gets its own lambda in onViewCreated, so the
 * View.OnClickListener interface is satisfied by an empty method.
 */
public class HomeFragment extends Fragment implements View.OnClickListener  {

    /**
     * Every openMenu helper in this class follows this shape. It ignores the view argument and
     * passes the id written in its own name to MenuNavigator.navigate, so the destination depends
     * only on that literal. The helpers are static so each click lambda has to hand in the tracker
     * built in onViewCreated. A new tile therefore needs its own helper, a listener that calls it,
     * and a MenuItem2 entry with the same id.
     */
    private static void openMenu473264(MenuNavigator tracker, View view){
        tracker.navigate("473264");
    }

    private static void openMenu473147(MenuNavigator tracker, View view){
        tracker.navigate("473147");
    }

    private static void openMenu473265(MenuNavigator tracker, View view){
        tracker.navigate("473265");
    }

    private static void openMenu473148(MenuNavigator tracker, View view){
        tracker.navigate("473148");
    }

    private static void openMenu473266(MenuNavigator tracker, View view){
        tracker.navigate("473266");
    }

    private static void openMenu473149(MenuNavigator tracker, View view){
        tracker.navigate("473149");
    }

    private static void openMenu473103(MenuNavigator tracker, View view){
        tracker.navigate("473103");
    }

    private static void openMenu473128(MenuNavigator tracker, View view){
        tracker.navigate("473128");
    }

    private static void openMenu473267(MenuNavigator tracker, View view){
        tracker.navigate("473267");
    }

    private static void openMenu473131(MenuNavigator tracker, View view){
        tracker.navigate("473131");
    }

    private static void openMenu473113(MenuNavigator tracker, View view){
        tracker.navigate("473113");
    }

    private static void openMenu473132(MenuNavigator tracker, View view){
        tracker.navigate("473132");
    }

    private static void openMenu473268(MenuNavigator tracker, View view){
        tracker.navigate("473268");
    }

    private static void openMenu473108(MenuNavigator tracker, View view){
        tracker.navigate("473108");
    }

    private static void openMenu473269(MenuNavigator tracker, View view){
        tracker.navigate("473269");
    }

    private static void openMenu473133(MenuNavigator tracker, View view){
        tracker.navigate("473133");
    }

    private static void openMenu473270(MenuNavigator tracker, View view){
        tracker.navigate("473270");
    }

    private static void openMenu473134(MenuNavigator tracker, View view){
        tracker.navigate("473134");
    }

    private static void openMenu473271(MenuNavigator tracker, View view){
        tracker.navigate("473271");
    }

    private static void openMenu473135(MenuNavigator tracker, View view){
        tracker.navigate("473135");
    }

    private static void openMenu473272(MenuNavigator tracker, View view){
        tracker.navigate("473272");
    }

    private static void openMenu473273(MenuNavigator tracker, View view){
        tracker.navigate("473273");
    }

    private static void openMenu473274(MenuNavigator tracker, View view){
        tracker.navigate("473274");
    }

    private static void openMenu473275(MenuNavigator tracker, View view){
        tracker.navigate("473275");
    }

    /**
     * The tile images for these ids load at 500 by 200 pixels instead of 144 by 144, but they
     * navigate the same way as the square tiles.
     */
    private static void openMenu473104(MenuNavigator tracker, View view){
        tracker.navigate("473104");
    }

    private static void openMenu473110(MenuNavigator tracker, View view){
        tracker.navigate("473110");
    }

    private static void openMenu473276(MenuNavigator tracker, View view){
        tracker.navigate("473276");
    }

    private static void openMenu473245(MenuNavigator tracker, View view){
        tracker.navigate("473245");
    }

    private static void openMenu473277(MenuNavigator tracker, View view){
        tracker.navigate("473277");
    }

    private static void openMenu473278(MenuNavigator tracker, View view){
        tracker.navigate("473278");
    }

    private static void openMenu473279(MenuNavigator tracker, View view){
        tracker.navigate("473279");
    }

    private static void openMenu473280(MenuNavigator tracker, View view){
        tracker.navigate("473280");
    }

    private static void openMenu473281(MenuNavigator tracker, View view){
        tracker.navigate("473281");
    }


    private static void openMenu473282(MenuNavigator tracker, View view){
        tracker.navigate("473282");
    }


    private static void openMenu473116(MenuNavigator tracker, View view){
        tracker.navigate("473116");
    }


    private static void openMenu473284(MenuNavigator tracker, View view){
        tracker.navigate("473284");
    }


    private static void openMenu473283(MenuNavigator tracker, View view){
        tracker.navigate("473283");
    }


    private static void openMenu473105(MenuNavigator tracker, View view){
        tracker.navigate("473105");
    }


    private static void openMenu473285(MenuNavigator tracker, View view){
        tracker.navigate("473285");
    }


    private static void openMenu473286(MenuNavigator tracker, View view){
        tracker.navigate("473286");
    }


    private static void openMenu473287(MenuNavigator tracker, View view){
        tracker.navigate("473287");
    }


    private static void openMenu473119(MenuNavigator tracker, View view){
        tracker.navigate("473119");
    }


    private static void openMenu473165(MenuNavigator tracker, View view){
        tracker.navigate("473165");
    }


    private static void openMenu473167(MenuNavigator tracker, View view){
        tracker.navigate("473167");
    }


    private static void openMenu473169(MenuNavigator tracker, View view){
        tracker.navigate("473169");
    }


    private static void openMenu473170(MenuNavigator tracker, View view){
        tracker.navigate("473170");
    }


    private static void openMenu473122(MenuNavigator tracker, View view){
        tracker.navigate("473122");
    }


    private static void openMenu473150(MenuNavigator tracker, View view){
        tracker.navigate("473150");
    }


    private static void openMenu473106(MenuNavigator tracker, View view){
        tracker.navigate("473106");
    }


    private static void openMenu473151(MenuNavigator tracker, View view){
        tracker.navigate("473151");
    }


    private static void openMenu473152(MenuNavigator tracker, View view){
        tracker.navigate("473152");
    }


    private static void openMenu473153(MenuNavigator tracker, View view){
        tracker.navigate("473153");
    }


    private static void openMenu473154(MenuNavigator tracker, View view){
        tracker.navigate("473154");
    }


    private static void openMenu473155(MenuNavigator tracker, View view){
        tracker.navigate("473155");
    }


    private static void openMenu473156(MenuNavigator tracker, View view){
        tracker.navigate("473156");
    }


    /**
     * This is the first tile registered in onViewCreated, so its MenuItem2 sits at index 0 of
     * menuItems.
     */
    private static void openMenu473069(MenuNavigator tracker, View view){
        tracker.navigate("473069");
    }


    private static void openMenu473157(MenuNavigator tracker, View view){
        tracker.navigate("473157");
    }


    private static void openMenu473102(MenuNavigator tracker, View view){
        tracker.navigate("473102");
    }


    private static void openMenu473160(MenuNavigator tracker, View view){
        tracker.navigate("473160");
    }


    private static void openMenu473246(MenuNavigator tracker, View view){
        tracker.navigate("473246");
    }


    private static void openMenu473162(MenuNavigator tracker, View view){
        tracker.navigate("473162");
    }


    private static void openMenu473248(MenuNavigator tracker, View view){
        tracker.navigate("473248");
    }


    private static void openMenu473125(MenuNavigator tracker, View view){
        tracker.navigate("473125");
    }


    private static void openMenu473249(MenuNavigator tracker, View view){
        tracker.navigate("473249");
    }


    private static void openMenu473107(MenuNavigator tracker, View view){
        tracker.navigate("473107");
    }


    private static void openMenu473260(MenuNavigator tracker, View view){
        tracker.navigate("473260");
    }


    private static void openMenu473143(MenuNavigator tracker, View view){
        tracker.navigate("473143");
    }


    private static void openMenu473261(MenuNavigator tracker, View view){
        tracker.navigate("473261");
    }


    private static void openMenu473144(MenuNavigator tracker, View view){
        tracker.navigate("473144");
    }


    private static void openMenu473262(MenuNavigator tracker, View view){
        tracker.navigate("473262");
    }


    private static void openMenu473145(MenuNavigator tracker, View view){
        tracker.navigate("473145");
    }


    private static void openMenu473263(MenuNavigator tracker, View view){
        tracker.navigate("473263");
    }


    private static void openMenu473146(MenuNavigator tracker, View view){
        tracker.navigate("473146");
    }

    /**
     * Valid only between onCreateView and onDestroyView. onDestroyView sets it back to null, so
     * code that runs after the view is gone must not read it.
     */
    private FragmentHomeBinding binding;
    /**
     * Filled in onViewCreated in the same order the tiles are registered. bindProfile and onResume
     * both walk the whole list to set tile visibility. It is a new list for each view, so entries
     * never point at views from an earlier view instance.
     */
    private ArrayList<MenuItem2> menuItems;

    /**
     * Non-null exactly while a delayed markLoaded is pending. updateBusyState uses the null check
     * so that at most one post is queued at a time.
     */
    private Handler busyHandler;

    /**
     * Bound to the main looper in onViewCreated. onDestroy clears every callback and message
     * queued on it.
     */
    private Handler uiHandler;
    /**
     * Taken from a provider keyed on the activity, so other components using the same activity
     * share its notice and banner values.
     */
    private HomeViewModel homeViewModel;

    int rowCount =0;

    HashMap imageCache = new HashMap();

    /**
     * Display density cut to a whole number by an int cast, so the 30-unit bottom padding comes
     * out in steps of 30 pixels.
     */
    int density;

    /**
     * The binding's menuContainer. Both padding blocks write to it, and onConfigurationChanged
     * returns early while it is still null.
     */
    LinearLayout contentLayout;

    /**
     * Activity-scoped, like homeViewModel. Its session value feeds bindProfile once the view is
     * created.
     */
    private MemberViewModel memberViewModel;
    /**
     * isActive is set from several places: the view lifecycle callbacks, onResume and updateBusyState.
     * Any one of them can overwrite what another has set.
     */
    boolean  isActive = false,isLoading =false;

    /**
     * Begins as a freshly built MemberInfo. bindProfile replaces the whole object, and only when
     * the incoming member id is non-empty. onResume reads whatever object is here at that moment.
     */
    MemberInfo profile = new MemberInfo();

    /**
     * Set from the profile's group id. The visibility loops wrap it in pipes to test each tile's
     * hidden-group text.
     */
    private String currentGroupId;

    String titleText = "",subtitleText = "",pointsText ="",commissionText ="",levelText = "",phoneText ="",memberId = "";

    /**
     * Assigned from the binding inside bindProfile and reused by onResume, which has no binding
     * lookup of its own.
     */
    private TextView tickerText;

    /**
     * Assigned in onViewCreated only when both drawables of a pair loaded, so a pair stays null if
     * either resource lookup returns null.
     */
    BoundsDrawable accentIconFirst,accentIconSecond,tintIconFirst,tintIconSecond;

    /**
     * Holds the int stored under "home" by newInstance.
     */
    private int homeMode;

    /**
     * Filled in once in onCreate and not recomputed on rotation.
     */
    int columnWidth;

    /**
     * The real screen width when hasEnoughMemory is true; otherwise onCreate stores half of it
     * here.
     */
    int screenWidth;


    /**
     * Accepts a session value and ignores it when its member id is empty. Otherwise it makes the
     * value the current profile and group, recomputes tile visibility only if the group changed,
     * and rebuilds the scrolling ticker from the profile's template.
     */
    private void bindProfile(MemberInfo info) {
        if(!info.getMemberId().isEmpty()) {
            // The old profile is kept only for the group comparison below. After the assignment
            // that follows, the field points at the new object.
            MemberInfo previous = profile;
            profile = info;
            this.currentGroupId=info.getGroupId();
            // Menu visibility is recomputed only when the group id differs from the previously
            // bound profile. Rebinding the same group skips the loop, and onResume covers the refresh on
            // each resume.
            if(!previous.getGroupId().equals(info.getGroupId())) {
                if(!menuItems.isEmpty()) {
                    // hide the menu entries whose group list contains the member's group
                    for (int i = 0; i < menuItems.size(); i++) {
                        MenuItem2 item = menuItems.get(i);
                        // The group id is wrapped in pipes so only a whole entry matches. With
                        // hidden groups "|2|15|", group 5 searches for "|5|", finds nothing and
                        // stays visible, while group 15 matches and the tile is set to GONE.
                        if(ApiUtils.containsText(item.getHiddenGroups(),"|"+this.currentGroupId+"|")){
                            // GONE, unlike INVISIBLE, takes the tile out of layout so the
                            // remaining tiles close the gap.
                            item.getView().setVisibility(View.GONE);
                        }else{
                            // Tiles are set back to VISIBLE explicitly so that a tile hidden for
                            // one group shows again after a switch to a group that does not hide
                            // it.
                            item.getView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Cached in a field because onResume writes to the same TextView without going through
            // the binding.
            this.tickerText = binding.tickerText;

            if (!info.getInfoTemplate().isEmpty()) {
                // Each bracketed token in the template is swapped for the matching profile value:
                // [idmember] for the member id, [saldo] for the balance, [komisi] for the
                // commission, [poin] for the points and [nama] for the name. String.replace swaps
                // every occurrence and leaves the template unchanged when a token is absent.
                String ticker = info.getInfoTemplate().replace("[idmember]", info.getMemberId()).replace("[saldo]", info.getBalance()).replace("[komisi]", info.getCommission()).replace("[poin]", info.getPoints()).replace("[nama]", info.getName());
                this.tickerText.setText(ticker);
                // TextView only scrolls marquee-ellipsized text while it is selected, so the
                // ticker is selected right after its text is set.
                this.tickerText.setSelected(true);
                // An empty group id here leaves currentGroupId as the earlier assignment set it.
                if (!info.getGroupId().isEmpty()) {
                    this.currentGroupId=info.getGroupId();
                }
            }
        }
    }

    /**
     * Returns true only when the device is not flagged as low-RAM and the per-app memory class is
     * at least 128 MB. A true result keeps the full screen width in onCreate.
     */
    boolean hasEnoughMemory() {
        // requireActivity throws if the fragment is not attached. It is called from onCreate,
        // where an activity is present.
        final ActivityManager activityManager =
                (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);

        // For example, a non-low-RAM device with a memory class of 256 returns true, while a
        // memory class of 96, or any device flagged low-RAM, returns false.
        return !activityManager.isLowRamDevice() && activityManager.getMemoryClass() >= 128;
    }

    setting appSettings;

    /**
     * Marks the fragment inactive and drops anything still queued on uiHandler so no queued work
     * runs against a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isActive=false;
        // Passing null as the token removes every pending callback and message on this handler,
        // not just one kind.
        uiHandler.removeCallbacksAndMessages(null);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack. Clearing the binding
        // releases the old view hierarchy until onCreateView inflates a new one.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause, onStop and onDestroy all clear isActive, so the fragment counts as inactive as
        // soon as it leaves the foreground.
        this.isActive = false;
    }

    @Override
    public void onClick(View view) {}


    /**
     * On every resume, rebuilds the ticker from the stored profile and reapplies group visibility
     * to every tile, without the group-changed check bindProfile uses. This brings the screen back
     * in step after the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.isActive = true;

        String ticker;

        // The placeholders are replaced in a different order than in bindProfile: [nama] before
        // [poin]. For a template whose tokens do not overlap the result is the same.
        if(!this.profile.getInfoTemplate().isEmpty()) {
            ticker = this.profile.getInfoTemplate().replace("[idmember]", this.profile.getMemberId()).replace("[saldo]", this.profile.getBalance()).replace("[komisi]",
                    this.profile.getCommission()).replace("[nama]", this.profile.getName()).replace("[poin]", this.profile.getPoints());
            // This writes through the tickerText field that bindProfile set earlier.
            this.tickerText.setText(ticker);
            this.tickerText.setSelected(true);
            this.tickerText.setText(ticker);
            this.tickerText.setSelected(true);
            if(!this.profile.getGroupId().isEmpty()) {
                this.currentGroupId=this.profile.getGroupId();
            }

        }

        this.profile.getMemberId().isEmpty();

        // Visibility is only recomputed when a group is known. With an empty group id the tiles
        // keep whatever visibility they last had.
        if(!this.profile.getGroupId().isEmpty()){
            this.currentGroupId=this.profile.getGroupId();
            // menuItems is built in onViewCreated, which the fragment lifecycle runs before
            // onResume for a fragment that has a view.
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem2 item = menuItems.get(i);
                if(ApiUtils.containsText(item.getHiddenGroups(),"|"+this.currentGroupId+"|")){
                    item.getView().setVisibility(View.GONE);
                }else{
                    item.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared again here in case something set it after onPause.
        this.isActive = false;
    }



    /**
     * The argument keys "home" and "idmem" must match the ones read back in onCreate.
     */
    public static HomeFragment newInstance(int type, String memberId) {

        // Creates the fragment and stores the mode number and member id as arguments, which
        // onCreate reads back.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("home", type);
        args.putString("idmem", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Does nothing for a null or empty id. Otherwise it clears the stored notice before
     * navigating, so when the notice observer next receives the stored value it finds it empty and
     * returns here without navigating again.
     */
    private void openNoticeMenu(MenuNavigator tracker, String menuId) {
        if ((menuId != null) && (!menuId.equals(""))) {
            // Clearing first matters: the notice observer calls back into this method, and the
            // empty value is what ends that chain.
            homeViewModel.setNotice("");
            tracker.navigate(menuId);
        }
    }
    private void markLoaded(){
        // Runs on the main looper three seconds after the banner was switched off. Setting the
        // flag back to true makes the banner observer call updateBusyState(true), which clears
        // busyHandler.
        homeViewModel.setBannerEnabled(true);

    }

    /**
     * A true flag marks the fragment active and cancels any pending delayed re-enable. A false
     * flag marks it inactive and, if nothing is pending yet, schedules markLoaded. For example,
     * false at 0 ms posts the runnable, a second false at 1000 ms is ignored because busyHandler
     * is set, and at 3000 ms markLoaded sets the flag true, which clears the handler.
     */
    private void updateBusyState(Boolean bannerEnabled) {
        if(bannerEnabled == true){
            this.isActive=true;
            if (busyHandler != null) {
                // cancel previous Runnable post
                busyHandler.removeCallbacksAndMessages(null);
                // Nulling the handler after cancelling is what lets the next false value schedule
                // a fresh post.
                busyHandler =null;
            }
        }else{
            this.isActive=false;
            if (busyHandler == null) {
                // The Handler is created lazily and only on the false branch, so the null field
                // doubles as "nothing pending".
                busyHandler = new Handler(Looper.getMainLooper());
                // The delay is 3000 milliseconds, and the lambda holds a reference to this
                // fragment until it runs or is removed.
                busyHandler.postDelayed(() -> markLoaded(), 3000);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null if newInstance was bypassed, and the getInt call below would
        // then fail.
        Bundle args = getArguments();
        // Reads both values through getArguments(), so the bundle set by newInstance must be present by this
        // point.
        this.homeMode= args.getInt("home");
        this.memberId = getArguments().getString("idmem");

        // The width comes from ApiUtils for the current activity at creation time.
        this.screenWidth = ApiUtils.getScreenWidth(requireActivity());

        // With a 1080-pixel-wide screen, a device with enough memory keeps screenWidth 1080 and
        // gets columnWidth 540. Otherwise screenWidth becomes 540 and columnWidth 270, a quarter
        // of the real width.
        if (hasEnoughMemory()) {
            columnWidth = this.screenWidth / 2;
        } else {
            this.screenWidth = this.screenWidth / 2;
            columnWidth = this.screenWidth / 2;
        }

        // The provider is keyed on requireActivity(), so every component asking it for MemberViewModel with the
        // same owner gets the same instance.
        this.memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A setting object is built here for the activity, while the padding decisions below read
        // the static setting.bottomMenu field instead.
        this.appSettings = new setting(requireActivity());

        // Any of the other setters of this flag may later overwrite this.
        this.isActive=true;

        // Because this is keyed on the activity, the notice and banner values survive this view
        // being destroyed and recreated.
        this.homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Created once per view creation and cleared in onDestroy.
        uiHandler = new Handler(Looper.getMainLooper());
        // The tracker gets the profile object this field holds right now. Java passes the
        // reference, so when bindProfile later assigns a new MemberInfo to the field, the tracker
        // still holds this earlier object.
        MenuNavigator tracker = new MenuNavigator(requireActivity(), profile);

        // A new list for this view, so visibility loops only touch tiles that belong to the
        // current view.
        menuItems = new ArrayList<>();

        this.contentLayout  = binding.menuContainer;

        // Resources.getSystem() reports the system display metrics rather than the activity's. The
        // int cast drops the fraction: a density of 2.75 becomes 2, giving 60 pixels of bottom
        // padding below, and 0.75 becomes 0, giving no bottom padding at all.
        this.density = (int) Resources.getSystem().getDisplayMetrics().density;

        // In landscape a quarter of the width is padded on each side so tiles sit in the middle
        // half. For a 2000-pixel width that is 500 pixels left and right, leaving 1000 for
        // content. This block must match the one in onConfigurationChanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { // Landscape mode
            int screenWidth = ApiUtils.getScreenWidth(requireActivity());

            // Only the exact string "yes" picks the dimen-based bottom padding; any other value
            // falls through to the density-based padding.
            if(setting.bottomMenu.equals("yes")){
                this.contentLayout.setPadding(screenWidth/4,0,screenWidth/4,getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding));
            }else{
                this.contentLayout.setPadding( screenWidth/4,0,screenWidth/4,this.density * 30);
            }

        }else { // Portrait mode
            if(setting.bottomMenu.equals("yes")){
                // Portrait has no side padding, so the tiles span the full width and only the
                // bottom padding changes.
                this.contentLayout.setPadding(0,0,0,getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding));
            }else{
                this.contentLayout.setPadding(0,0,0,this.density * 30);
            }
        }

        // The same two drawables are each loaded twice so that each pair can be tinted with a
        // different color.
        Drawable eyeIcon = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_eye,null);

        Drawable eyeOffIcon = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_eye_off,null);

        Drawable eyeIconAlt = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_eye,null);

        Drawable eyeOffIconAlt = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_eye_off,null);
        // The first pair is built only when both drawables exist; otherwise accentIconFirst and
        // accentIconSecond stay null.
        if (eyeIcon != null && eyeOffIcon != null) {

            // mutate() gives each drawable its own state before tinting, so tinting it does not
            // change other drawables loaded from the same resource.
            DrawableCompat.setTint(eyeIcon.mutate(),getResources().getColor(R.color.icon_tint));
            DrawableCompat.setTint(eyeOffIcon.mutate(),getResources().getColor(R.color.icon_tint));

            this.accentIconFirst = new BoundsDrawable(eyeIcon);
            this.accentIconSecond = new BoundsDrawable(eyeOffIcon);

            // Both icons get square bounds from icon_size. A drawable needs bounds before it can
            // be drawn directly, for example as a compound drawable.
            this.accentIconFirst.setBounds(0, 0,  getResources().getDimensionPixelSize(R.dimen.icon_size), getResources().getDimensionPixelSize(R.dimen.icon_size));
            this.accentIconSecond.setBounds(0, 0,  getResources().getDimensionPixelSize(R.dimen.icon_size), getResources().getDimensionPixelSize(R.dimen.icon_size));
        }

        // The second pair uses icon_tint_alt and, like the first, is only assigned when both
        // drawables are non-null.
        if (eyeIconAlt != null && eyeOffIconAlt != null) {
            DrawableCompat.setTint(eyeIconAlt.mutate(),getResources().getColor(R.color.icon_tint_alt));
            DrawableCompat.setTint(eyeOffIconAlt.mutate(),getResources().getColor(R.color.icon_tint_alt));

            this.tintIconFirst = new BoundsDrawable(eyeIconAlt);
            this.tintIconSecond = new BoundsDrawable(eyeOffIconAlt);
            this.tintIconFirst.setBounds(0, 0,  getResources().getDimensionPixelSize(R.dimen.icon_size), getResources().getDimensionPixelSize(R.dimen.icon_size));
            this.tintIconSecond.setBounds(0, 0,  getResources().getDimensionPixelSize(R.dimen.icon_size), getResources().getDimensionPixelSize(R.dimen.icon_size));
        }

        // Glide.with(activity) ties the request to the activity's lifecycle. override asks Glide
        // to decode at 500 by 200 pixels whatever the target view measures.
        Glide.with(requireActivity()).load(R.mipmap.tile_473069) .override(500,200).into(this.binding.icon473069);

            // Each tile takes the same three steps: find its container in the binding, set a click
            // lambda that calls the helper with the same id, and add a MenuItem2 with that id, an
            // empty string and the container.
            LinearLayout view10 = binding.menu473069;

            view10.setOnClickListener(view2 -> {
                openMenu473069(tracker,view2);

            });
            // Storing the container view in the item is what lets the visibility loops hide or
            // show the whole tile later.
            menuItems.add(new MenuItem2("473069", "",view10));

        // Square tiles are decoded at 144 by 144 pixels.
        Glide.with(requireActivity()).load(R.mipmap.tile_473102) .override(144,144).into( this.binding.icon473102);

            LinearLayout view11 = binding.menu473102;

            view11.setOnClickListener(view2 -> {
                openMenu473102(tracker,view2);

            });
            menuItems.add(new MenuItem2("473102", "",view11));

        Glide.with(requireActivity()).load(R.mipmap.tile_473103) .override(144,144).into(this.binding.icon473103);

            LinearLayout view12 = binding.menu473103;

            view12.setOnClickListener(view2 -> {
                openMenu473103(tracker,view2);

            });
            menuItems.add(new MenuItem2("473103", "",view12));

        Glide.with(requireActivity()).load(R.mipmap.tile_473104).override(144,144).into(this.binding.icon473104);

            LinearLayout view13 = binding.menu473104;

            view13.setOnClickListener(view2 -> {
                openMenu473104(tracker,view2);

            });
            menuItems.add(new MenuItem2("473104", "",view13));

        Glide.with(requireActivity()).load(R.mipmap.tile_473105) .override(144,144).into(this.binding.icon473105);

            LinearLayout view14 = binding.menu473105;

            view14.setOnClickListener(view2 -> {
                openMenu473105(tracker,view2);

            });
            menuItems.add(new MenuItem2("473105", "",view14));

        Glide.with(requireActivity()).load(R.mipmap.tile_473106).override(144,144).into( this.binding.icon473106);

            LinearLayout view15 = binding.menu473106;

            view15.setOnClickListener(view2 -> {
                openMenu473106(tracker,view2);

            });
            menuItems.add(new MenuItem2("473106", "",view15));

        Glide.with(requireActivity()).load(R.mipmap.tile_473107) .override(144,144).into(this.binding.icon473107);

            LinearLayout view16 = binding.menu473107;

            view16.setOnClickListener(view2 -> {
                openMenu473107(tracker,view2);

            });
            menuItems.add(new MenuItem2("473107", "",view16));

        Glide.with(requireActivity()).load(R.mipmap.tile_473108) .override(144,144).into(this.binding.icon473108);

            LinearLayout view17 = binding.menu473108;

            view17.setOnClickListener(view2 -> {
                openMenu473108(tracker,view2);

            });
            menuItems.add(new MenuItem2("473108", "",view17));

        // This tile is decoded at 500 by 200 pixels, like the other wide tiles.
        Glide.with(requireActivity()).load(R.mipmap.tile_473110) .override(500,200).into(this.binding.icon473110);

            LinearLayout view18 = binding.menu473110;

            view18.setOnClickListener(view2 -> {
                openMenu473110(tracker,view2);

            });
            menuItems.add(new MenuItem2("473110", "",view18));


        // The variable names skip view19 and view20. Only the binding field and the helper tie a
        // container to its id.
        Glide.with(requireActivity()).load(R.mipmap.tile_473245) .override(144,144).into( this.binding.icon473245);

            LinearLayout view21 = binding.menu473245;

            view21.setOnClickListener(view2 -> {
                openMenu473245(tracker,view2);

            });
            menuItems.add(new MenuItem2("473245", "",view21));

        Glide.with(requireActivity()).load(R.mipmap.tile_473246) .override(144,144).into(this.binding.icon473246);

            LinearLayout view22 = binding.menu473246;

            view22.setOnClickListener(view2 -> {
                openMenu473246(tracker,view2);

            });
            menuItems.add(new MenuItem2("473246", "",view22));

        Glide.with(requireActivity()).load(R.mipmap.tile_473248).override(144,144).into(this.binding.icon473248);

            LinearLayout view23 = binding.menu473248;

            view23.setOnClickListener(view2 -> {
                openMenu473248(tracker,view2);

            });
            menuItems.add(new MenuItem2("473248", "",view23));

        Glide.with(requireActivity()).load(R.mipmap.tile_473249) .override(144,144).into( this.binding.icon473249);

            LinearLayout view24 = binding.menu473249;

            view24.setOnClickListener(view2 -> {
                openMenu473249(tracker,view2);

            });
            menuItems.add(new MenuItem2("473249", "",view24));

        Glide.with(requireActivity()).load(R.mipmap.tile_473260).override(144,144).into(this.binding.icon473260);

            LinearLayout view25 = binding.menu473260;

            view25.setOnClickListener(view2 -> {
                openMenu473260(tracker,view2);

            });
            menuItems.add(new MenuItem2("473260", "",view25));

        Glide.with(requireActivity()).load(R.mipmap.tile_473261) .override(144,144).into(this.binding.icon473261);

            LinearLayout view26 = binding.menu473261;

            view26.setOnClickListener(view2 -> {
                openMenu473261(tracker,view2);

            });
            menuItems.add(new MenuItem2("473261", "",view26));

        Glide.with(requireActivity()).load(R.mipmap.tile_473262) .override(144,144).into( this.binding.icon473262);

            LinearLayout view27 = binding.menu473262;

            view27.setOnClickListener(view2 -> {
                openMenu473262(tracker,view2);

            });
            menuItems.add(new MenuItem2("473262", "",view27));

        Glide.with(requireActivity()).load(R.mipmap.tile_473263) .override(144,144).into(this.binding.icon473263);

            LinearLayout view28 = binding.menu473263;

            view28.setOnClickListener(view2 -> {
                openMenu473263(tracker,view2);

            });
            menuItems.add(new MenuItem2("473263", "",view28));

        Glide.with(requireActivity()).load(R.mipmap.tile_473264) .override(144,144).into( this.binding.icon473264);

            LinearLayout view29 = binding.menu473264;

            view29.setOnClickListener(view2 -> {
                openMenu473264(tracker,view2);

            });
            menuItems.add(new MenuItem2("473264", "",view29));

        Glide.with(requireActivity()).load(R.mipmap.tile_473265) .override(144,144).into(this.binding.icon473265);

            LinearLayout view210 = binding.menu473265;

            view210.setOnClickListener(view2 -> {
                openMenu473265(tracker,view2);

            });
            menuItems.add(new MenuItem2("473265", "",view210));

        Glide.with(requireActivity()).load(R.mipmap.tile_473266) .override(144,144).into(this.binding.icon473266);

            LinearLayout view211 = binding.menu473266;

            view211.setOnClickListener(view2 -> {
                openMenu473266(tracker,view2);

            });
            menuItems.add(new MenuItem2("473266", "",view211));

        Glide.with(requireActivity()).load(R.mipmap.tile_473267) .override(144,144).into( this.binding.icon473267);

            LinearLayout view212 = binding.menu473267;

            view212.setOnClickListener(view2 -> {
                openMenu473267(tracker,view2);

            });
            menuItems.add(new MenuItem2("473267", "",view212));

        // A wide 500 by 200 tile again. It starts the view3x run of variable names, which are
        // local names only.
        Glide.with(requireActivity()).load(R.mipmap.tile_473113) .override(500,200).into(this.binding.icon473113);

            LinearLayout view31 = binding.menu473113;

            view31.setOnClickListener(view2 -> {
                openMenu473113(tracker,view2);

            });
            menuItems.add(new MenuItem2("473113", "",view31));


        Glide.with(requireActivity()).load(R.mipmap.tile_473268) .override(144,144).into(this.binding.icon473268);

            LinearLayout view32 = binding.menu473268;

            view32.setOnClickListener(view2 -> {
                openMenu473268(tracker,view2);

            });
            menuItems.add(new MenuItem2("473268", "",view32));

        Glide.with(requireActivity()).load(R.mipmap.tile_473269) .override(144,144).into( this.binding.icon473269);

            LinearLayout view33 = binding.menu473269;

            view33.setOnClickListener(view2 -> {
                openMenu473269(tracker,view2);

            });
            menuItems.add(new MenuItem2("473269", "",view33));

        Glide.with(requireActivity()).load(R.mipmap.tile_473270).override(144,144).into(this.binding.icon473270);

            LinearLayout view34 = binding.menu473270;

            view34.setOnClickListener(view2 -> {
                openMenu473270(tracker,view2);

            });
            menuItems.add(new MenuItem2("473270", "",view34));

        Glide.with(requireActivity()).load(R.mipmap.tile_473271) .override(144,144).into( this.binding.icon473271);

            LinearLayout view35 = binding.menu473271;

            view35.setOnClickListener(view2 -> {
                openMenu473271(tracker,view2);

            });
            menuItems.add(new MenuItem2("473271", "",view35));

        Glide.with(requireActivity()).load(R.mipmap.tile_473272).override(144,144).into(this.binding.icon473272);

            LinearLayout view36 = binding.menu473272;

            view36.setOnClickListener(view2 -> {
                openMenu473272(tracker,view2);

            });
            menuItems.add(new MenuItem2("473272", "",view36));

        Glide.with(requireActivity()).load(R.mipmap.tile_473273) .override(144,144).into(this.binding.icon473273);

            LinearLayout view37 = binding.menu473273;

            view37.setOnClickListener(view2 -> {
                openMenu473273(tracker,view2);

            });
            menuItems.add(new MenuItem2("473273", "",view37));

        Glide.with(requireActivity()).load(R.mipmap.tile_473274) .override(144,144).into( this.binding.icon473274);

            LinearLayout view38 = binding.menu473274;

            view38.setOnClickListener(view2 -> {
                openMenu473274(tracker,view2);

            });
            menuItems.add(new MenuItem2("473274", "",view38));

        Glide.with(requireActivity()).load(R.mipmap.tile_473275) .override(144,144).into(this.binding.icon473275);

            LinearLayout view39 = binding.menu473275;

            view39.setOnClickListener(view2 -> {
                openMenu473275(tracker,view2);

            });
            menuItems.add(new MenuItem2("473275", "",view39));

        Glide.with(requireActivity()).load(R.mipmap.tile_473276) .override(144,144).into( this.binding.icon473276);

            LinearLayout view310 = binding.menu473276;

            view310.setOnClickListener(view2 -> {
                openMenu473276(tracker,view2);

            });
            menuItems.add(new MenuItem2("473276", "",view310));

        Glide.with(requireActivity()).load(R.mipmap.tile_473277) .override(144,144).into(this.binding.icon473277);

            LinearLayout view311 = binding.menu473277;

            view311.setOnClickListener(view2 -> {
                openMenu473277(tracker,view2);

            });
            menuItems.add(new MenuItem2("473277", "",view311));

        Glide.with(requireActivity()).load(R.mipmap.tile_473278) .override(144,144).into(this.binding.icon473278);

            LinearLayout view312 = binding.menu473278;

            view312.setOnClickListener(view2 -> {
                openMenu473278(tracker,view2);

            });
            menuItems.add(new MenuItem2("473278", "",view312));

        Glide.with(requireActivity()).load(R.mipmap.tile_473279) .override(144,144).into( this.binding.icon473279);

            LinearLayout view313 = binding.menu473279;

            view313.setOnClickListener(view2 -> {
                openMenu473279(tracker,view2);

            });
            menuItems.add(new MenuItem2("473279", "",view313));

        Glide.with(requireActivity()).load(R.mipmap.tile_473280) .override(144,144).into(this.binding.icon473280);

            LinearLayout view314 = binding.menu473280;

            view314.setOnClickListener(view2 -> {
                openMenu473280(tracker,view2);

            });
            menuItems.add(new MenuItem2("473280", "",view314));

        Glide.with(requireActivity()).load(R.mipmap.tile_473281) .override(144,144).into( this.binding.icon473281);

            LinearLayout view315 = binding.menu473281;

            view315.setOnClickListener(view2 -> {
                openMenu473281(tracker,view2);

            });
            menuItems.add(new MenuItem2("473281", "",view315));

        Glide.with(requireActivity()).load(R.mipmap.tile_473282) .override(144,144).into(this.binding.icon473282);

            LinearLayout view316 = binding.menu473282;

            view316.setOnClickListener(view2 -> {
                openMenu473282(tracker,view2);

            });
            menuItems.add(new MenuItem2("473282", "",view316));

        // The wide tile for 473116 starts the view4x run. Its id and helper match as with the
        // others.
        Glide.with(requireActivity()).load(R.mipmap.tile_473116) .override(500,200).into(this.binding.icon473116);

            LinearLayout view41 = binding.menu473116;

            view41.setOnClickListener(view2 -> {
                openMenu473116(tracker,view2);

            });
            menuItems.add(new MenuItem2("473116", "",view41));

        Glide.with(requireActivity()).load(R.mipmap.tile_473284) .override(144,144).into( this.binding.icon473284);

            LinearLayout view42 = binding.menu473284;

            view42.setOnClickListener(view2 -> {
                openMenu473284(tracker,view2);

            });
            // Ids 473284 and 473283 are registered in that order, so 473284 comes first in
            // menuItems.
            menuItems.add(new MenuItem2("473284", "",view42));

        Glide.with(requireActivity()).load(R.mipmap.tile_473283) .override(144,144).into( this.binding.icon473283);

            LinearLayout view43 = binding.menu473283;

            view43.setOnClickListener(view2 -> {
                openMenu473283(tracker,view2);

            });
            menuItems.add(new MenuItem2("473283", "",view43));

        Glide.with(requireActivity()).load(R.mipmap.tile_473285).override(144,144).into(this.binding.icon473285);

            LinearLayout view44 = binding.menu473285;

            view44.setOnClickListener(view2 -> {
                openMenu473285(tracker,view2);

            });
            menuItems.add(new MenuItem2("473285", "",view44));

        Glide.with(requireActivity()).load(R.mipmap.tile_473286) .override(144,144).into( this.binding.icon473286);

            LinearLayout view45 = binding.menu473286;

            view45.setOnClickListener(view2 -> {
                openMenu473286(tracker,view2);

            });
            menuItems.add(new MenuItem2("473286", "",view45));

        Glide.with(requireActivity()).load(R.mipmap.tile_473287).override(144,144).into(this.binding.icon473287);

            LinearLayout view46 = binding.menu473287;

            view46.setOnClickListener(view2 -> {
                openMenu473287(tracker,view2);

            });
            menuItems.add(new MenuItem2("473287", "",view46));

        // The wide tile 473119 starts the view5x run.
        Glide.with(requireActivity()).load(R.mipmap.tile_473119) .override(500,200).into(this.binding.icon473119);

            LinearLayout view51 = binding.menu473119;

            view51.setOnClickListener(view2 -> {
                openMenu473119(tracker,view2);

            });
            menuItems.add(new MenuItem2("473119", "",view51));

        Glide.with(requireActivity()).load(R.mipmap.tile_473165) .override(144,144).into( this.binding.icon473165);

            LinearLayout view52 = binding.menu473165;

            view52.setOnClickListener(view2 -> {
                openMenu473165(tracker,view2);

            });
            menuItems.add(new MenuItem2("473165", "",view52));


        Glide.with(requireActivity()).load(R.mipmap.tile_473167) .override(144,144).into(this.binding.icon473167);

            LinearLayout view53 = binding.menu473167;

            view53.setOnClickListener(view2 -> {
                openMenu473167(tracker,view2);

            });

            // Entries are added even when a tile will later be hidden, so the list always holds
            // every tile registered here.
            menuItems.add(new MenuItem2("473167", "",view53));

        Glide.with(requireActivity()).load(R.mipmap.tile_473169).override(144,144).into( this.binding.icon473169);

            LinearLayout view54 = binding.menu473169;

            view54.setOnClickListener(view2 -> {
                openMenu473169(tracker,view2);

            });
            menuItems.add(new MenuItem2("473169", "",view54));

        Glide.with(requireActivity()).load(R.mipmap.tile_473170) .override(144,144).into( this.binding.icon473170);

            LinearLayout view55 = binding.menu473170;

            view55.setOnClickListener(view2 -> {
                openMenu473170(tracker,view2);

            });
            menuItems.add(new MenuItem2("473170", "",view55));

        // The wide tile 473122 starts the view6x run.
        Glide.with(requireActivity()).load(R.mipmap.tile_473122) .override(500,200).into(this.binding.icon473122);

            LinearLayout view61 = binding.menu473122;

            view61.setOnClickListener(view2 -> {
                openMenu473122(tracker,view2);

            });
            menuItems.add(new MenuItem2("473122", "",view61));

        Glide.with(requireActivity()).load(R.mipmap.tile_473150) .override(144,144).into( this.binding.icon473150);

            LinearLayout view62 = binding.menu473150;

            view62.setOnClickListener(view2 -> {
                openMenu473150(tracker,view2);

            });
            menuItems.add(new MenuItem2("473150", "",view62));

        Glide.with(requireActivity()).load(R.mipmap.tile_473151) .override(144,144).into(this.binding.icon473151);

            LinearLayout view63 = binding.menu473151;

            view63.setOnClickListener(view2 -> {
                openMenu473151(tracker,view2);

            });
            menuItems.add(new MenuItem2("473151", "",view63));

        Glide.with(requireActivity()).load(R.mipmap.tile_473152).override(144,144).into( this.binding.icon473152);

            LinearLayout view64 = binding.menu473152;

            view64.setOnClickListener(view2 -> {
                openMenu473152(tracker,view2);

            });
            menuItems.add(new MenuItem2("473152", "",view64));

        Glide.with(requireActivity()).load(R.mipmap.tile_473153) .override(144,144).into( this.binding.icon473153);

            LinearLayout view65 = binding.menu473153;

            view65.setOnClickListener(view2 -> {
                openMenu473153(tracker,view2);

            });
            menuItems.add(new MenuItem2("473153", "",view65));

        Glide.with(requireActivity()).load(R.mipmap.tile_473154).override(144,144).into(this.binding.icon473154);

            LinearLayout view66 = binding.menu473154;

            view66.setOnClickListener(view2 -> {
                openMenu473154(tracker,view2);

            });
            menuItems.add(new MenuItem2("473154", "",view66));

        Glide.with(requireActivity()).load(R.mipmap.tile_473155) .override(144,144).into(this.binding.icon473155);

            LinearLayout view67 = binding.menu473155;

            view67.setOnClickListener(view2 -> {
                openMenu473155(tracker,view2);

            });
            menuItems.add(new MenuItem2("473155", "",view67));

        Glide.with(requireActivity()).load(R.mipmap.tile_473156) .override(144,144).into( this.binding.icon473156);

            LinearLayout view68 = binding.menu473156;

            view68.setOnClickListener(view2 -> {
                openMenu473156(tracker,view2);

            });
            menuItems.add(new MenuItem2("473156", "",view68));

        Glide.with(requireActivity()).load(R.mipmap.tile_473157) .override(144,144).into(this.binding.icon473157);

            LinearLayout view69 = binding.menu473157;

            view69.setOnClickListener(view2 -> {
                openMenu473157(tracker,view2);

            });
            menuItems.add(new MenuItem2("473157", "",view69));

        Glide.with(requireActivity()).load(R.mipmap.tile_473160) .override(144,144).into( this.binding.icon473160);

            LinearLayout view610 = binding.menu473160;

            view610.setOnClickListener(view2 -> {
                openMenu473160(tracker,view2);

            });
            menuItems.add(new MenuItem2("473160", "",view610));

        Glide.with(requireActivity()).load(R.mipmap.tile_473162) .override(144,144).into(this.binding.icon473162);

            LinearLayout view611 = binding.menu473162;

            view611.setOnClickListener(view2 -> {
                openMenu473162(tracker,view2);

            });
            menuItems.add(new MenuItem2("473162", "",view611));

        // The wide tile 473125 starts the view7x run.
        Glide.with(requireActivity()).load(R.mipmap.tile_473125) .override(500,200).into(this.binding.icon473125);

            LinearLayout view71 = binding.menu473125;

            view71.setOnClickListener(view2 -> {
                openMenu473125(tracker,view2);

            });
            menuItems.add(new MenuItem2("473125", "",view71));

        Glide.with(requireActivity()).load(R.mipmap.tile_473143).override(144,144).into(this.binding.icon473143);

            LinearLayout view72 = binding.menu473143;

            view72.setOnClickListener(view2 -> {
                openMenu473143(tracker,view2);

            });
            menuItems.add(new MenuItem2("473143", "",view72));

        Glide.with(requireActivity()).load(R.mipmap.tile_473144).override(144,144).into(this.binding.icon473144);

            LinearLayout view73 = binding.menu473144;

            view73.setOnClickListener(view2 -> {
                openMenu473144(tracker,view2);

            });
            menuItems.add(new MenuItem2("473144", "",view73));

        Glide.with(requireActivity()).load(R.mipmap.tile_473145).override(144,144).into(this.binding.icon473145);

            LinearLayout view74 = binding.menu473145;

            view74.setOnClickListener(view2 -> {
                openMenu473145(tracker,view2);

            });
            menuItems.add(new MenuItem2("473145", "",view74));

        Glide.with(requireActivity()).load(R.mipmap.tile_473146).override(144,144).into(this.binding.icon473146);

            LinearLayout view75 = binding.menu473146;

            view75.setOnClickListener(view2 -> {
                openMenu473146(tracker,view2);

            });
            menuItems.add(new MenuItem2("473146", "",view75));

        Glide.with(requireActivity()).load(R.mipmap.tile_473147).override(144,144).into( this.binding.icon473147);

            LinearLayout view76 = binding.menu473147;

            view76.setOnClickListener(view2 -> {
                openMenu473147(tracker,view2);

            });
            menuItems.add(new MenuItem2("473147", "",view76));

        Glide.with(requireActivity()).load(R.mipmap.tile_473148).override(144,144).into(this.binding.icon473148);

            LinearLayout view77 = binding.menu473148;

            view77.setOnClickListener(view2 -> {
                openMenu473148(tracker,view2);

            });
            menuItems.add(new MenuItem2("473148", "",view77));

        Glide.with(requireActivity()).load(R.mipmap.tile_473149).override(144,144).into(this.binding.icon473149);

            LinearLayout view78 = binding.menu473149;

            view78.setOnClickListener(view2 -> {
                openMenu473149(tracker,view2);

            });
            menuItems.add(new MenuItem2("473149", "",view78));

        // The wide tile 473128 starts the view8x run, and its group is the last one registered.
        Glide.with(requireActivity()).load(R.mipmap.tile_473128) .override(500,200).into(this.binding.icon473128);

            LinearLayout view81 = binding.menu473128;

            view81.setOnClickListener(view2 -> {
                openMenu473128(tracker,view2);

            });
            menuItems.add(new MenuItem2("473128", "",view81));

        Glide.with(requireActivity()).load(R.mipmap.tile_473131).override(144,144).into(this.binding.icon473131);

            LinearLayout view82 = binding.menu473131;

            view82.setOnClickListener(view2 -> {
                openMenu473131(tracker,view2);

            });
            menuItems.add(new MenuItem2("473131", "",view82));

        Glide.with(requireActivity()).load(R.mipmap.tile_473132).override(144,144).into(this.binding.icon473132);

            LinearLayout view83 = binding.menu473132;

            view83.setOnClickListener(view2 -> {
                openMenu473132(tracker,view2);

            });
            menuItems.add(new MenuItem2("473132", "",view83));

        Glide.with(requireActivity()).load(R.mipmap.tile_473133).override(144,144).into(this.binding.icon473133);

            LinearLayout view84 = binding.menu473133;

            view84.setOnClickListener(view2 -> {
                openMenu473133(tracker,view2);

            });
            menuItems.add(new MenuItem2("473133", "",view84));

        Glide.with(requireActivity()).load(R.mipmap.tile_473134).override(144,144).into(this.binding.icon473134);

            LinearLayout view85 = binding.menu473134;

            view85.setOnClickListener(view2 -> {
                openMenu473134(tracker,view2);

            });
            menuItems.add(new MenuItem2("473134", "",view85));

        Glide.with(requireActivity()).load(R.mipmap.tile_473135).override(144,144).into(this.binding.icon473135);

            LinearLayout view86 = binding.menu473135;

            view86.setOnClickListener(view2 -> {
                openMenu473135(tracker,view2);

            });
            // 473135 is the final entry added, so it is the last tile the visibility loops visit.
            menuItems.add(new MenuItem2("473135", "",view86));


        // Observing with the view lifecycle owner stops delivery when this view is destroyed. The
        // tiles above are registered first, so the first bindProfile call already finds menuItems
        // filled.
        memberViewModel.getSession().observe(getViewLifecycleOwner(), this::bindProfile);


        // Notices lead to navigation through openNoticeMenu, which resets the notice first.
        this.homeViewModel.getNotice().observe(getViewLifecycleOwner(), message ->
                openNoticeMenu(tracker, message)
        );
        // Each banner value goes through updateBusyState. That method's own delayed markLoaded
        // later feeds a true value back through this same observer.
        this.homeViewModel.getBannerEnabled().observe(getViewLifecycleOwner(), bannerEnabled ->
                updateBusyState(bannerEnabled)
        );

    }

    /**
     * Android calls this on the fragment only when the hosting activity handles the configuration
     * change itself instead of being recreated. It reapplies the same padding rules as
     * onViewCreated, using the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Guard against early calls before view is created
        if (contentLayout == null) return;

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { // Landscape mode
            // The width is read again here, so the landscape side padding follows the current
            // screen rather than the screenWidth field set in onCreate.
            int screenWidth = ApiUtils.getScreenWidth(requireActivity());
            // As in onViewCreated, only "yes" selects the dimen-based bottom padding.
            if(setting.bottomMenu.equals("yes")){
                this.contentLayout.setPadding(screenWidth/4,0,screenWidth/4,getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding));
            }else{
                this.contentLayout.setPadding( screenWidth/4,0,screenWidth/4,this.density * 30);
            }

        }else { // Portrait mode
            // Returning to portrait removes the side padding that landscape added, because
            // setPadding replaces all four values.
            if(setting.bottomMenu.equals("yes")){
                this.contentLayout.setPadding(0,0,0,getResources().getDimensionPixelSize(R.dimen.bottom_menu_padding));
            }else{
                // density is still the whole-number value taken in onViewCreated, so this bottom
                // padding matches the earlier one.
                this.contentLayout.setPadding(0,0,0,this.density * 30);
            }
        }
    }



}
