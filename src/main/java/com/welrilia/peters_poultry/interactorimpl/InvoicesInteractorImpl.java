/*
 * Requests invoice data from the order API for the invoices presenter. Each method builds the
 * ApiEndpointInterface proxy through RetroUtils with the calling Activity and passes an anonymous
 * Callback that maps the reply onto one presenter callback. The class holds no fields, so the two
 * calls share no state and may run in any order.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.InvoicesInteractor;
import com.welrilia.peters_poultry.model.GetInvoicesParam;
import com.welrilia.peters_poultry.model.GetInvoicesResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.InvoicesPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Invoice calls follow the same failure routing as the other interactors.
 */
public class InvoicesInteractorImpl implements InvoicesInteractor {
    /**
     * A null or empty invoice list is reported through getInvoicesListFail with the server
     * message.
     */
    @Override
    public void getInvoicesList(final Activity mActivity, GetInvoicesParam invoicesParam, final InvoicesPresentor.OnGetInvoicesCompleted onGetInvoicesCompleted) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                getInvoicesList(invoicesParam, new Callback<GetInvoicesResponse>() {
                    @Override
                    public void success(GetInvoicesResponse getInvoicesResponse, Response response) {
                        if (getInvoicesResponse.getResult() != null && getInvoicesResponse.getResult().size() > 0) {
                            onGetInvoicesCompleted.getInvoicesListSuccessfully(getInvoicesResponse.getResult());
                        } else {
                            onGetInvoicesCompleted.getInvoicesListFail(getInvoicesResponse.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // An HTTP error shows the logout popup only when its body converts to
                        // SessionTimeOutError, and a conversion exception is just printed with no
                        // callback. Without any HTTP response, getInvoicesListFail receives the
                        // localized server_error text.
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else onGetInvoicesCompleted.getInvoicesListFail(mActivity.getString(R.string.server_error));

                    }
                });

    }

    /**
     * Sends the same getInvoicesList request as the method above, but only the response code is
     * inspected and the returned list is not read.
     */
    @Override
    public void requestInvoices(final Activity mActivity, GetInvoicesParam invoicesParam, final InvoicesPresentor.OnRequestForInvoices onRequestForInvoices) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                getInvoicesList(invoicesParam, new Callback<GetInvoicesResponse>() {
                    @Override
                    public void success(GetInvoicesResponse getInvoicesResponse, Response response) {
                        // With contains, codes such as "200" or "1200" count as success and
                        // forward the server message. Any other code calls fail(), which takes no
                        // message.
                        if (getInvoicesResponse.getResponseCode().contains("200")) {
                            onRequestForInvoices.onRequestForInvoicesSuccessfully(getInvoicesResponse.getMessage());
                        }else{

                            onRequestForInvoices.fail();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else{

                            // A missing response also ends in the message-less fail(), the same
                            // callback used for a rejected code.
                            onRequestForInvoices.fail();
                        }

                    }
                });
    }
}
