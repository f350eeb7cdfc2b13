/*
 * Handles the network side of the order detail screen: loading an order's lines, placing a repeat
 * order, and reading the cart count. Each method creates a Retrofit service through
 * RetroUtils.getHostAdapter, makes one asynchronous call, and routes the reply to the matching
 * OrderDetailPresentor callback. An HTTP error whose body converts to SessionTimeOutError shows
 * the logout popup. A failure with no HTTP reply reports server_error, except in getCartCount,
 * which reports nothing.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.OrderDetailInteractor;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCartCountResponse;
import com.welrilia.peters_poultry.model.GetOrderDetailParam;
import com.welrilia.peters_poultry.model.GetOrderDetailResponse;
import com.welrilia.peters_poultry.model.ReorderParam;
import com.welrilia.peters_poultry.model.ReorderResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.OrderDetailPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderDetailInteractorImpl implements OrderDetailInteractor {
    /**
     * Succeeds only when result is a non-empty list, and only that list is passed to
     * onSuccesfully, not the whole response. A null or empty list sends the server message to
     * onFail.
     */
    @Override
    public void getOrderDetail(final Activity mActivity, GetOrderDetailParam model, final OrderDetailPresentor.OnGetCartListItems onGetCartListItems) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getOrderDeatil(model, new Callback<GetOrderDetailResponse>() {
            @Override
            public void success(GetOrderDetailResponse result, Response response) {
                if (result.getResult() != null && result.getResult().size() > 0) {
                    onGetCartListItems.onSuccesfully(result.getResult());
                } else {
                    onGetCartListItems.onFail(result.getMessage());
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
                } else {
                    onGetCartListItems.onFail(mActivity.getString(R.string.server_error));
                }

            }
        });
    }

    /**
     * Places a repeat order and succeeds only when the reply message equals "Success" exactly.
     * Because equals is case-sensitive, "success" or "Success." go to onPlaceOrderFail together
     * with that message text.
     */
    @Override
    public void reOrder(final Activity mActivity, ReorderParam model, final OrderDetailPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.reOrder(model, new Callback<ReorderResponse>() {
            @Override
            public void success(ReorderResponse result, Response response) {

                if (result.getMessage().equals("Success")){
                    onOrderPlaceSuccessfully.onPlaceOrderSuccessfully();

                } else {
                    onOrderPlaceSuccessfully.onPlaceOrderFail(result.getMessage());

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
                } else {
                    onOrderPlaceSuccessfully.onPlaceOrderFail(mActivity.getString(R.string.server_error));
                }

            }
        });
    }
    /**
     * Forwards a count only when the response, its result and the result's cart total are all
     * non-null. In every other case no OrderDetailPresentor callback runs, and the caller gets no
     * update.
     */
    @Override
    public void getCartCount(final Activity mActivity, GetCartCountParam getCartCountParam, final OrderDetailPresentor.OnCartCountCompleted onCartCountCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getCartCount(getCartCountParam,new Callback<GetCartCountResponse>() {
            @Override
            public void success(GetCartCountResponse getCartCountResponse, Response response) {
                if (getCartCountResponse!=null) {
                    if (getCartCountResponse.getResult() != null) {
                        // The gate checks that getCartTotal is non-null, but the value sent is
                        // getCount. So a result that has a count but a null cart total reports
                        // nothing.
                        if (getCartCountResponse.getResult() != null && getCartCountResponse.getResult().getCartTotal() != null) {
                            onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount());
                        }
                    }

                }

            }

            @Override
            public void failure(RetrofitError error) {
                // With no HTTP reply this method stays silent, while the other two methods in this
                // class report server_error in that case.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
}
