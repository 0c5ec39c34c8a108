/*
 * Backs a searchable list whose rows are HashMaps, binding text fields, an optional image loaded
 * with Glide and a "new" badge into a recycled row layout. The constructor keeps the full list and
 * starts with the visible list pointing at the same object. ItemFilter computes a subset by
 * case-insensitive substring match on two keys, and publishResults swaps the visible list and
 * redraws. getCount, getItem and getView all read the visible list, so a position always indexes
 * the current filter result, not the full list.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class FilterableItemAdapter extends BaseAdapter implements Filterable {
    private final Activity activity;
    /**
     * Final, so each filter pass searches this same list, whatever the previous filter kept.
     */
    private final ArrayList items;
    /**
     * Rows currently shown. It aliases items until a filter result is published, then refers to
     * the filter's own new list, or back to items when the constraint is empty.
     */
    private ArrayList filteredItems;
    private LayoutInflater inflater=null;
    private ItemFilter filter;
    setting settings;

    public FilterableItemAdapter(Activity a, ArrayList b) {
        activity = a;
        items = b;
        filteredItems = items; // create a new variable for the filtered listview
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        settings = new setting(activity.getApplicationContext());
        // The return value is unused; the call only creates and caches the ItemFilter in the
        // filter field.
        getFilter();
    }

    /**
     * True for odd positions because the lowest bit is set, e.g. row 3 gives true and row 4 false;
     * drives the alternating separator color.
     */
    boolean isAlternateRow(int row) {
        if ((row & 1) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getCount() {
        return filteredItems.size();
    }

    /**
     * Indexes the visible list, so i is a position in the filtered result; every element must be a
     * HashMap or the cast fails.
     */
    @Override
    public HashMap getItem(int i) { return (HashMap) filteredItems.get(i);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // A new row is inflated only when no recycled view is offered; a reused row keeps its old
        // image and visibility, which is why every branch below sets them explicitly.
        if(convertView==null)
            vi = inflater.inflate(R.layout.keranjangdetil, null);

        TextView itemid = (TextView)vi.findViewById(R.id.iditem);
        TextView haschild = (TextView)vi.findViewById(R.id.itemhaschild);
        TextView itemcatatan = (TextView)vi.findViewById(R.id.itemcatatan);
        TextView itemtitle = (TextView)vi.findViewById(R.id.itemnama);
        TextView description = vi.findViewById(R.id.keterangan);
        LinearLayout imageContainer = vi.findViewById(R.id.viewgambarproduk);
        ImageView imgfoto = vi.findViewById(R.id.itemfoto);
        ImageView imgbaru = vi.findViewById(R.id.imglogobaru);
        View separator = vi.findViewById(R.id.viewseparator);
        HashMap<String, Object> song;
        // Each bound value is cast to CharSequence, so the keys read below must hold strings.
        song = getItem(position);

        // Setting all values in listview
        itemid.setText((CharSequence) song.get("itemId"));
        haschild.setText((CharSequence) song.get("haschild"));
        itemtitle.setText((CharSequence) song.get("nama"));
        description.setText((CharSequence) song.get("keterangan"));
        itemcatatan.setText((CharSequence) song.get("catatan"));

        int warna;
        if (isAlternateRow(position)) {
            warna = R.drawable.bgcolorblack;
        } else {
            warna = R.drawable.bgcolorwhite;
        }
        separator.setBackgroundResource(warna);
        // The layout may lack the image view; in that case the image container is simply hidden.
        if (imgfoto != null) {
            // Density converts the 70dp image height to pixels, e.g. density 2.0 gives 140 px.
            final float scale = activity.getApplicationContext().getResources().getDisplayMetrics().density;

            //Klo ada g ambar dari server or URLnya

            if (song.get("gambar")!=null) {
                // An empty string is handled like a missing key: Glide's image is cleared and the
                // container is hidden.
                if (!Objects.equals(song.get("gambar"), "")) {
                    imgfoto.getLayoutParams().height = (int) (70*scale);

                    // Any value containing "http" is loaded as a URL, as written, since its path
                    // is case-sensitive; anything else is looked up as a mipmap resource name.
                    if (((String) song.get("gambar")).toLowerCase().contains("http")) {
                        String gambaritem = (String) song.get("gambar");
                        Glide.with(activity.getApplicationContext()).load(gambaritem).into(imgfoto);
                    } else {
                        // image name refers to a bundled mipmap resource
                        int resID = activity.getApplicationContext().getResources().getIdentifier(
                                ((String) song.get("gambar")).toLowerCase(),
                                "mipmap", activity.getApplicationContext().getPackageName());
                        // The lowercased name is looked up among this package's mipmap resources;
                        // getIdentifier returns 0 when no resource has that name.
                        Glide.with(activity.getApplicationContext()).load(resID).fitCenter().into(imgfoto);
                    }
                    imageContainer.setVisibility(View.VISIBLE);
                } else {
                    // Clearing cancels any load into this recycled ImageView, so a picture from
                    // the row it showed before does not remain.
                    Glide.with(activity.getApplicationContext()).clear(imgfoto);
                    imageContainer.setVisibility(View.GONE);
                }
            } else {
                Glide.with(activity.getApplicationContext()).clear(imgfoto);
                imageContainer.setVisibility(View.GONE);
            }
        } else {
            imageContainer.setVisibility(View.GONE);
        }
        // The badge shows only when baru is exactly the string "1"; Objects.equals also accepts a
        // missing key, which hides the badge.
        if (Objects.equals(song.get("baru"), "1")) {
            imgbaru.setVisibility(View.VISIBLE);
        } else {
            imgbaru.setVisibility(View.GONE);
        }

        return vi;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so all filter calls go through the same instance.
        if (filter == null)
            filter = new ItemFilter();
        return filter;
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();    // Holds the results of a filtering operation in values
            if (constraint != null && constraint.length() > 0) { // If there's nothing to filter on, return the original data for your list
                ArrayList<HashMap<String, String>> filterItems = new ArrayList<HashMap<String, String>>(); // ini data yang akan difilter
                // Each row needs non-null nama and keterangan values; both sides are lowercased,
                // so the constraint "oil" matches a nama of "Engine Oil".
                for (HashMap<String, String> item : (ArrayList<HashMap<String, String>>) items) {
                    if (item.get("nama").toLowerCase().contains(constraint.toString().toLowerCase()) || item.get("keterangan").toLowerCase().contains(constraint.toString().toLowerCase()))
                    {
                        filterItems.add(item);
                    }
                }
                results.count = filterItems.size();
                results.values = filterItems;
            } else {
                // A null or empty constraint publishes the full list object itself, restoring
                // every row.
                results.count = items.size();
                results.values = items;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs after performFiltering; replacing the reference and then notifying makes
            // getCount and getView read the new subset.
            filteredItems = (ArrayList) results.values; // has the filtered values
            notifyDataSetChanged();  // notifies the data with new filtered values
        }
    }
}
