/*
 * A generic RecyclerView adapter whose rows are plain TextViews built in code, with no layout
 * file, one per string. Each row reports its adapter position to an optional tap listener and an
 * optional long-press listener. The category and favourite-list screens use the positions to index
 * their own parallel lists.
 */
package com.welrilia.peters_poultry.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntConsumer;

/** Rows of text; a tap or a long press gives the row's position to its listener, if any. */
public class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> rows;
    /**
     * Either may be null; a null listener is simply never attached.
     */
    private final IntConsumer onTap, onLongPress;

    public TextRowAdapter(List<String> rows, IntConsumer onTap, IntConsumer onLongPress) {
        this.rows = rows;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // setPadding takes pixels, so the 32-pixel inset looks smaller on denser screens.
        row.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
        // The position is captured at bind time and the callers use it as an index into their
        // lists. This holds as long as the list is replaced along with the adapter, not edited in
        // place.
        if (onTap != null) holder.itemView.setOnClickListener(v -> onTap.accept(position));
        // Returning true consumes the long press, so no click follows it and the tap listener does
        // not also fire.
        if (onLongPress != null) holder.itemView.setOnLongClickListener(v -> {
            onLongPress.accept(position);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
