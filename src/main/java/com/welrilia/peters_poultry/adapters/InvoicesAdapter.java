/*
 * Shows each invoice result as one row of a RecyclerView, where the row is a single TextView
 * filled from the invoice_row string, and passes a tapped row's invoice to the InvoicesView. The
 * adapter keeps the list it was given and reads it on every bind, so the caller must notify the
 * adapter after changing that list.
 */
package com.welrilia.peters_poultry.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.model.GetInvoicesResponse;
import com.welrilia.peters_poultry.utils.Utilities;
import com.welrilia.peters_poultry.view.InvoicesView;

import java.util.List;

/**
 * One invoice a row (number, date, amount); a tap opens it.
 */
public class InvoicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GetInvoicesResponse.Result> invoices;
    private final InvoicesView view;

    public InvoicesAdapter(List<GetInvoicesResponse.Result> invoices, InvoicesView view) {
        this.invoices = invoices;
        this.view = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row. onBindViewHolder casts the row to TextView, so row_invoice's root must be a
        // TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invoice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetInvoicesResponse.Result invoice = invoices.get(position);
        TextView row = (TextView) holder.itemView;
        // Fills the three placeholders of invoice_row with number, date and amount in that order;
        // the amount goes through String.valueOf before Utilities.getFormatedNumber because that
        // helper takes a String.
        row.setText(row.getContext().getString(R.string.invoice_row, invoice.getInvoiceNumber(),
                invoice.getInvoiceDate(), Utilities.getFormatedNumber(String.valueOf(invoice.getAmount()))));
        // The listener is set again on every bind, so a recycled row opens the invoice it now
        // shows rather than the one it was first bound to.
        row.setOnClickListener(v -> view.openInvoice(invoice));
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }
}
