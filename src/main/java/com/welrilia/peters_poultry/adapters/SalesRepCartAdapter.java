/*
 * Binds the cart lines a sales rep builds for a customer to rows that show name, formatted price
 * and an editable quantity, through a Holder that caches the row's views. Update reads the
 * quantity field when tapped and passes the line and the number to
 * SalesRepCartView.onChangeQuantity; delete passes the line to onDeleteItem. The adapter never
 * changes the list itself, so the screen must refresh it and notify the adapter afterwards.
 */
package com.welrilia.peters_poultry.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.utils.Utilities;
import com.welrilia.peters_poultry.view.SalesRepCartView;

import java.util.List;

/**
 * The lines of the cart a rep fills for a customer: name, price, quantity with its update, and
 * delete. Changes go to the screen, which hands them to the presenter.
 */
public class SalesRepCartAdapter extends RecyclerView.Adapter<SalesRepCartAdapter.Holder> {
    private final Activity activity;
    private final List<GetTempCartItemsResponse.CartItem> items;
    /**
     * The receiver of row actions; the adapter never calls the presenter directly.
     */
    private final SalesRepCartView cartView;

    public SalesRepCartAdapter(Activity activity, List<GetTempCartItemsResponse.CartItem> items, SalesRepCartView cartView) {
        this.activity = activity;
        this.items = items;
        this.cartView = cartView;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity, so the row takes the activity's theme rather than the
        // parent's context.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.row_rep_cart_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final GetTempCartItemsResponse.CartItem item = items.get(position);
        holder.name.setText(item.getProductName());
        // The price goes through String.valueOf because Utilities.getFormatedNumber takes a
        // String.
        holder.price.setText(Utilities.getFormatedNumber(String.valueOf(item.getPrice())));
        holder.quantity.setText(String.valueOf(item.getQuantity()));
        holder.update.setOnClickListener(v -> {
            // The field is trimmed first so that blanks alone count as empty: "  3 " gives 3.0,
            // and "" or "   " gives 0 without calling parseFloat.
            String quantity = holder.quantity.getText().toString().trim();
            cartView.onChangeQuantity(item, quantity.isEmpty() ? 0 : Float.parseFloat(quantity));
        });
        // Like update, this is rebound on every bind, so a recycled row acts on the line it now
        // shows.
        holder.delete.setOnClickListener(v -> cartView.onDeleteItem(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The five views are looked up once when a row is created and reused on every later bind of
     * that row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, price, update, delete;
        final EditText quantity;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtProductName);
            price = itemView.findViewById(R.id.txtPrice);
            quantity = itemView.findViewById(R.id.edtQuantity);
            update = itemView.findViewById(R.id.btnUpdate);
            delete = itemView.findViewById(R.id.btnDelete);
        }
    }
}
