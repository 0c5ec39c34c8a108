/*
 * Binds schedule rows from a list of HashMaps into a recycled layout, showing type, message, note,
 * time, id and a status label. The status code in each row is translated into a string resource
 * and a color. A row whose iddata is "showmore" is styled as one centered accent entry. Other rows
 * get alternating separators and the regular bold, top-aligned type text.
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

public class ScheduleAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList items;
    /**
     * Static, so all instances share one inflater, replaced by each constructor call.
     */
    private static LayoutInflater inflater=null;

    public ScheduleAdapter(Activity a, ArrayList b) {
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
            vi = inflater.inflate(R.layout.scheduledetil, null);

        TextView jenis = (TextView) vi.findViewById(R.id.jenisjadwal);
        TextView isi = (TextView) vi.findViewById(R.id.pesanjadwal);
        TextView keterangan = (TextView) vi.findViewById(R.id.keterangan);
        TextView status = (TextView) vi.findViewById(R.id.status);
        TextView waktu = (TextView) vi.findViewById(R.id.waktujadwal);
        View separator = vi.findViewById(R.id.viewseparator);
        TextView iddata = (TextView) vi.findViewById(R.id.idlist);
        // Reads the constructor's list directly; displayed values must be strings for the
        // CharSequence casts below.
        HashMap<String, Object> song = (HashMap<String, Object>) items.get(position);

        // Reapplies the separator's existing padding values unchanged.
        separator.setPadding(separator.getPaddingLeft(), separator.getPaddingTop(), separator.getPaddingRight(), separator.getPaddingBottom());

        // Setting all values in listview
        jenis.setText((CharSequence) song.get("jenisjadwal"));
        isi.setText((CharSequence) song.get("pesancp"));
        keterangan.setText((CharSequence) song.get("keterangan"));
        waktu.setText((CharSequence) song.get("waktujadwal"));
        iddata.setText((CharSequence) song.get("iddata"));
        // Codes map to labels: "1" gives titlebelum in black, "8" btnbatal in red, "9"
        // titleselesai in red, and an empty string clears the text.
        if (Objects.equals(song.get("status"), "1") ) {
            status.setText(activity.getString(R.string.titlebelum));
            status.setTextColor(ContextCompat.getColor(activity, R.color.text_blackmedium));
        } else if (Objects.equals(song.get("status"), "8") ) {
            status.setText(activity.getString(R.string.btnbatal));
            status.setTextColor(ContextCompat.getColor(activity, R.color.text_redDark));
        } else if (Objects.equals(song.get("status"), "9") ) {
            status.setText(activity.getString(R.string.titleselesai));
            status.setTextColor(ContextCompat.getColor(activity, R.color.text_redDark));
        } else if (Objects.equals(song.get("status"), "")) {
            status.setText("");
            status.setTextColor(ContextCompat.getColor(activity,
                    R.color.text_redDark));
        } else {
            // Any other value, including a missing status key (Objects.equals with null is false
            // for every case above), shows titlebatal in dark green.
            status.setText(activity.getString(R.string.titlebatal));
            status.setTextColor(ContextCompat.getColor(activity, R.color.text_greenDark));
        }



        // Views are recycled, so both branches set gravity, color, typeface, background and the
        // centering rules, and a reused row never keeps the other style.
        if (Objects.equals(song.get("iddata"), "showmore")) {
            jenis.setGravity(Gravity.CENTER);
            jenis.setGravity(Gravity.CENTER);
            jenis.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
            jenis.setTypeface(null, Typeface.NORMAL);
            separator.setBackgroundResource(R.drawable.bgcolorbongkar);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jenis.getLayoutParams();
            // Single-argument addRule enables centering; the else branch passes 0 to remove both
            // rules again.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            jenis.setLayoutParams(params);
        } else {
            // Odd positions get the black separator and even ones white, e.g. position 2 is white.
            if (isAlternateRow(position)) {
                separator.setBackgroundResource(R.drawable.bgcolorblack);

            } else {
                separator.setBackgroundResource(R.drawable.bgcolorwhite);
            }
            jenis.setGravity(Gravity.TOP | Gravity.START);
            jenis.setTextColor(ContextCompat.getColor(activity, R.color.text_blackmedium));
            jenis.setTypeface(null, Typeface.BOLD);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jenis.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            params.addRule(RelativeLayout.CENTER_VERTICAL,0);
            jenis.setLayoutParams(params);
        }
        return vi;
    }
}
