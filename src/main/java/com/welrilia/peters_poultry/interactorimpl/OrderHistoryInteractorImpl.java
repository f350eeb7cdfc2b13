/*
 * Loads a customer's order history through one asynchronous Retrofit call and passes the list to
 * the presenter. An HTTP error body is shown as the logout popup, and a missing reply is reported
 * as server_error.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.OrderHistoryInteractor;
import com.welrilia.peters_poultry.model.GetOrderHistoryParam;
import com.welrilia.peters_poultry.model.GetOrderHistoryResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.OrderHistoryPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderHistoryInteractorImpl implements OrderHistoryInteractor {
    /**
     * A null or empty history goes to onGetOrderHistoryFail with the server's message.
     */
    @Override
    public void getOrderHistory(final Activity mActivity, GetOrderHistoryParam model, final OrderHistoryPresentor.OnGetOrderHistoryCompleted onGetOrderHistoryCompleted) {
        // The adapter and service proxy are built fresh from mActivity for this one request;
        // nothing is kept between calls.
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getOrderHistory (model, new Callback<GetOrderHistoryResponse>() {
            @Override
            public void success(GetOrderHistoryResponse result, Response response) {
                if (result.getResult() != null && result.getResult().size() > 0) {
                    // Only the result list reaches the presenter, so fields of the response other
                    // than result and message are never seen.
                    onGetOrderHistoryCompleted.onGetOrderHistorySucessfully(result.getResult());
                } else {
                    onGetOrderHistoryCompleted.onGetOrderHistoryFail(result.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // An HTTP error whose body is a SessionTimeOutError ends at the popup, and neither
                // history callback is called on that path.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else onGetOrderHistoryCompleted.onGetOrderHistoryFail(mActivity.getString(R.string.server_error));

            }
        });
    }
}
