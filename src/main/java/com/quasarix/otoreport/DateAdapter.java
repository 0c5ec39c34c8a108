/*
 * Shows caption strings as padded, centred TextViews built in code, with the row at
 * selectedPosition coloured as selected. setSelectedPosition only stores the index, so the caller
 * must notify the adapter to repaint. Clicks report position, caption and view to the Listener;
 * the adapter never changes the selection itself.
 */
package com.quasarix.otoreport;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The schedule form's frequency captions in a horizontal list; the selected one is highlighted,
 * and 100 as the selected position means none.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.Holder> {

    public interface Listener {
        void onItemClick(int clickedItemIndex, String text, View itemView);
    }

    private final ArrayList<String> captions;
    private final Listener listener;
    /**
     * Any value outside 0..size-1 highlights nothing; 100 does so for lists of up to 100 captions.
     */
    private int selectedPosition = 100;

    public DateAdapter(ArrayList<String> captions, Listener listener) {
        this.captions = captions;
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels. At density 2.0 this gives 24 px left and right and 12 px top
        // and bottom.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView view = (TextView) holder.itemView;
        String text = captions.get(position);
        boolean selected = position == selectedPosition;
        view.setText(text);
        view.setSelected(selected);
        // Both states set colour and background, because a recycled view keeps whatever the last
        // bind gave it.
        view.setTextColor(ContextCompat.getColor(view.getContext(), selected ? R.color.app_material_white : R.color.text_blackmedium));
        view.setBackgroundResource(selected ? R.color.colorPrimary : R.color.app_material_lightGrey);
        // The position is read at click time, so it reflects moves since binding; it is -1
        // (NO_POSITION) if the item was already removed. The text is fixed at bind time.
        view.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), text, v));
    }

    @Override
    public int getItemCount() {
        return captions.size();
    }
}
