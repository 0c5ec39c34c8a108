/*
 * Inflates the home layout, looks up its content container, promo list and ten image-and-tile
 * pairs once, and keeps them in public final fields for the caller. inflate always inflates
 * detached and adds the root itself only when asked, so the parent's layout parameters apply
 * either way. A field is null if its id is missing from the inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.R;

/**
 * View binding for layout home.xml: the info tab (HomeFragment4).
 */
public final class HomeBinding {
    private final View rootView;
    public final LinearLayout contentLayout;
    public final RecyclerView promoList;
    public final ImageView menuImage1;
    public final LinearLayout menuLayout1;
    public final ImageView menuImage2;
    public final LinearLayout menuLayout2;
    public final ImageView menuImage3;
    public final LinearLayout menuLayout3;
    public final ImageView menuImage4;
    public final LinearLayout menuLayout4;
    public final ImageView menuImage5;
    public final LinearLayout menuLayout5;
    public final ImageView menuImage6;
    public final LinearLayout menuLayout6;
    public final ImageView menuImage7;
    public final LinearLayout menuLayout7;
    public final ImageView menuImage8;
    public final LinearLayout menuLayout8;
    public final ImageView menuImage9;
    public final LinearLayout menuLayout9;
    public final ImageView menuImage10;
    public final LinearLayout menuLayout10;

    /**
     * Private, so instances come only from inflate, and rootView is therefore always an inflated
     * home layout.
     */
    private HomeBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup searches the inflated tree once here, and callers then use the fields
        // instead of repeating the search.
        contentLayout = rootView.findViewById(R.id.contentLayout);
        promoList = rootView.findViewById(R.id.promoList);
        menuImage1 = rootView.findViewById(R.id.menuImage1);
        menuLayout1 = rootView.findViewById(R.id.menuLayout1);
        menuImage2 = rootView.findViewById(R.id.menuImage2);
        menuLayout2 = rootView.findViewById(R.id.menuLayout2);
        menuImage3 = rootView.findViewById(R.id.menuImage3);
        menuLayout3 = rootView.findViewById(R.id.menuLayout3);
        menuImage4 = rootView.findViewById(R.id.menuImage4);
        menuLayout4 = rootView.findViewById(R.id.menuLayout4);
        menuImage5 = rootView.findViewById(R.id.menuImage5);
        menuLayout5 = rootView.findViewById(R.id.menuLayout5);
        menuImage6 = rootView.findViewById(R.id.menuImage6);
        menuLayout6 = rootView.findViewById(R.id.menuLayout6);
        menuImage7 = rootView.findViewById(R.id.menuImage7);
        menuLayout7 = rootView.findViewById(R.id.menuLayout7);
        menuImage8 = rootView.findViewById(R.id.menuImage8);
        menuLayout8 = rootView.findViewById(R.id.menuLayout8);
        menuImage9 = rootView.findViewById(R.id.menuImage9);
        menuLayout9 = rootView.findViewById(R.id.menuLayout9);
        menuImage10 = rootView.findViewById(R.id.menuImage10);
        menuLayout10 = rootView.findViewById(R.id.menuLayout10);
    }

    public View getRoot() {
        return rootView;
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is off lets the root take layout parameters from the
        // parent without being added yet.
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this line throws
            // NullPointerException. With false, parent may be null.
            parent.addView(root);
        }
        return new HomeBinding(root);
    }
}
