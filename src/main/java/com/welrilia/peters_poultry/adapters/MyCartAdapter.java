/*
 * Binds cart lines to rows that show name and price, an editable quantity, and update, delete and
 * repeat buttons, all of which call MyCartPresentor. The recurring flag passed at construction
 * tells each presenter call which cart the line belongs to. Repeat shows only in the open cart and
 * calls changeQuantity with the line's current quantity and true, so the line is added to the
 * recurring cart.
 */
package com.welrilia.peters_poultry.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.presentor.MyCartPresentor;
import com.welrilia.peters_poultry.utils.Utilities;

import java.util.List;

/**
 * The lines of the customer's cart or recurring cart: name and price, quantity with its update,
 * delete, and (open cart only) repeat, which puts the line in the recurring cart.
 */
public class MyCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GetTempCartItemsResponse.CartItem> items;
    private final MyCartPresentor presentor;
    /**
     * True when the rows belong to the recurring cart. It is passed unchanged to changeQuantity
     * and delete, and it hides the repeat button.
     */
    private final boolean recurring;

    public MyCartAdapter(List<GetTempCartItemsResponse.CartItem> items, MyCartPresentor presentor, boolean recurring) {
        this.items = items;
        this.presentor = presentor;
        this.recurring = recurring;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty anonymous subclass exists only because RecyclerView.ViewHolder is abstract;
        // views are looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_cart_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetTempCartItemsResponse.CartItem item = items.get(position);
        View row = holder.itemView;
        EditText quantity = row.findViewById(R.id.edtQuantity);
        ((TextView) row.findViewById(R.id.txtProductName)).setText(row.getContext().getString(R.string.cart_line,
                item.getProductName(), Utilities.getFormatedNumber(item.getPrice() + "")));
        quantity.setText(item.getQuantity() + "");
        // The quantity is read when the button is tapped, not at bind time. Prefixing "0" lets an
        // empty field parse as 0, and it keeps other numbers unchanged: "5" becomes "05" = 5.0,
        // and ".5" becomes "0.5" = 0.5.
        row.findViewById(R.id.btnUpdate).setOnClickListener(v -> presentor.changeQuantity(item, Float.parseFloat("0" + quantity.getText()), recurring));
        row.findViewById(R.id.btnDelete).setOnClickListener(v -> presentor.delete(item, recurring));
        // Visibility is set on every bind because rows are recycled; otherwise a row could keep
        // the previous item's state.
        row.findViewById(R.id.btnRepeat).setVisibility(recurring ? View.GONE : View.VISIBLE);
        // Uses the stored quantity, not the edited field, and always passes true, so the line is
        // written to the recurring cart whatever this adapter's own flag is.
        row.findViewById(R.id.btnRepeat).setOnClickListener(v -> presentor.changeQuantity(item, item.getQuantity().floatValue(), true));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
