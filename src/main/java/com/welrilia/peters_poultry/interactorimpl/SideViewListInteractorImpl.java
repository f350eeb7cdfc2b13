/*
 * Carries out a set of server calls for a presenter: each method builds an API proxy through
 * RetroUtils, sends its parameter object asynchronously, and turns the reply into one of the
 * presenter's callbacks. A reply counts as success either when its result list is present and
 * non-empty, or when its response code contains "200". On failure the server's message is passed
 * on. In the failure handlers, an error that carries an HTTP response is decoded as a session
 * time-out and shown as a logout popup. In all but getCartCount, an error without a response
 * reports the localized server_error string. The class has no fields, so calls share no state
 * apart from the cart ID that getCartCount writes to preferences.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;
import android.util.Log;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.SideViewListInteractor;
import com.welrilia.peters_poultry.model.AddSalesRepCommentResponse;
import com.welrilia.peters_poultry.model.AddSpecialPriceParam;
import com.welrilia.peters_poultry.model.AddSpecialPriceResponse;
import com.welrilia.peters_poultry.model.DeleteSavedOrderParam;
import com.welrilia.peters_poultry.model.DeleteSavedOrderResponse;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressRepParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressRepResponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsParam;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.model.GetWareHouseItemAvailParam;
import com.welrilia.peters_poultry.model.GetWareHouseItemAvailResponse;
import com.welrilia.peters_poultry.model.NotifyParam;
import com.welrilia.peters_poultry.model.NotifyResponse;
import com.welrilia.peters_poultry.model.SalesRepAddCommentsParam;
import com.welrilia.peters_poultry.model.SalesRepGetCartCountResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.SideViewListPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SideViewListInteractorImpl implements SideViewListInteractor {

    /**
     * Requests warehouse availability for the given item; onCompleted receives the warehouse list
     * only when it is non-empty, and otherwise receives the server's message through
     * onFailMaessage.
     */
    @Override
    public void getWareHouseProductList(final Activity activity, final GetWareHouseItemAvailParam getWareHouseItemAvailParam, final SideViewListPresentor.onCompleted onCompleted) {
        // A new service proxy is built on every call from the shared base address, and this class
        // keeps no reference to it between requests.
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getwareHouseItemAvail(getWareHouseItemAvailParam, new Callback<GetWareHouseItemAvailResponse>() {
            @Override
            public void success(GetWareHouseItemAvailResponse getWareHouseItemAvailResponse, Response response) {
                // An absent result, an absent warehouse list and an empty list are all treated as
                // failure; for example, a reply whose warehouses list has size 0 goes to
                // onFailMaessage with the server's message.
                if (getWareHouseItemAvailResponse.getResult()!=null && getWareHouseItemAvailResponse.getResult().getWarehouses()!=null
                        && getWareHouseItemAvailResponse.getResult().getWarehouses().size()>0){
                    onCompleted.onSuccessfully(getWareHouseItemAvailResponse.getResult().getWarehouses());
                }else {
                    onCompleted.onFailMaessage(getWareHouseItemAvailResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A non-null response means the server answered with an error status. Its body is
                // converted to SessionTimeOutError, and if that conversion does not throw, the
                // logout popup is shown. The converted value is never inspected, so the popup
                // depends only on the conversion succeeding.
                if (error.getResponse()!=null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);

                    } catch (Exception e) {
                        // A body that cannot be converted ends here with only a printed stack
                        // trace, and no presenter callback runs on this path.
                        e.printStackTrace();
                    }
                } else onCompleted.onFailMaessage(activity.getString(R.string.server_error));
            }
        });

    }

    /**
     * Loads the temporary cart; on success the presenter gets both the item list and the cart
     * total from the same result object, and an empty cart is reported through onFail like any
     * other failure.
     */
    @Override
    public void getTempCartItems(final Activity activity, GetTempCartItemsParam getTempCartItemsParam, final SideViewListPresentor.OnGetCartListItems onGetCartListItems) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getTempCartItems(getTempCartItemsParam, new Callback<GetTempCartItemsResponse>() {
            @Override
            public void success(GetTempCartItemsResponse getTempCartItemsResponse, Response response) {
                // The cart total is passed on only when at least one cart item is present; a
                // result with zero items goes to onFail even if it carries a total.
                if (getTempCartItemsResponse.getResult()!=null && getTempCartItemsResponse.getResult().getCartItems()!=null
                        && getTempCartItemsResponse.getResult().getCartItems().size()>0){
                    onGetCartListItems.onSuccesfully(getTempCartItemsResponse.getResult().getCartItems(),getTempCartItemsResponse.getResult().getCartTotal());
                }else {
                    onGetCartListItems.onFail(getTempCartItemsResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse()!=null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                   // Only this handler logs the connection error before reporting server_error to
                   // the presenter.
                   Log.e("error",error.toString());
                   onGetCartListItems.onFail(activity.getString(R.string.server_error));
                }
            }
        });

    }

    /**
     * Fetches the customer's addresses. An absent or empty result list is reported through
     * onGetNoAddress, which also receives server_error when no response arrived, so the presenter
     * cannot tell the two cases apart from the callback alone.
     */
    @Override
    public void getAddress(final Activity activity, final GetCustomerAddressRepParam getCustomerAddressRepParam, final SideViewListPresentor.OnAddressCompleted onAddressCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getRepCustomerAddresses(getCustomerAddressRepParam, new Callback<GetCustomerAddressRepResponse>() {
            @Override
            public void success(GetCustomerAddressRepResponse getCustomerAddressRepResponse, Response response) {
                if (getCustomerAddressRepResponse.getResult()!= null&& getCustomerAddressRepResponse.getResult().size()>0)
                    onAddressCompleted.onGetAddressSuccessfully(getCustomerAddressRepResponse.getResult());
                else
                    onAddressCompleted.onGetNoAddress(getCustomerAddressRepResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse()!=null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onAddressCompleted.onGetNoAddress(activity.getString(R.string.server_error));

            }
        });
    }

    /**
     * Sends an array of comment parameters in one request. On success the presenter gets the
     * localized confirmation text rather than the server's message, plus the comment ID and unload
     * comment ID read from the result.
     */
    @Override
    public void addCustomerComment(final Activity activity, SalesRepAddCommentsParam[] salesRepAddCommentsParam, final SideViewListPresentor.OnAddCommentCompleted onAddCommentCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.addCommentsRep(salesRepAddCommentsParam, new Callback<AddSalesRepCommentResponse>() {
            @Override
            public void success(AddSalesRepCommentResponse addSalesRepCommentResponse, Response response) {
                // Success is a substring test on the response code: "200" passes, while "400" goes
                // to onAddCommentFail with the server's message.
                if (addSalesRepCommentResponse.getResponseCode().contains("200"))
                    onAddCommentCompleted.onAddCommentSuccessfully(activity.getString(R.string.comment_added_sucessfully),addSalesRepCommentResponse.getResult().getCommentID(),addSalesRepCommentResponse.getResult().getUnloadCommentID());
                else
                    onAddCommentCompleted.onAddCommentFail(addSalesRepCommentResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse()!=null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onAddCommentCompleted.onAddCommentFail(activity.getString(R.string.server_error));

            }
        });

    }

    /**
     * Deletes a saved order; both outcomes forward the server's message, so the success text the
     * presenter shows comes from the server, not from local resources.
     */
    @Override
    public void deleteSavedOrder(final Activity activity, DeleteSavedOrderParam deleteSavedOrderParam, final SideViewListPresentor.OnDeleteSavedOrderCompleted onDeleteSavedOrderCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.deleteSavedOrder(deleteSavedOrderParam, new Callback<DeleteSavedOrderResponse>() {
            @Override
            public void success(DeleteSavedOrderResponse deleteSavedOrderResponse, Response response) {
                if (deleteSavedOrderResponse.getResponseCode().contains("200"))
                    onDeleteSavedOrderCompleted.onDeleteSavedOrderSuccess(deleteSavedOrderResponse.getMessage());
                else
                    onDeleteSavedOrderCompleted.onDeleteSavedOrderFail(deleteSavedOrderResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse()!=null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onDeleteSavedOrderCompleted.onDeleteSavedOrderFail(activity.getString(R.string.server_error));

            }
        });

    }

    /**
     * Reads the cart count and total price and records the cart ID in preferences under
     * Existing_Cart. A reply whose code lacks "200", and a connection error without a response,
     * produce no callback, so the presenter is not told of either outcome.
     */
    @Override
    public void getCartCount(final Activity activity, GetCartCountParam getCartCountParam, final SideViewListPresentor.OnCartCountCompleted onCartCountCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getCartCountRep(getCartCountParam, new Callback<SalesRepGetCartCountResponse>() {
            @Override
            public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                if (salesRepGetCartCountResponse.getResponseCode().contains("200")) {
                    onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                    // The preference is written after the callback returns, so code that reads
                    // Existing_Cart inside onCartCountSuccessfully still sees the previous cart
                    // ID.
                    PreferenceHandler.writeInteger(activity,PreferenceHandler.Existing_Cart,salesRepGetCartCountResponse.getResult().getCartID());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse()!=null) {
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

    /**
     * Submits a special price; success carries no data, while failure carries either the server's
     * message or, when no response arrived, the localized server_error string.
     */
    @Override
    public void addSpecialPrice(final Activity activity, AddSpecialPriceParam addSpecialPriceParam, final SideViewListPresentor.OnAddSpecialPriceCompleted onAddSpecialPriceCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.addSpecialPrice(addSpecialPriceParam, new Callback<AddSpecialPriceResponse>() {
            @Override
            public void success(AddSpecialPriceResponse addSpecialPriceResponse, Response response) {
                    if (addSpecialPriceResponse.getResponseCode().contains("200"))
                        onAddSpecialPriceCompleted.onAddSpecialPriceSuccess();
                    else onAddSpecialPriceCompleted.onAddSpecialPriceFail(addSpecialPriceResponse.getMessage());

            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse()!=null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onAddSpecialPriceCompleted.onAddSpecialPriceFail(activity.getString(R.string.server_error));

            }
        });

    }

    /**
     * Fetches notifications for the customer ID taken from notifyParam. Only that field of the
     * parameter object is sent, followed by the fixed values 0 and 20 as the next two arguments.
     */
    @Override
    public void getAllNotificationLists(final Activity activity, NotifyParam notifyParam, final SideViewListPresentor.OnNotificationComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getNotificationList(notifyParam.getCustomerID(), 0, 20, new Callback<NotifyResponse>() {
            @Override
            public void success(NotifyResponse notifyResponse, Response response) {
                // A missing result and a result with no notifications both end in
                // onNotificationFail with the server's message; success hands over the whole
                // response rather than just the list.
                if (notifyResponse.getResult()!=null){
                    if (notifyResponse.getResult().getNotifications()!=null && notifyResponse.getResult().getNotifications().size()>0)
                        onComplete.onSuccessfullyGetListNotify(notifyResponse);
                    else
                        onComplete.onNotificationFail(notifyResponse.getMessage());
                }else
                    onComplete.onNotificationFail(notifyResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse()!=null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onComplete.onNotificationFail(activity.getString(R.string.server_error));
            }
        });

    }
}
