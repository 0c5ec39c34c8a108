/*
 * Shows order rows from a list of HashMaps in a recycled layout, setting code, time, status and
 * amount text for each position. A row whose iddata is "showmore" is drawn as a single centered,
 * accent-colored entry with its own separator. Other rows get status-dependent coloring and
 * alternating separators. Both branches set gravity, color, typeface and the centering rules, so a
 * recycled view never keeps the other branch's style.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class OrderListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList items;
    /**
     * Static, so all instances share it and each constructor call replaces it.
     */
    private static LayoutInflater inflater=null;

    public OrderListAdapter(Activity a, ArrayList b) {
        activity = a;
        items = b;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    boolean isAlternateRow(int row) {
        if ((row & 1) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns the position, boxed as an Integer, rather than the row map.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.orderlistdetil, null);

        View separator = vi.findViewById(R.id.viewseparator);
        // Reapplies the separator's existing padding values unchanged.
        separator.setPadding(separator.getPaddingLeft(), separator.getPaddingTop(), separator.getPaddingRight(), separator.getPaddingBottom());


        TextView iddata = (TextView)vi.findViewById(R.id.iditem);
        TextView kode = (TextView)vi.findViewById(R.id.orderlistkode);
        TextView waktu = (TextView)vi.findViewById(R.id.orderlistwaktu);
        TextView status = (TextView)vi.findViewById(R.id.orderliststatus);
        TextView jumlah = (TextView)vi.findViewById(R.id.orderlistjumlah);
        HashMap<String, Object> song;
        // Reads the list passed to the constructor directly; each element must be a HashMap whose
        // displayed values are strings.
        song = (HashMap<String, Object>) items.get(position);

        // Setting all values in listview
        iddata.setText((CharSequence) song.get("iddata"));
        kode.setText((CharSequence) song.get("kode"));
        waktu.setText((CharSequence) song.get("waktu"));
        status.setText((CharSequence) song.get("status"));
        jumlah.setText((CharSequence) song.get("jumlah"));

        // The "showmore" marker row is set to accent color, normal weight and a distinct separator
        // instead of the regular styling.
        if (Objects.equals(song.get("iddata"),"showmore")) {
            kode.setGravity(Gravity.CENTER);
            kode.setGravity(Gravity.CENTER);
            kode.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
            kode.setTypeface(null, Typeface.NORMAL);
            separator.setBackgroundResource(R.drawable.bgcolorbongkar);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) kode.getLayoutParams();
            // addRule with one argument turns centering on; the else branch passes 0 to remove the
            // same rules when this view is reused for a normal row.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            kode.setLayoutParams(params);
        } else {
            // Status text picks its style: "Open" gives bold dark green, "Cancel" gives bold dark
            // red, and any other value, including a missing key, gives normal medium black.
            if (Objects.equals(song.get("status"), "Open")) {
                status.setTextColor(ContextCompat.getColor(activity, R.color.text_greenDark));
                status.setTypeface(null, Typeface.BOLD);
            } else if (Objects.equals(song.get("status"), "Cancel")) {
                status.setTextColor(ContextCompat.getColor(activity, R.color.text_redDark));
                status.setTypeface(null, Typeface.BOLD);
            } else {
                status.setTextColor(ContextCompat.getColor(activity, R.color.text_blackmedium));
                status.setTypeface(null, Typeface.NORMAL);
            }
            // Odd positions get the black separator and even ones white, e.g. position 1 is black.
            if (isAlternateRow(position)) {
                separator.setBackgroundResource(R.drawable.bgcolorblack);

            } else {
                separator.setBackgroundResource(R.drawable.bgcolorwhite);
            }
            kode.setGravity(Gravity.TOP | Gravity.START);
            kode.setTextColor(ContextCompat.getColor(activity, R.color.text_blackmedium));
            kode.setTypeface(null, Typeface.BOLD);
            // Removing both centering rules and resetting gravity to top-start undoes any styling
            // left from a "showmore" row this view showed before.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) kode.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            params.addRule(RelativeLayout.CENTER_VERTICAL,0);
            kode.setLayoutParams(params);
        }
        return vi;
    }
}
