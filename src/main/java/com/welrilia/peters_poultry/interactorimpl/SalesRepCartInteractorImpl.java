/*
 * Sends six cart requests for a sales rep through Retrofit 1 asynchronous callbacks, and turns
 * each reply into one call on the presenter listener it was given. Every method builds its own
 * ApiEndpointInterface from RetroUtils.getHostAdapter with the same base URL, fires one request
 * and returns at once; the reply arrives later in success or failure. No state is kept between
 * calls, so the methods may be called in any order. Failures that carry an HTTP response all go
 * through the same session-timeout check. Except in getCartCount, failures without a response pass
 * the server_error string to the listener's fail method.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.SalesRepCartInteractor;
import com.welrilia.peters_poultry.model.DeleteCartItemParam;
import com.welrilia.peters_poultry.model.DeleteCartItemResponse;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressRepParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressRepResponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsParam;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.model.PlaceOrderParam;
import com.welrilia.peters_poultry.model.PlaceOrderResponse;
import com.welrilia.peters_poultry.model.SalesRepGetCartCountResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.model.UpdateCartItemParam;
import com.welrilia.peters_poultry.model.UpdateCartResponse;
import com.welrilia.peters_poultry.presentor.SalesRepCartPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The sales rep's cart for a customer: items, delete, count, quantity, order and addresses. Each
 * call reports to the presenter callback it is given, with the failure handling of its siblings.
 */
public class SalesRepCartInteractorImpl implements SalesRepCartInteractor {
    @Override
    public void getTempCartItems(final Activity activity, GetTempCartItemsParam param, final SalesRepCartPresentor.OnGetCartListItems onGetCartListItems) {
        // A new service proxy is built on every call, and no adapter is cached. The activity goes
        // to RetroUtils and is also captured by the callback for string lookups and the logout
        // popup.
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        // The call returns immediately; Retrofit later invokes exactly one of success or failure
        // on this callback.
        apiService.getTempCartItems(param, new Callback<GetTempCartItemsResponse>() {
            @Override
            public void success(GetTempCartItemsResponse getTempCartItemsResponse, Response response) {
                // An empty cart is a failure with the server's message, as in the side view.
                if (getTempCartItemsResponse.getResult() != null && getTempCartItemsResponse.getResult().getCartItems() != null
                        && getTempCartItemsResponse.getResult().getCartItems().size() > 0) {
                    // Cart items, total and the buy-in flag are passed through unchanged. A null
                    // result or a null item list also lands in the else branch rather than
                    // throwing.
                    onGetCartListItems.onSuccesfully(getTempCartItemsResponse.getResult().getCartItems(),
                            getTempCartItemsResponse.getResult().getCartTotal(), getTempCartItemsResponse.getResult().getBuyInExist());
                } else {
                    onGetCartListItems.onFail(getTempCartItemsResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A non-null response means the server answered with an HTTP error status; null
                // means no HTTP reply was received, as with a network error.
                if (error.getResponse() != null) {
                    try {
                        // The converted object is discarded; only whether the conversion throws
                        // matters. If the body converts, the logout popup is shown whatever the
                        // status code was, and the listener is not called.
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        // If the body cannot be read as SessionTimeOutError, the exception is only
                        // printed and the presenter gets no callback for this request.
                        e.printStackTrace();
                    }
                } else {
                    // Without an HTTP reply, the listener gets the localized server_error text
                    // instead of a server message.
                    onGetCartListItems.onFail(activity.getString(R.string.server_error));
                }
            }
        });
    }

    @Override
    public void deleteCartItem(final Activity activity, DeleteCartItemParam param, final SalesRepCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.deleteCartItems(param, new Callback<DeleteCartItemResponse>() {
            @Override
            public void success(DeleteCartItemResponse deleteCartItemResponse, Response response) {
                // Success is decided by a substring test on the string code: "200" takes this
                // branch, while "400" goes to onDeleteFailItem with the server's message.
                if (deleteCartItemResponse.getResponseCode().contains("200")) {
                    onCartItemDeleteCompleted.onDeleteItemSuccessfully(deleteCartItemResponse.getMessage());
                } else {
                    onCartItemDeleteCompleted.onDeleteFailItem(deleteCartItemResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    onCartItemDeleteCompleted.onDeleteFailItem(activity.getString(R.string.server_error));
                }
            }
        });
    }

    @Override
    public void getCartCount(final Activity activity, GetCartCountParam param, final SalesRepCartPresentor.OnCartCountCompleted onCartCountCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.getCartCountRep(param, new Callback<SalesRepGetCartCountResponse>() {
            @Override
            public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                // Only a code containing "200" reaches the presenter. Any other code ends with no
                // listener call, because there is no else branch.
                if (salesRepGetCartCountResponse.getResponseCode().contains("200")) {
                    onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                }
            }

            // Unlike its siblings, this handler has no else branch, so a failure without an HTTP
            // reply also produces no listener call.
            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void updateProductToCart(final Activity activity, UpdateCartItemParam param, final SalesRepCartPresentor.OnUpdateCartItem onUpdateCartItem) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.updateCartItem(param, new Callback<UpdateCartResponse>() {
            @Override
            public void success(UpdateCartResponse updateCartResponse, Response response) {
                if (updateCartResponse.getResponseCode().contains("200")) {
                    // Only the new cart total from the result is forwarded to the listener.
                    onUpdateCartItem.onUpdateItem(updateCartResponse.getResult().getCartTotal());
                } else {
                    onUpdateCartItem.onUpdateFailCartItem(updateCartResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    onUpdateCartItem.onUpdateFailCartItem(activity.getString(R.string.server_error));
                }
            }
        });
    }

    @Override
    public void placeOrder(final Activity activity, PlaceOrderParam param, final SalesRepCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.placeOrder(param, new Callback<PlaceOrderResponse>() {
            @Override
            public void success(PlaceOrderResponse placeOrderResponse, Response response) {
                if (placeOrderResponse.getResponseCode().contains("200")) {
                    // The message is the msg_order_place string, one space, then the order ID from
                    // the result; for order ID 57 it ends in " 57".
                    onOrderPlaceSuccessfully.onPlaceOrderSuccessfully(activity.getString(R.string.msg_order_place) + " " + placeOrderResponse.getResult().getOrderID());
                } else {
                    onOrderPlaceSuccessfully.onPlaceOrderFail(placeOrderResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    onOrderPlaceSuccessfully.onPlaceOrderFail(activity.getString(R.string.server_error));
                }
            }
        });
    }

    @Override
    public void getAddress(final Activity activity, GetCustomerAddressRepParam param, final SalesRepCartPresentor.OnAddressCompleted onAddressCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.getRepCustomerAddresses(param, new Callback<GetCustomerAddressRepResponse>() {
            @Override
            public void success(GetCustomerAddressRepResponse getCustomerAddressRepResponse, Response response) {
                // A null or empty address list counts as no address, and the server's message is
                // passed along.
                if (getCustomerAddressRepResponse.getResult() != null && getCustomerAddressRepResponse.getResult().size() > 0) {
                    onAddressCompleted.onGetAddressSuccessfully(getCustomerAddressRepResponse.getResult());
                } else {
                    onAddressCompleted.onGetNoAddress(getCustomerAddressRepResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    // Network failures reuse onGetNoAddress, so the listener sees both cases
                    // through the same method, differing only in the message text.
                    onAddressCompleted.onGetNoAddress(activity.getString(R.string.server_error));
                }
            }
        });
    }
}
