/*
 * Binds a list of string maps to banner items, one image per row. Each inflated item is forced to
 * itemWidth, and Glide sizes the image to that width and half of it in height. A tap sends the
 * row's "link" value to HomeViewModel.setNotice. The first finger-down of any touch calls
 * setBannerEnabled(false); nothing in this adapter turns the banner back on. The list reference is
 * kept as given, so later changes to it appear only after the caller notifies the adapter.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;

import java.util.List;
import java.util.Map;

/**
 * The banner carousel: one image a row ({gambar, jenis, link}) in the given item layout and width.
 * A tap hands the row's link to the home screen as its notice; a touch pauses the auto-scroll.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.Holder> {
    private final Activity activity;
    private final List<? extends Map<String, String>> rows;
    private final int itemLayout;
    /**
     * Width in pixels, applied both to every item's layout params and to Glide's target size.
     */
    private final int itemWidth;
    private final HomeViewModel homeViewModel;

    public BannerAdapter(Activity activity, List<? extends Map<String, String>> rows, int itemLayout,
                         int itemWidth, HomeViewModel homeViewModel) {
        this.activity = activity;
        this.rows = rows;
        this.itemLayout = itemLayout;
        this.itemWidth = itemWidth;
        this.homeViewModel = homeViewModel;
    }

    /**
     * Caches the banner_image lookup so binding a recycled item skips findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.banner_image);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the view layout params from the parent
        // without adding it, which RecyclerView does itself; without the parent, getLayoutParams()
        // on the next line would be null.
        View view = LayoutInflater.from(activity).inflate(itemLayout, parent, false);
        view.getLayoutParams().width = itemWidth;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Map<String, String> row = rows.get(position);
        // Target height is integer half the width: 720 gives 720x360, and 721 gives 721x360
        // because the division rounds down.
        Glide.with(activity).load(row.get("gambar")).override(itemWidth, itemWidth / 2).into(holder.image);
        // The lambda captures the row bound now; recycling rebinds and replaces the listener, so a
        // tap always uses the row currently shown.
        holder.itemView.setOnClickListener(v -> homeViewModel.setNotice(row.get("link")));
        holder.itemView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                homeViewModel.setBannerEnabled(false);
            }
            // Returning false leaves the event unconsumed, so the item's click and the
            // RecyclerView's own scrolling still receive it.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
