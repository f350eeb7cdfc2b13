/*
 * Carries out the cart screen's cart, recurring-cart, order, address, cart-count and suggestion
 * operations, each as one service request whose reply becomes calls on the presenter listener
 * passed in. Every method builds a fresh endpoint proxy from RetroUtils using the activity and the
 * fixed base URL, then gives Retrofit an anonymous Callback, so the method returns before any
 * reply arrives. Most replies are judged by a response code string containing "200", and a few by
 * the shape of the result instead. The only shared state is the activity's preference store:
 * getTempCartItems writes the pickup flag and getAddress reads the customer and user IDs. In most
 * methods an error that carries an HTTP response goes to the logout popup path and not to the
 * listener.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;
import android.util.Log;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.MyCartInteractor;
import com.welrilia.peters_poultry.model.AddProductToCartParam;
import com.welrilia.peters_poultry.model.AddUpdateItemRecurringOrderParam;
import com.welrilia.peters_poultry.model.AddUpdateRecCartResponse;
import com.welrilia.peters_poultry.model.DeleteCartItemParam;
import com.welrilia.peters_poultry.model.DeleteCartItemResponse;
import com.welrilia.peters_poultry.model.GetAllNotesParam;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCartCountResponse;
import com.welrilia.peters_poultry.model.GetCustomerAddressesResponse;
import com.welrilia.peters_poultry.model.GetOrderDetailsParam;
import com.welrilia.peters_poultry.model.GetOrderDetailsResponse;
import com.welrilia.peters_poultry.model.GetSuggestionsParam;
import com.welrilia.peters_poultry.model.GetSuggestionsReponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsParam;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.model.PlaceOrderParam;
import com.welrilia.peters_poultry.model.PlaceOrderResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.model.UpdateCartItemParam;
import com.welrilia.peters_poultry.model.UpdateCartResponse;
import com.welrilia.peters_poultry.presentor.MyCartPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Each method sends one asynchronous Retrofit request to the same service base URL and reports the
 * outcome to the presenter callback it was given. A request can end with no callback at all: an
 * expired session only triggers the logout popup, other errors are only logged or ignored, and some
 * success paths have no else branch.
 */
