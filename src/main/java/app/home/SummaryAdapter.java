/*
 * Binds summary rows, each a HashMap with an id, a left text and a right text, into a recycled
 * two-column layout. Two special ids change the right column: "klaimreff" replaces its text with a
 * help string, and "statusakun" colors it from the row's colortext value. The separator background
 * alternates by position.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class SummaryAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList items;
    /**
     * Static, so all instances share one inflater and each constructor call replaces it.
     */
    private static LayoutInflater inflater=null;
    /**
     * Written on every getView call just before the separator uses it, so its value never carries
     * over from one row to another.
     */
    int separatorBackground;
    public SummaryAdapter(Activity a, ArrayList b) {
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

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.summarydetil, null);

        TextView title = (TextView)vi.findViewById(R.id.iditem);
        TextView artist = (TextView)vi.findViewById(R.id.txtkiri);
        TextView duration = (TextView)vi.findViewById(R.id.txtkanan);
        View separator = vi.findViewById(R.id.viewseparator);
        // Reads the constructor's list directly; displayed values must be strings for the
        // CharSequence casts.
        HashMap<String, Object> song = (HashMap<String, Object>) items.get(position);

        // Setting all values in listview
        title.setText((CharSequence) song.get("iddata"));
        artist.setText((CharSequence) song.get("setkiri"));
        duration.setText((CharSequence) song.get("setkanan"));
        // For "klaimreff" the setkanan text just bound is overwritten by the help string resource
        // in dark blue.
        if (Objects.equals(song.get("iddata"), "klaimreff")) {
            duration.setTextColor(ContextCompat.getColor(activity, R.color.text_blueDark));
            duration.setText(R.string.klaimreffhelptext);
        } else if (Objects.equals(song.get("iddata"), "statusakun")) {
            // Three exact hex strings map to the app's own dark green, blue and red colors, and
            // "-" gives medium black.
            if (Objects.equals(song.get("colortext"),"-")) {
                duration.setTextColor(ContextCompat.getColor(activity, R.color.text_blackmedium));
            } else if (Objects.equals(song.get("colortext"),"#19862e")) { //warna hijau tua
                duration.setTextColor(ContextCompat.getColor(activity, R.color.text_greenDark));
            } else if (Objects.equals(song.get("colortext"),"#236ca6")) { //warna biru
                duration.setTextColor(ContextCompat.getColor(activity, R.color.text_blueDark));
            } else if (Objects.equals(song.get("colortext"),"#b53939")) {
                duration.setTextColor(ContextCompat.getColor(activity, R.color.text_redDark));
            } else {
                // Any other colortext is parsed as a color string by Color.parseColor, which
                // throws IllegalArgumentException when the value cannot be parsed.
                duration.setTextColor(Color.parseColor((String) song.get("colortext")));
            }
        } else {
            // Every other row resets the color, because a recycled view may carry a color from a
            // special row.
            duration.setTextColor(ContextCompat.getColor(activity, R.color.text_blackmedium));
        }
        // The reverse of the other adapters: odd positions get white and even ones black, e.g.
        // position 0 is black.
        if (isAlternateRow(position)) {
            separatorBackground = R.drawable.bgcolorwhite;
        } else {
            separatorBackground = R.drawable.bgcolorblack;
        }
        separator.setBackgroundResource(separatorBackground);
        return vi;
    }
}
