/*
 * Binds customer addresses to rows that show each address's text. A tap reports that row's address
 * id to a listener set after construction. The list is kept as given, so its size and contents at
 * bind time decide what shows.
 */
package com.welrilia.peters_poultry.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.model.GetCustomerAddressesResponse;

import java.util.List;

/**
 * A customer's delivery addresses in the address picker; a tap picks one.
 */
public class GetAddressListAdapter extends RecyclerView.Adapter<GetAddressListAdapter.Holder> {

    /** Told the id of the address the user tapped. */
    public interface OnAddressSelected {
        void onSelected(long addressID);
    }

    private final Activity activity;
    private final List<GetCustomerAddressesResponse.Result> addresses;
    /**
     * Null until set; a tap while it is null does nothing.
     */
    private OnAddressSelected onAddressSelected;

    public GetAddressListAdapter(Activity activity, List<GetCustomerAddressesResponse.Result> addresses) {
        this.activity = activity;
        this.addresses = addresses;
    }

    public void setOnAddressSelected(OnAddressSelected onAddressSelected) {
        this.onAddressSelected = onAddressSelected;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.row_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final GetCustomerAddressesResponse.Result address = addresses.get(position);
        holder.address.setText(address.getAddress());
        // The listener is read when the tap happens, not at bind time, so setting it after rows
        // are bound still works. The address captured here is the one bound to this row.
        holder.itemView.setOnClickListener(v -> {
            if (onAddressSelected != null) {
                onAddressSelected.onSelected(address.getAddressId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView address;

        Holder(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.txtAddress);
        }
    }
}