public class MyCartInteractorImpl implements MyCartInteractor {
    /**
     * Loads the ordinary cart and reports success only when the cart holds at least one item, so
     * an empty cart reaches the presenter through onFail with the server's message.
     */
    @Override
    public void getTempCartItems(final Activity activity, GetTempCartItemsParam myCartParam, final MyCartPresentor.OnGetCartListItems onGetCartListItems) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).getTempCartItems(myCartParam, new Callback<GetTempCartItemsResponse>() {
            @Override
            public void success(GetTempCartItemsResponse getTempCartItemsResponse, Response response) {
               // These three checks guard the getters used below: a null result, a null item list
               // or a list of zero items each fall through to onFail.
               if(getTempCartItemsResponse.getResult()!=null&&getTempCartItemsResponse.getResult().getCartItems()!=null&&getTempCartItemsResponse.getResult().getCartItems().size()>0){

                   // The pickup flag is written under "ISPICKUP" before the listener runs, so
                   // anything reading that preference during onSuccesfully sees this cart's value.
                   // Both branches write it, so a stored true is replaced by false whenever a
                   // non-empty cart without pickup arrives.
                   if(getTempCartItemsResponse.getResult().getPickUp()) {
                       PreferenceHandler.writeBoolean(activity,"ISPICKUP",true);
                   }else{
                       PreferenceHandler.writeBoolean(activity,"ISPICKUP",false);

                   }
                    // The item list, cart total and the getAuthPayment, getMinCartValue,
                    // getCouponApplied and getCouponAmount values go through unchanged. A null
                    // recurring cart ID is replaced by 0, so the listener never gets null in that
                    // position.
                    onGetCartListItems.onSuccesfully(getTempCartItemsResponse.getResult().getCartItems(),getTempCartItemsResponse.getResult().getCartTotal(),getTempCartItemsResponse.getResult().getAuthPayment(),
                           getTempCartItemsResponse.getResult().getMinCartValue(),getTempCartItemsResponse.getResult().getCouponApplied(),getTempCartItemsResponse.getResult().getCouponAmount(),getTempCartItemsResponse.getResult().getRecurrCartID()!=null?getTempCartItemsResponse.getResult().getRecurrCartID():0);
               }else {
                   onGetCartListItems.onFail(getTempCartItemsResponse.getMessage());
               }

            }

            @Override
            public void failure(RetrofitError error) {
                // A failure that has an HTTP response is handled as a possible session timeout. If
                // the body converts to SessionTimeOutError, the logout popup is shown. If
                // conversion throws, only the stack trace is printed and the listener is not
                // called.
                if(error.getResponse()!=null){
                    try {
                        // The converted object is not kept. The call only works as a test, because
                        // Retrofit's getBodyAs throws when the body cannot be converted to the
                        // given type.
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // With no response, as after a network failure, the error is logged and the
                    // listener gets the localized server_error text.
                    Log.e("error", error.toString());
                    onGetCartListItems.onFail(activity.getString(R.string.server_error));
                }
            }
        });
    }

    /**
     * Loads the recurring cart. The items and recurring ID come from the getRecurringDict()
     * object, not from the top-level cart items that getTempCartItems uses. The whole result
     * object is forwarded too, so the presenter can read its other fields.
     */
    @Override
    public void getRecurringTempCartItems(final Activity activity, GetTempCartItemsParam myCartParam, final MyCartPresentor.OnGetRecurringCartListItems onGetCartListItems) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).getRecurringTempCartItems(myCartParam, new Callback<GetTempCartItemsResponse>() {
            @Override
            public void success(GetTempCartItemsResponse getTempCartItemsResponse, Response response) {
                // The code is matched with contains, so any response code string in which "200"
                // appears counts as success.
                if(getTempCartItemsResponse.getResponseCode().contains("200")){
                    onGetCartListItems.onRecSuccesfully(getTempCartItemsResponse.getResult().getRecurringDict().getCartItems(),getTempCartItemsResponse.getResult().getCartTotal(),getTempCartItemsResponse.getResult().getRecurringDict().getRecurrID(),getTempCartItemsResponse.getResult());
                }else {
                    onGetCartListItems.onRecFail(getTempCartItemsResponse.getMessage());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if(error.getResponse()!=null){
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // This branch only logs, so the recurring-cart listener receives neither
                    // onRecSuccesfully nor onRecFail after a network failure.
                    Log.e("error", error.toString());
                }
            }
        });
    }

    /**
     * Adds or updates a recurring-cart item. On success the listener gets the fixed text "Cart
     * Updated" instead of the server message, while a rejected request passes on the server
     * message.
     */
    @Override
    public void addupdateItemRecurringOrder(final Activity activity, AddUpdateItemRecurringOrderParam addUpdateItemRecurringOrderParam, final MyCartPresentor.OnAddUpdateRecurringCartListItems onGetCartListItems) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).addUpdateRecCartItems(addUpdateItemRecurringOrderParam, new Callback<AddUpdateRecCartResponse>() {
            @Override
            public void success(AddUpdateRecCartResponse addUpdateRecCartResponse, Response response) {
                if(addUpdateRecCartResponse.getResponseCode().contains("200")){
                    onGetCartListItems.onAddUpdateSuccesfully("Cart Updated");
                }else {
                    onGetCartListItems.onAddUpdateFail(addUpdateRecCartResponse.getMessage());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // The same session-timeout test as getTempCartItems. Only the no-response case
                // reaches onAddUpdateFail with server_error.
                if(error.getResponse()!=null){
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onGetCartListItems.onAddUpdateFail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Sends the same AddUpdateItemRecurringOrderParam type as the add/update call, but to the
     * deleteRecCartItems endpoint. Success is reported with the same fixed "Cart Updated" text
     * through the delete-specific listener methods.
     */
    @Override
    public void deleteItemRecurringOrder(final Activity activity, AddUpdateItemRecurringOrderParam addUpdateItemRecurringOrderParam, final MyCartPresentor.OnDeleteRecurringCartListItems onGetCartListItems) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).deleteRecCartItems(addUpdateItemRecurringOrderParam, new Callback<AddUpdateRecCartResponse>() {
            @Override
            public void success(AddUpdateRecCartResponse deleteRecCartItemsResponse, Response response) {
                if(deleteRecCartItemsResponse.getResponseCode().contains("200")){
                    onGetCartListItems.onDeleteSuccesfully("Cart Updated");
                }else {
                    onGetCartListItems.onDeleteFail(deleteRecCartItemsResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if(error.getResponse()!=null){
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onGetCartListItems.onDeleteFail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Submits the cart as an order. The success message is the localized msg_order_place text,
     * then a space, then the order ID from the result, so for order ID 4182 the listener receives
     * that text followed by " 4182".
     */
    @Override
    public void placeOrder(final Activity activity, PlaceOrderParam placeOrderParam, final MyCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).placeOrder(placeOrderParam, new Callback<PlaceOrderResponse>() {
            @Override
            public void success(PlaceOrderResponse placeOrderResponse, Response response) {
                if(placeOrderResponse.getResponseCode().contains("200")){
                onOrderPlaceSuccessfully.onPlaceOrderSuccessfully(activity.getString(R.string.msg_order_place)+" "+placeOrderResponse.getResult().getOrderID());
                }else {
                    onOrderPlaceSuccessfully.onPlaceOrderFail(placeOrderResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A body that fails to convert to SessionTimeOutError only prints a stack trace,
                // so onPlaceOrderFail is not called in that case.
                if(error.getResponse()!=null){
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onOrderPlaceSuccessfully.onPlaceOrderFail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Removes one cart item and passes the server's message to whichever listener method fits the
     * outcome, so the presenter gets server text on success and on rejection alike.
     */
    @Override
    public void deleteCartItem(final Activity activity, DeleteCartItemParam deleteCartItemParam, final MyCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).deleteCartItems(deleteCartItemParam, new Callback<DeleteCartItemResponse>() {
            @Override
            public void success(DeleteCartItemResponse deleteCartItemResponse, Response response) {
             if(deleteCartItemResponse.getResponseCode().contains("200")){
                 onCartItemDeleteCompleted.onDeleteItemSuccessfully(deleteCartItemResponse.getMessage());

             }else {
                 onCartItemDeleteCompleted.onDeleteFailItem(deleteCartItemResponse.getMessage());
             }

            }

            @Override
            public void failure(RetrofitError error) {
                if(error.getResponse()!=null){
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onCartItemDeleteCompleted.onDeleteFailItem(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Uses the same placeOrder endpoint and parameter type as placeOrder. It differs in how the
     * reply is judged and reported: the server message is passed on instead of an order ID.
     */
    @Override
    public void saveOrder(final Activity activity, PlaceOrderParam placeOrderParam, final MyCartPresentor.OnSaveOrderCompleted onSaveOrderCompleted) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).placeOrder(placeOrderParam, new Callback<PlaceOrderResponse>() {
            @Override
            public void success(PlaceOrderResponse saveOrderResponse, Response response) {
                // This test needs the code string to equal "200" exactly, unlike the contains test
                // used elsewhere, so any other string goes to onSaveOrderFail.
                if(saveOrderResponse.getResponseCode().equals("200")){
                    onSaveOrderCompleted.onSaveOrderSucessfully(saveOrderResponse.getMessage());

                }else
                {
                    onSaveOrderCompleted.onSaveOrderFail(saveOrderResponse.getMessage());

                }
            }

            @Override
            public void failure(RetrofitError error) {
                if(error.getResponse()!=null){
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onSaveOrderCompleted.onSaveOrderFail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Changes a cart item. Success carries no data to the listener. The same OnUpdateCartItem
     * listener type is also used by addProductToCart.
     */
    @Override
    public void updateProductToCart(final Activity activity, UpdateCartItemParam updateCartItemParam, final MyCartPresentor.OnUpdateCartItem onUpdateCartItem) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).updateCartItem(updateCartItemParam, new Callback<UpdateCartResponse>() {
            @Override
            public void success(UpdateCartResponse updateCartResponse, Response response) {
                // A reply counts as updated when its code string contains "200". Otherwise the
                // server message goes to onUpdateFailCartItem.
                if (updateCartResponse.getResponseCode().contains("200")) onUpdateCartItem.onUpdateItem();
                else onUpdateCartItem.onUpdateFailCartItem(updateCartResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                if(error.getResponse()!=null){
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onUpdateCartItem.onUpdateFailCartItem(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Fetches the customer's addresses using IDs read from preferences, not passed in by the
     * caller. If either preference is missing, the request carries 0 for it.
     */
    @Override
    public void getAddress(final Activity activity, final MyCartPresentor.OnAddressCompleted onAddressCompleted) {
        // Only the customer ID and user ID are set on this GetAllNotesParam before it is sent as
        // the request body.
        GetAllNotesParam getAllNotesParam = new GetAllNotesParam();
        getAllNotesParam.setCustomerID(PreferenceHandler.readInteger(activity,PreferenceHandler.CUSTOMER_ID,0));
        getAllNotesParam.setUserID(PreferenceHandler.readInteger(activity,"USER_ID",0));
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).getCustomerAddressesByCustomerIDAndUserID(getAllNotesParam, new Callback<GetCustomerAddressesResponse>() {
            @Override
            public void success(GetCustomerAddressesResponse getCustomerAddressesResponse, Response response) {
                // A null result and an empty list both go to onGetNoAddress, so that method may
                // receive null.
                if(getCustomerAddressesResponse.getResult()!=null&&getCustomerAddressesResponse.getResult().size()>0){
                    onAddressCompleted.onGetAddressSuccessfully(getCustomerAddressesResponse.getResult());
                }else{
                    onAddressCompleted.onGetNoAddress(getCustomerAddressesResponse.getResult());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // There is no else branch, so when the error has no HTTP response the presenter is
                // told nothing.
                if(error.getResponse()!=null){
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
     * Loads a saved order. Only a non-empty result triggers the listener, so an empty or null
     * result produces no callback.
     */
    @Override
    public void getSavedOrder(final Activity activity, GetOrderDetailsParam getOrderDetailsParam, final MyCartPresentor.OnGetSavedOrderCompleted saveOrderCompleted) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).getSavedOrder(getOrderDetailsParam, new Callback<GetOrderDetailsResponse>() {
            @Override
            public void success(GetOrderDetailsResponse getOrderDetailsResponse, Response response) {
              if(getOrderDetailsResponse.getResult()!=null&& getOrderDetailsResponse.getResult().size()>0){
                  saveOrderCompleted.onGetSavedOrderSuccessfully(getOrderDetailsResponse.getResult());

              }
            }

            @Override
            public void failure(RetrofitError error) {
                if(error.getResponse()!=null){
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
     * Reads the cart's item count, total and volume. A null response, a null result or a null cart
     * total each stop the callback.
     */
    @Override
    public void getCartCount(final Activity activity, GetCartCountParam getCartCountParam, final MyCartPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).getCartCount(getCartCountParam, new Callback<GetCartCountResponse>() {
            @Override
            public void success(GetCartCountResponse getCartCountResponse, Response response) {
                if(getCartCountResponse!=null&&getCartCountResponse.getResult()!=null&&getCartCountResponse.getResult()!=null&& getCartCountResponse.getResult().getCartTotal()!=null){
                    // Only the cart total is checked before this call. Count and volume are passed
                    // on as the reply gives them.
                    onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount(),getCartCountResponse.getResult().getCartTotal(),getCartCountResponse.getResult().getVolume());

                }


            }

            @Override
            public void failure(RetrofitError error) {
                if(error.getResponse()!=null){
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
     * Fetches specials and suggestive items. The listener receives the whole response, but only
     * when at least one of the two lists is non-empty.
     */
    @Override
    public void getSuggestions(final Activity activity, GetSuggestionsParam getSuggestionsParam, final MyCartPresentor.OnSuggestionsCompleted onSuggestionsCompleted) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).getSuggestions(getSuggestionsParam, new Callback<GetSuggestionsReponse>() {
            @Override
            public void success(GetSuggestionsReponse getSuggestionsReponse, Response response) {
               // Because || short-circuits, the suggestive-items list is checked only when the
               // specials list is empty.
               if(getSuggestionsReponse.getResult()!=null &&(getSuggestionsReponse.getResult().getSpecials().size()>0 ||getSuggestionsReponse.getResult().getSuggestiveItems().size()>0)){
                   onSuggestionsCompleted.onSuggestionSuccess(getSuggestionsReponse);
               }
            }

            // Failures are dropped here, with no session check and no listener call, so a failed
            // lookup looks to the presenter the same as having no suggestions.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
    /**
     * Adds a product to the cart and reports through the OnUpdateCartItem listener, so the
     * presenter handles a successful add the same way as a successful update.
     */
    @Override
    public void addProductToCart(final Activity activity, final AddProductToCartParam addProductToCartParam, final MyCartPresentor.OnUpdateCartItem onCartItemUpdatedSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).addToCart(addProductToCartParam,
                new Callback<AddProducttoCartResponse>() {
                    @Override
                    public void success(AddProducttoCartResponse addProducttoCartResponse, Response response) {
                        // Success is judged by the returned cart ID, not by a response code. A
                        // null result, a null ID, or an ID of 0 or below counts as failure and
                        // carries the server message.
                        if(addProducttoCartResponse.getResult()!=null&&addProducttoCartResponse.getResult().getCartID()!=null&&addProducttoCartResponse.getResult().getCartID()>0){
                            onCartItemUpdatedSuccessfully.onUpdateItem();
                        }else{
                            onCartItemUpdatedSuccessfully.onUpdateFailCartItem(addProducttoCartResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Every error here, with or without an HTTP response, becomes
                        // server_error, with no session-timeout check and no logout popup.
                        onCartItemUpdatedSuccessfully.onUpdateFailCartItem(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Creates a recurring order through the manageRecurringOrders endpoint, using the same
     * PlaceOrderParam as placeOrder. The success text is built the same way, from msg_order_place
     * and the returned order ID.
     */
    @Override
    public void createRecCartOrder(final Activity activity, PlaceOrderParam placeOrderParam, final MyCartPresentor.OnCreateRecOrderSuccessfully onOrderPlaceSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://shop-api.example/service/").create(ApiEndpointInterface.class).manageRecurringOrders(placeOrderParam, new Callback<PlaceOrderResponse>() {
            @Override
            public void success(PlaceOrderResponse placeOrderResponse, Response response) {
                if(placeOrderResponse.getResponseCode().contains("200")){
                    onOrderPlaceSuccessfully.onCreateRecOrderSuccessfully(activity.getString(R.string.msg_order_place)+" "+placeOrderResponse.getResult().getOrderID());
                }else {
                    onOrderPlaceSuccessfully.onCreateRecOrderFail(placeOrderResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure with a response takes the session-timeout path. Only the no-response
                // case reaches onCreateRecOrderFail with server_error.
                if(error.getResponse()!=null){
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onOrderPlaceSuccessfully.onCreateRecOrderFail(activity.getString(R.string.server_error));
            }
        });
    }
}
