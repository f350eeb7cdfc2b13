/*
 * Lists the customer's invoices and opens a chosen one as a PDF. setContentView builds the list,
 * wires the request button and asks InvoicesPresentorImpl for the invoices with the progress bar
 * showing. The presenter replies through showInvoices or showMessage, and both hide the progress
 * bar. openInvoice puts an invoice's path and number in a new PdfViewFragment's arguments and
 * swaps it into the main container on the back stack. statement builds the same kind of fragment
 * with only the statement flag set.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.PresentorImpl.InvoicesPresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.InvoicesAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.GetInvoicesResponse;
import com.welrilia.peters_poultry.utils.Constants;
import com.welrilia.peters_poultry.view.InvoicesView;

import java.util.List;

/**
 * The customer's invoices; a tap opens one in PdfViewFragment.
 */
public class InvoicesFragment extends BaseFragment implements InvoicesView {

    private RecyclerView rvInvoices;
    private InvoicesPresentorImpl presentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_invoices, container, false);
        setHeaderBarTitle(getString(R.string.title_invoices));
        setHeaderBarleftIcon(R.drawable.ic_sidemenu_menu);
        rvInvoices = view.findViewById(R.id.rvInvoices);
        rvInvoices.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This is the only click listener set here, so onClick does not check which view was
        // tapped.
        view.findViewById(R.id.btnRequestInvoices).setOnClickListener(this);
        presentor = new InvoicesPresentorImpl(getActivity(), this);
        showProgressbar();
        presentor.getInvoicesList();
        return view;
    }

    @Override
    public void onClick(View v) {
        showProgressbar();
        // The progress bar shown above is hidden again only by showInvoices or showMessage.
        presentor.requestInvoices();
    }

    @Override
    public void showInvoices(List<GetInvoicesResponse.Result> invoices) {
        hideProgressbar();
        // Each result replaces the adapter outright, so a second load shows only the new list.
        rvInvoices.setAdapter(new InvoicesAdapter(invoices, this));
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void openInvoice(GetInvoicesResponse.Result invoice) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.PDF_PATH, invoice.getInvoicePath());
        bundle.putString(Constants.KEY_INVOICES_NUMBER, invoice.getInvoiceNumber());
        // The fragment goes on the back stack, so back returns to this list.
        replaceFragment(R.id.activity_main_container_frame, pdf(bundle), "PdfViewFragment", true, getActivity());
    }

    /** The latest statement. */
    public static PdfViewFragment statement() {
        Bundle bundle = new Bundle();
        // Only this flag is set, with no PDF_PATH or invoice number, so PdfViewFragment gets
        // neither for a statement.
        bundle.putBoolean("FromGetStatement", true);
        return pdf(bundle);
    }

    /**
     * Shared by openInvoice and statement: the given bundle becomes a new PdfViewFragment's
     * arguments.
     */
    private static PdfViewFragment pdf(Bundle arguments) {
        PdfViewFragment pdf = new PdfViewFragment();
        pdf.setArguments(arguments);
        return pdf;
    }
}
