/*
 * Inflates the home_fragment layout and binds its container, a TextView, a RecyclerView and
 * thirteen image-and-tile pairs into public final fields. The numeric suffixes in the field names
 * are the same digit strings that MenuNavigator.navigate matches as menu codes. inflate follows
 * the shared pattern: it inflates detached, then adds the root to the parent only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.R;

/**
 * View binding for layout home_fragment.xml: the contacts tab (HomeFragment2).
 */
public final class HomeFragmentBinding {
    private final View rootView;
    public final LinearLayout contentLayout;
    public final TextView marqueeText;
    public final RecyclerView bannerList;
    public final ImageView image386580;
    public final LinearLayout menu386580;
    public final ImageView image327338;
    public final LinearLayout menu327338;
    public final ImageView image381415;
    public final LinearLayout menu381415;
    public final ImageView image359863;
    public final LinearLayout menu359863;
    public final ImageView image473081;
    public final LinearLayout menu473081;
    public final ImageView image473083;
    public final LinearLayout menu473083;
    public final ImageView image473084;
    public final LinearLayout menu473084;
    public final ImageView image386581;
    public final LinearLayout menu386581;
    public final ImageView image328209;
    public final LinearLayout menu328209;
    public final ImageView image328211;
    public final LinearLayout menu328211;
    public final ImageView image473079;
    public final LinearLayout menu473079;
    public final ImageView image328212;
    public final LinearLayout menu328212;
    public final ImageView image328213;
    public final LinearLayout menu328213;

    /**
     * Every lookup runs once on the freshly inflated root. An id missing from home_fragment leaves
     * its field null rather than failing here.
     */
    private HomeFragmentBinding(View rootView) {
        this.rootView = rootView;
        contentLayout = rootView.findViewById(R.id.contentLayout);
        marqueeText = rootView.findViewById(R.id.marqueeText);
        bannerList = rootView.findViewById(R.id.bannerList);
        // Image and tile are bound in pairs per suffix. A tile added to the layout needs a new
        // ImageView field, a new LinearLayout field and both lookups here.
        image386580 = rootView.findViewById(R.id.image386580);
        menu386580 = rootView.findViewById(R.id.menu386580);
        image327338 = rootView.findViewById(R.id.image327338);
        menu327338 = rootView.findViewById(R.id.menu327338);
        image381415 = rootView.findViewById(R.id.image381415);
        menu381415 = rootView.findViewById(R.id.menu381415);
        image359863 = rootView.findViewById(R.id.image359863);
        menu359863 = rootView.findViewById(R.id.menu359863);
        image473081 = rootView.findViewById(R.id.image473081);
        menu473081 = rootView.findViewById(R.id.menu473081);
        image473083 = rootView.findViewById(R.id.image473083);
        menu473083 = rootView.findViewById(R.id.menu473083);
        image473084 = rootView.findViewById(R.id.image473084);
        menu473084 = rootView.findViewById(R.id.menu473084);
        image386581 = rootView.findViewById(R.id.image386581);
        menu386581 = rootView.findViewById(R.id.menu386581);
        image328209 = rootView.findViewById(R.id.image328209);
        menu328209 = rootView.findViewById(R.id.menu328209);
        image328211 = rootView.findViewById(R.id.image328211);
        menu328211 = rootView.findViewById(R.id.menu328211);
        image473079 = rootView.findViewById(R.id.image473079);
        menu473079 = rootView.findViewById(R.id.menu473079);
        image328212 = rootView.findViewById(R.id.image328212);
        menu328212 = rootView.findViewById(R.id.menu328212);
        image328213 = rootView.findViewById(R.id.image328213);
        menu328213 = rootView.findViewById(R.id.menu328213);
    }

    public View getRoot() {
        return rootView;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added below with
        // parent.addView instead, which has the same result for a single root view.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child. A null parent throws here only
            // when attachToParent is true.
            parent.addView(root);
        }
        // The binding wraps root whether or not it was attached, so getRoot() returns the same
        // view in both cases.
        return new HomeFragmentBinding(root);
    }
}
