/*
 * Inflates the home_menu layout and binds its menu container, five TextViews, three plain View
 * buttons and twenty-seven image-and-button pairs into public final fields. The lookups run once
 * in the private constructor, so screens read the fields directly instead of searching the tree
 * again. An id missing from the layout leaves its field null without any error. inflate inflates
 * detached and adds the root to the parent only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarix.otoreport.R;

/**
 * View binding for layout home_menu.xml: the account tab (MemberMenuFragment).
 */
public final class HomeMenuBinding {
    private final View rootView;
    /**
     * Typed LinearLayout, so the element with this id must be a LinearLayout or a subclass. A
     * mismatch throws ClassCastException when the constructor assigns it.
     */
    public final LinearLayout menuContainer;
    /**
     * These five TextViews only hold references. The binding sets no text on them, so filling them
     * is left to the screen that uses the binding.
     */
    public final TextView nameText;
    public final TextView idText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView footerText;
    /**
     * These three buttons are typed as plain View, so the layout may use any view class for them.
     * Without a cast, only View methods are available on them.
     */
    public final View commissionExchangeButton;
    public final View depositTicketButton;
    public final View pointExchangeButton;
    /**
     * From here on, each button has an ImageView field and a LinearLayout field with matching
     * prefixes. Changing a button's icon goes through its Image field, not its Button field.
     */
    public final ImageView memberMenuImage;
    public final LinearLayout memberMenuButton;
    public final ImageView bankMenuImage;
    public final LinearLayout bankMenuButton;
    public final ImageView depositImage;
    public final LinearLayout depositButton;
    public final ImageView withdrawImage;
    public final LinearLayout withdrawButton;
    public final ImageView transferImage;
    public final LinearLayout transferButton;
    public final ImageView distributionImage;
    public final LinearLayout distributionButton;
    public final ImageView agencyUsdtImage;
    public final LinearLayout agencyUsdtButton;
    public final ImageView gameBolaImage;
    public final LinearLayout gameBolaButton;
    public final ImageView gameKenoImage;
    public final LinearLayout gameKenoButton;
    public final ImageView gameCasinoImage;
    public final LinearLayout gameCasinoButton;
    public final ImageView gamePokerImage;
    public final LinearLayout gamePokerButton;
    public final ImageView gameSlotsImage;
    public final LinearLayout gameSlotsButton;
    public final ImageView promoImage;
    public final LinearLayout promoButton;
    public final ImageView rewardImage;
    public final LinearLayout rewardButton;
    public final ImageView activityImage;
    public final LinearLayout activityButton;
    public final ImageView dailyBonusImage;
    public final LinearLayout dailyBonusButton;
    public final ImageView weeklyBonusImage;
    public final LinearLayout weeklyBonusButton;
    public final ImageView monthlyBonusImage;
    public final LinearLayout monthlyBonusButton;
    public final ImageView miningBonusImage;
    public final LinearLayout miningBonusButton;
    public final ImageView freebetImage;
    public final LinearLayout freebetButton;
    public final ImageView referralImage;
    public final LinearLayout referralButton;
    public final ImageView promoBonusImage;
    public final LinearLayout promoBonusButton;
    public final ImageView dailyCommissionImage;
    public final LinearLayout dailyCommissionButton;
    public final ImageView weeklyCommissionImage;
    public final LinearLayout weeklyCommissionButton;
    public final ImageView liveCommissionImage;
    public final LinearLayout liveCommissionButton;
    public final ImageView monthlyCommissionImage;
    public final LinearLayout monthlyCommissionButton;
    public final ImageView messageBoxImage;
    public final LinearLayout messageBoxButton;

