/*
 * Fetches a customer's invoices, or asks for invoices to be sent, through InvoicesInteractorImpl
 * with the same kind of parameter object, and reports to an InvoicesView. The list arrives through
 * getInvoicesListSuccessfully. Failures arrive either as messages or, through fail, by only hiding
 * the progress bar.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.InvoicesInteractorImpl;
import com.welrilia.peters_poultry.model.GetInvoicesParam;
import com.welrilia.peters_poultry.model.GetInvoicesResponse;
import com.welrilia.peters_poultry.presentor.InvoicesPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.view.InvoicesView;

import java.util.List;

public class InvoicesPresentorImpl implements InvoicesPresentor, InvoicesPresentor.OnGetInvoicesCompleted, InvoicesPresentor.OnRequestForInvoices {

    private final Activity activity;
    private final InvoicesView view;

    public InvoicesPresentorImpl(Activity activity, InvoicesView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void getInvoicesList() {
        call(false);
    }

    @Override
    public void requestInvoices() {
        call(true);
    }

    /**
     * Both public methods end here. The request flag is written into the parameter and also picks
     * the interactor method, so the two calls differ in both flag and route.
     */
    private void call(boolean request) {
        if (!CommonUtils.isOnline(activity)) {
            view.showMessage(activity.getString(R.string.no_internet));
            return;
        }
        GetInvoicesParam param = new GetInvoicesParam();
        // The customer ID is read on every call; 0 is sent if none is stored.
        param.setCustomerID(PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0));
        param.setRequestInvoices(request);
        if (request) {
            new InvoicesInteractorImpl().requestInvoices(activity, param, this);
        } else {
            new InvoicesInteractorImpl().getInvoicesList(activity, param, this);
        }
    }

    @Override
    public void getInvoicesListSuccessfully(List<GetInvoicesResponse.Result> result) {
        view.showInvoices(result);
    }

    @Override
    public void getInvoicesListFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onRequestForInvoicesSuccessfully(String message) {
        // The request's confirmation is only shown; the invoice list is not refreshed.
        view.showMessage(message);
    }

    /** A failure without a message only ends the wait. */
    @Override
    public void fail() {
        view.hideProgressbar();
    }
}
