/*
 * Declares an invoice list load and an invoice request; the list comes back through
 * OnGetInvoicesCompleted, the request through OnRequestForInvoices, whose fail() carries no
 * message.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetInvoicesResponse;

import java.util.List;

public interface InvoicesPresentor {
    void getInvoicesList();

    void requestInvoices();

    interface OnGetInvoicesCompleted {
        void getInvoicesListSuccessfully(List<GetInvoicesResponse.Result> result);

        void getInvoicesListFail(String message);
    }

    interface OnRequestForInvoices {
        void onRequestForInvoicesSuccessfully(String message);

        void fail();
    }
}