    /**
     * Private, so inflate is the only way to get an instance, and rootView is always an inflated
     * home_menu tree.
     */
    private HomeMenuBinding(View rootView) {
        this.rootView = rootView;
        // Each findViewById walks the tree from rootView. Running them all once here costs one
        // search per field at creation instead of one per use.
        menuContainer = rootView.findViewById(R.id.menuContainer);
        nameText = rootView.findViewById(R.id.nameText);
        idText = rootView.findViewById(R.id.idText);
        valueText = rootView.findViewById(R.id.valueText);
        detailText = rootView.findViewById(R.id.detailText);
        footerText = rootView.findViewById(R.id.footerText);
        // These three are assigned to View fields, so their lookups cannot fail a cast whatever
        // view class the layout uses.
        commissionExchangeButton = rootView.findViewById(R.id.commissionExchangeButton);
        depositTicketButton = rootView.findViewById(R.id.depositTicketButton);
        pointExchangeButton = rootView.findViewById(R.id.pointExchangeButton);
        // Image and button are looked up separately. A layout with one but not the other leaves
        // only the missing field null.
        memberMenuImage = rootView.findViewById(R.id.memberMenuImage);
        memberMenuButton = rootView.findViewById(R.id.memberMenuButton);
        bankMenuImage = rootView.findViewById(R.id.bankMenuImage);
        bankMenuButton = rootView.findViewById(R.id.bankMenuButton);
        depositImage = rootView.findViewById(R.id.depositImage);
        depositButton = rootView.findViewById(R.id.depositButton);
        withdrawImage = rootView.findViewById(R.id.withdrawImage);
        withdrawButton = rootView.findViewById(R.id.withdrawButton);
        transferImage = rootView.findViewById(R.id.transferImage);
        transferButton = rootView.findViewById(R.id.transferButton);
        distributionImage = rootView.findViewById(R.id.distributionImage);
        distributionButton = rootView.findViewById(R.id.distributionButton);
        agencyUsdtImage = rootView.findViewById(R.id.agencyUsdtImage);
        agencyUsdtButton = rootView.findViewById(R.id.agencyUsdtButton);
        // The game buttons use the same pairing. This binding does not decide which of them are
        // shown.
        gameBolaImage = rootView.findViewById(R.id.gameBolaImage);
        gameBolaButton = rootView.findViewById(R.id.gameBolaButton);
        gameKenoImage = rootView.findViewById(R.id.gameKenoImage);
        gameKenoButton = rootView.findViewById(R.id.gameKenoButton);
        gameCasinoImage = rootView.findViewById(R.id.gameCasinoImage);
        gameCasinoButton = rootView.findViewById(R.id.gameCasinoButton);
        gamePokerImage = rootView.findViewById(R.id.gamePokerImage);
        gamePokerButton = rootView.findViewById(R.id.gamePokerButton);
        gameSlotsImage = rootView.findViewById(R.id.gameSlotsImage);
        gameSlotsButton = rootView.findViewById(R.id.gameSlotsButton);
        promoImage = rootView.findViewById(R.id.promoImage);
        promoButton = rootView.findViewById(R.id.promoButton);
        rewardImage = rootView.findViewById(R.id.rewardImage);
        rewardButton = rootView.findViewById(R.id.rewardButton);
        activityImage = rootView.findViewById(R.id.activityImage);
        activityButton = rootView.findViewById(R.id.activityButton);
        dailyBonusImage = rootView.findViewById(R.id.dailyBonusImage);
        dailyBonusButton = rootView.findViewById(R.id.dailyBonusButton);
        weeklyBonusImage = rootView.findViewById(R.id.weeklyBonusImage);
        weeklyBonusButton = rootView.findViewById(R.id.weeklyBonusButton);
        monthlyBonusImage = rootView.findViewById(R.id.monthlyBonusImage);
        monthlyBonusButton = rootView.findViewById(R.id.monthlyBonusButton);
        miningBonusImage = rootView.findViewById(R.id.miningBonusImage);
        miningBonusButton = rootView.findViewById(R.id.miningBonusButton);
        freebetImage = rootView.findViewById(R.id.freebetImage);
        freebetButton = rootView.findViewById(R.id.freebetButton);
        referralImage = rootView.findViewById(R.id.referralImage);
        referralButton = rootView.findViewById(R.id.referralButton);
        promoBonusImage = rootView.findViewById(R.id.promoBonusImage);
        promoBonusButton = rootView.findViewById(R.id.promoBonusButton);
        dailyCommissionImage = rootView.findViewById(R.id.dailyCommissionImage);
        dailyCommissionButton = rootView.findViewById(R.id.dailyCommissionButton);
        weeklyCommissionImage = rootView.findViewById(R.id.weeklyCommissionImage);
        weeklyCommissionButton = rootView.findViewById(R.id.weeklyCommissionButton);
        liveCommissionImage = rootView.findViewById(R.id.liveCommissionImage);
        liveCommissionButton = rootView.findViewById(R.id.liveCommissionButton);
        monthlyCommissionImage = rootView.findViewById(R.id.monthlyCommissionImage);
        monthlyCommissionButton = rootView.findViewById(R.id.monthlyCommissionButton);
        messageBoxImage = rootView.findViewById(R.id.messageBoxImage);
        messageBoxButton = rootView.findViewById(R.id.messageBoxButton);
    }

    /**
     * Returns the same root instance on every call, because the binding never re-inflates.
     */
    public View getRoot() {
        return rootView;
    }

    public static HomeMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent here supplies layout parameters only. The view is attached further down, not
        // by the inflater.
        View root = inflater.inflate(R.layout.home_menu, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent. With attachToParent false a null parent is
            // accepted, and the root stays detached until the caller adds it.
            parent.addView(root);
        }
        // The same root is wrapped whether attached or not, so the caller always gets a usable
        // binding and getRoot() result.
        return new HomeMenuBinding(root);
    }
}
