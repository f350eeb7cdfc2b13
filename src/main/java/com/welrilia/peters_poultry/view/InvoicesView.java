/*
 * Invoice screen callbacks: list the invoices, show a message, hide the progress bar and open one
 * chosen invoice.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.GetInvoicesResponse;

import java.util.List;

public interface InvoicesView {
    void showInvoices(List<GetInvoicesResponse.Result> invoices);

    void showMessage(String message);

    void hideProgressbar();

    void openInvoice(GetInvoicesResponse.Result invoice);
}
