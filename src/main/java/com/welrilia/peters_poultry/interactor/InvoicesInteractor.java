/*
 * Declares two invoice requests that share GetInvoicesParam: one loads the invoice list, the other
 * sends a request for invoices, each with its own InvoicesPresentor callback.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.GetInvoicesParam;
import com.welrilia.peters_poultry.presentor.InvoicesPresentor;

public interface InvoicesInteractor {
    void getInvoicesList(Activity mActivity, GetInvoicesParam invoicesParam, InvoicesPresentor.OnGetInvoicesCompleted onGetInvoicesCompleted);

    void requestInvoices(Activity mActivity, GetInvoicesParam invoicesParam, InvoicesPresentor.OnRequestForInvoices onRequestForInvoices);
}
