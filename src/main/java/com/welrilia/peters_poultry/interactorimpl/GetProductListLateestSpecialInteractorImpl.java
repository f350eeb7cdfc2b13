/*
 * Calls the order API for the product-list presenters: latest specials, filters, adding to the
 * cart and counting it, favourite and pantry lists, pantry sort order, saved orders, item
 * enquiries and item removal. Each method gets a host adapter from RetroUtils using the calling
 * Activity, creates the ApiEndpointInterface proxy, and passes the parameter object with an
 * anonymous Callback. Inside success, the callback picks the presenter method from the response's
 * result, its message text or its response code. Values such as productID, adapterPosition or the
 * scanning flag are handed back untouched. The class keeps no fields, so calls share no state and
 * need no particular order, and the Activity supplies string resources and hosts the logout popup.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.GetProductListLatestInteractor;
import com.welrilia.peters_poultry.model.AddProductToCartParam;
import com.welrilia.peters_poultry.model.AddProductToFavParam;
import com.welrilia.peters_poultry.model.AddUpdateFavouriteListResponse;
import com.welrilia.peters_poultry.model.AddUpdatePantryListParam;
import com.welrilia.peters_poultry.model.AllProductToFavResponse;
import com.welrilia.peters_poultry.model.DeleteItemFromPantryParam;
import com.welrilia.peters_poultry.model.DeleteItemFromPantryResponse;
import com.welrilia.peters_poultry.model.DeleteSavedOrderParam;
import com.welrilia.peters_poultry.model.DeleteSavedOrderResponse;
import com.welrilia.peters_poultry.model.FilterResponse;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCartCountResponse;
import com.welrilia.peters_poultry.model.GetDefaultPantryListModel;
import com.welrilia.peters_poultry.model.GetFavouriteListParam;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.model.GetProductListParam;
import com.welrilia.peters_poultry.model.LatestSpecialParam;
import com.welrilia.peters_poultry.model.LatestSpecialResponse;
import com.welrilia.peters_poultry.model.ReorderParam;
import com.welrilia.peters_poultry.model.ReorderResponse;
import com.welrilia.peters_poultry.model.SendItemEnquiryParam;
import com.welrilia.peters_poultry.model.SendItemEnquiryResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.model.SetPantryItemsSortOrderParams;
import com.welrilia.peters_poultry.model.SetPantryItemsSortOrderResponse;
import com.welrilia.peters_poultry.presentor.FavouriteListPresentor;
import com.welrilia.peters_poultry.presentor.ProductListLatestSpecialPresenter;
import com.welrilia.peters_poultry.utils.DialogUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Each method sends one asynchronous Retrofit request and reports the result to a presenter
 * callback. An expired session shows the logout popup; other failures run the method's own
 * failure callback, where it has one.
 */
public class GetProductListLateestSpecialInteractorImpl implements GetProductListLatestInteractor {

    /**
     * isBardcodeScanning plays no part in the request itself. It is forwarded to onSuccess so the
     * presenter receives it together with the specials.
     */
    @Override
    public void getProducts(final Activity mActivity, LatestSpecialParam productListParam, final ProductListLatestSpecialPresenter.OnComplete onComplete, final boolean isBardcodeScanning) {

        // The Activity and base URL go to RetroUtils, and the created proxy's getLatestSpecial
        // runs the request asynchronously, later invoking exactly one of the two callback methods
        // below.
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                getLatestSpecial(productListParam, new Callback<LatestSpecialResponse>() {
                    @Override
                    public void success(LatestSpecialResponse latestSpecialResponse, Response response) {
                        // Success needs both a non-null result and at least one product. A null
                        // result and a null or empty product list both end in onFail with the
                        // server's message.
                        if (latestSpecialResponse.getResult() != null) {

                            // Example: a result holding 0 products takes the else branch, so the
                            // presenter gets onFail(message) and never an onSuccess with an empty
                            // list.
                            if (latestSpecialResponse.getResult().getProducts() != null && latestSpecialResponse.getResult().getProducts().size() > 0) {

                                onComplete.onSuccess(latestSpecialResponse, isBardcodeScanning);

                            } else {
                                onComplete.onFail(latestSpecialResponse.getMessage());

                            }

                        } else {
                            onComplete.onFail(latestSpecialResponse.getMessage());


                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A non-null response means the server replied with an HTTP error status.
                        // A null response means no HTTP reply was received, as with a network
                        // error, and only that case reaches onFailed.
                        if (error.getResponse() != null) {
                            try {
                                // The converted body is discarded, so this call only serves as a
                                // test. If conversion throws, the catch prints the stack trace and
                                // neither the logout popup nor any presenter callback runs for
                                // this request.
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Network failures go to onFailed with the localized server_error
                            // text. This keeps them on a different callback from the onFail used
                            // for empty or missing results above.
                            onComplete.onFailed(mActivity.getString(R.string.server_error));
                        }
                    }
                });
    }

    /**
     * Loads the filter options for the stored customer. Every non-success outcome, including a
     * missing response, goes to onFilterFail, which carries no message.
     */
    @Override
    public void getFilter(final Activity mActivity, final ProductListLatestSpecialPresenter.OnComplete onComplete) {
        GetProductListParam getProductListParam = new GetProductListParam();
        // The customer id is read from preferences and falls back to 0 when none has been stored,
        // so the request is still sent, with id 0.
        getProductListParam.setListCustomerId(PreferenceHandler.readInteger(mActivity,
                PreferenceHandler.CUSTOMER_ID, 0));
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                getFilters(getProductListParam, new Callback<FilterResponse>() {
                    @Override
                    public void success(FilterResponse filterResponse, Response response) {
                        // A null result or an empty filter list both end in onFilterFail. Only a
                        // list with at least one entry reaches onFilterSuccess.
                        if (filterResponse.getResult() != null) {

                            if (filterResponse.getResult() != null && filterResponse.getResult().size() > 0) {

                                onComplete.onFilterSuccess(filterResponse.getResult());

                            } else {

                                onComplete.onFilterFail();
                            }

                        } else {
                            onComplete.onFilterFail();


                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Session handling is the same as in getProducts. Without an HTTP
                        // response, the presenter gets onFilterFail rather than a server_error
                        // message.
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            onComplete.onFilterFail();
                        }
                    }
                });


    }

    /**
     * The message is matched with contains, so any message that includes "Success" counts as
     * added.
     */
    @Override
    public void addProductToCart(final Activity mActivity, AddProductToCartParam addProductToCartParam,
                                 final ProductListLatestSpecialPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                addToCart(addProductToCartParam, new Callback<AddProducttoCartResponse>() {
                    @Override
                    public void success(AddProducttoCartResponse addProducttoCartResponse, Response response) {
                        // String.valueOf turns a null message into the text "null", which lacks
                        // "Success", so a null message reaches onAddProductFail as null. Example:
                        // "Successfully added" contains "Success" and counts as added, while
                        // "success" does not, because contains is case-sensitive.
                        if (String.valueOf(addProducttoCartResponse.getMessage()).contains("Success")) {

                            onComplete.onSuccessfullyAdded();
                        } else onComplete.onAddProductFail(addProducttoCartResponse.getMessage());

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {

                            // A missing response is reported through onFail, while a server
                            // message lacking "Success" goes to onAddProductFail.
                            onComplete.onFail(mActivity.getString(R.string.server_error));
                        }

                    }
                });

    }

    /**
     * Adds a product to a favourites list, with the response code string choosing among three
     * outcomes.
     */
    @Override
    public void addProductToFavList(final Activity mActivity, AddProductToFavParam addProductToFavParam,
                                    final ProductListLatestSpecialPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                addProductToFavList(addProductToFavParam, new Callback<AllProductToFavResponse>() {
                    @Override
                    public void success(AllProductToFavResponse allProductToFavResponse, Response response) {
                        // "200" is tested before "201", both with contains. "200" leads to
                        // productAddedFavSuccesfully, "201" to noPantryExist, and any other code,
                        // such as "400", to onAddProductFail with the server message. A code
                        // containing both substrings takes the first branch.
                        if (allProductToFavResponse.getResponseCode().contains("200")) {

                            onComplete.productAddedFavSuccesfully();
                        } else if (allProductToFavResponse.getResponseCode().contains("201")) {

                            // In the no-pantry case the presenter receives an empty string, not
                            // the server's message.
                            onComplete.noPantryExist("");
                        } else {
                            onComplete.onAddProductFail(allProductToFavResponse.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            onComplete.onFail(mActivity.getString(R.string.server_error));
                        }
                    }
                });

    }


    /**
     * Fetches the favourite lists. productID is not part of the request; it is passed back
     * unchanged alongside the lists in onSuccessfullyGetList.
     */
    @Override
    public void getAllLists(final Activity mActivity, GetFavouriteListParam getFavouriteListParam,
                            final ProductListLatestSpecialPresenter.OnComplete onComplete, final Integer productID) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                getFavouriteList(getFavouriteListParam, new Callback<GetFavouriteListResponse>() {
                    @Override
                    public void success(GetFavouriteListResponse getFavouriteListResponse, Response response) {

                        // A null or empty result is reported through onSuccessfullyGetListFail
                        // with the server message, so having no lists never arrives as an empty
                        // success.
                        if (getFavouriteListResponse.getResult() != null && getFavouriteListResponse.getResult().size() > 0) {
                            onComplete.onSuccessfullyGetList(getFavouriteListResponse.getResult(),
                                    productID);
                        } else {
                            onComplete.onSuccessfullyGetListFail(getFavouriteListResponse.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            onComplete.onFail(mActivity.getString(R.string.server_error));
                        }
                    }
                });
    }

    /**
     * Adds or updates a pantry list, routing on the response code.
     */
    @Override
    public void addUpdateFavourite(final Activity mActivity, AddUpdatePantryListParam addUpdateFavouriteListParam, final ProductListLatestSpecialPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                addUpdateFavouriteList(addUpdateFavouriteListParam, new Callback<AddUpdateFavouriteListResponse>() {
                    @Override
                    public void success(AddUpdateFavouriteListResponse addUpdateFavouriteListResponse, Response response) {
                        // A code containing "200" leads to onPantryCopySuccessfully with no
                        // argument, and one containing "202" to onFailMessage with the server
                        // message. Anything else, such as "500", goes to onFail with the message.
                        // Because "200" is checked first, a code holding both substrings counts as
                        // success.
                        if (addUpdateFavouriteListResponse.getResponseCode().contains("200")) {

                            onComplete.onPantryCopySuccessfully();
                        } else if (addUpdateFavouriteListResponse.getResponseCode().contains("202")) {
                            onComplete.onFailMessage(addUpdateFavouriteListResponse.getMessage());
                        } else {
                            onComplete.onFail(addUpdateFavouriteListResponse.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {

                            onComplete.onFail(mActivity.getString(R.string.server_error));
                        }
                    }
                });

    }

    /**
     * Reports the cart item count. Only a complete successful reply produces a callback.
     */
    @Override
    public void getCartCount(final Activity mActivity, GetCartCountParam getCartCountParam, final ProductListLatestSpecialPresenter.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                getCartCount(getCartCountParam, new Callback<GetCartCountResponse>() {
                    @Override
                    public void success(GetCartCountResponse getCartCountResponse, Response response) {

                        // The response, its result and the cart total must all be non-null before
                        // anything is reported. The guard tests getCartTotal, while the value
                        // forwarded is getCount. If any of the three is null, no callback is made.
                        if (getCartCountResponse != null && getCartCountResponse.getResult() !=
                                null && getCartCountResponse.getResult().getCartTotal() != null) {
                            onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // There is no else branch, so a failure without an HTTP response produces
                        // no callback at all. An HTTP error shows the logout popup only when its
                        // body converts.
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
                });
    }


    /**
     * Saves a new sort order for pantry items. Both outcomes carry a message: the server's when it
     * replied, and server_error when no HTTP response arrived.
     */
    @Override
    public void setPantryItemsSortOrder(final Activity mActivity, SetPantryItemsSortOrderParams setPantryItemsSortOrderParams, final ProductListLatestSpecialPresenter.OnSetPantryItemsSortOrder onSetPantryItemsSortOrder) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                setPantryItemsSortOrder(setPantryItemsSortOrderParams, new Callback<SetPantryItemsSortOrderResponse>() {
                    @Override
                    public void success(SetPantryItemsSortOrderResponse setPantryItemsSortOrderResponse, Response response) {

                        // The test uses contains, not equals, so codes such as "200" and "1200"
                        // both count as success.
                        if (setPantryItemsSortOrderResponse.getResponseCode().contains("200")) {
                            onSetPantryItemsSortOrder.onPantrySortingSuccess(setPantryItemsSortOrderResponse.getMessage());
                        } else {
                            onSetPantryItemsSortOrder.onPantrySortingFail(setPantryItemsSortOrderResponse.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            onSetPantryItemsSortOrder.onPantrySortingFail(mActivity.getString(R.string.server_error));
                        }

                    }
                });

    }

    /**
     * Deletes a saved order with the same routing as setPantryItemsSortOrder. A code containing
     * "200" gives onDeleteSavedOrderSuccess, and any other code or a missing response gives
     * onDeleteSavedOrderFail with a message.
     */
    @Override
    public void deleteSavedOrder(final Activity mActivity, DeleteSavedOrderParam deleteSavedOrderParam, final ProductListLatestSpecialPresenter.OnDeleteSavedOrderCompleted onDeleteSavedOrderCompleted) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                deleteSavedOrder(deleteSavedOrderParam, new Callback<DeleteSavedOrderResponse>() {
                    @Override
                    public void success(DeleteSavedOrderResponse deleteSavedOrderResponse, Response response) {
                        if (deleteSavedOrderResponse.getResponseCode().contains("200")) {
                            onDeleteSavedOrderCompleted.onDeleteSavedOrderSuccess(deleteSavedOrderResponse.getMessage());
                        } else {
                            onDeleteSavedOrderCompleted.onDeleteSavedOrderFail(deleteSavedOrderResponse.getMessage());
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
                        } else onDeleteSavedOrderCompleted.onDeleteSavedOrderFail(mActivity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Routes on a code containing "200", the same way as deleteSavedOrder.
     */
    @Override
    public void sendItemEnquiy(final Activity mActivity, SendItemEnquiryParam sendItemEnquiryParam, final ProductListLatestSpecialPresenter.OnSendEnquiryCompleted onSendEnquiryCompleted) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                sendItemEnquiry(sendItemEnquiryParam, new Callback<SendItemEnquiryResponse>() {
                    @Override
                    public void success(SendItemEnquiryResponse sendItemEnquiryResponse, Response response) {

                        if (sendItemEnquiryResponse.getResponseCode().contains("200")) {
                            onSendEnquiryCompleted.onSendEnquirySuccess(sendItemEnquiryResponse.getMessage());
                        } else {
                            onSendEnquiryCompleted.onSendEnquiryFail(sendItemEnquiryResponse.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The logout popup appears only when the error body converts to
                        // SessionTimeOutError. If conversion throws, the exception is printed and
                        // onSendEnquiryFail is not called.
                        if (error.getResponse() != null) {
                            try {
                                error.getBodyAs(SessionTimeOutError.class);
                                DialogUtils.showLogoutPopup(mActivity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else onSendEnquiryCompleted.onSendEnquiryFail(mActivity.getString(R.string.server_error));

                    }
                });
    }

    /**
     * Resubmits a saved order through the reOrder endpoint. Success is judged by the message text,
     * not by a response code.
     */
    @Override
    public void amendSavedOrder(final Activity mActivity, ReorderParam reorderParam, final ProductListLatestSpecialPresenter.OnAmendSavedOrderSuccessfully onAmendSavedOrderSuccessfully) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                reOrder(reorderParam, new Callback<ReorderResponse>() {
                    @Override
                    public void success(ReorderResponse reorderResponse, Response response) {
                        // equals is exact and case-sensitive, unlike the contains test in
                        // addProductToCart. "Success" succeeds, while "Successfully reordered" or
                        // "success" go to onAmendSavedOrderFail with that text.
                        if (reorderResponse.getMessage().equals("Success")) {

                            onAmendSavedOrderSuccessfully.onAmendSavedOrderSuccessfully();
                        } else {
                            onAmendSavedOrderSuccessfully.onAmendSavedOrderFail(reorderResponse.getMessage());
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
                            onAmendSavedOrderSuccessfully.onAmendSavedOrderFail(mActivity.getString(R.string.server_error));
                        }

                    }
                });
    }

    /**
     * Removes an item from a favourite pantry. adapterPosition is not sent to the server and comes
     * back unchanged in onDeleteItemFromFavPantry.
     */
    @Override
    public void deleteItemFromFavPantry(final Activity mActivity, DeleteItemFromPantryParam deleteItemFromPantryParam, final ProductListLatestSpecialPresenter.OnComplete onComplete, final int adapterPosition) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                deleteItemFromPantry(deleteItemFromPantryParam, new Callback<DeleteItemFromPantryResponse>() {
                    @Override
                    public void success(DeleteItemFromPantryResponse deleteItemFromPantryResponse, Response response) {
                        // Here the code must equal "200" exactly. Values such as "2001" or "200 ",
                        // which pass the contains tests in other methods, go to onFail.
                        if (deleteItemFromPantryResponse.getResponseCode().equals("200")) {

                            onComplete.onDeleteItemFromFavPantry(adapterPosition);
                        } else {

                            onComplete.onFail(deleteItemFromPantryResponse.getMessage());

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
                            onComplete.onFail(mActivity.getString(R.string.server_error));
                        }

                    }
                });
    }

    /**
     * Calls the same deleteItemFromPantry endpoint as deleteItemFromFavPantry but reports to the
     * onUnFavorite callbacks. Its FragmentActivity is passed wherever an Activity is taken.
     */
    @Override
    public void unFavoriteItem(final FragmentActivity mActivity, DeleteItemFromPantryParam deleteItemFromPantryParam, final FavouriteListPresentor.onUnFavorite productListPresentor, final int adapterPosition) {
        RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/").create(ApiEndpointInterface.class).
                deleteItemFromPantry(deleteItemFromPantryParam, new Callback<DeleteItemFromPantryResponse>() {
                    @Override
                    public void success(DeleteItemFromPantryResponse deleteItemFromPantryResponse, Response response) {
                        // The same exact "200" match applies. Success returns adapterPosition,
                        // while a server-side failure and a missing response both reach
                        // onUnFavoriteFailure with a message.
                        if (deleteItemFromPantryResponse.getResponseCode().equals("200")) {

                            productListPresentor.onUnFavoriteSuccess(adapterPosition);
                        } else {

                            productListPresentor.onUnFavoriteFailure(deleteItemFromPantryResponse.getMessage());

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
                            productListPresentor.onUnFavoriteFailure(mActivity.getString(R.string.server_error));

                        }
                    }
                });
    }

    @Override
    public void getProducts(Activity mActivity, GetDefaultPantryListModel getDefaultPantryListModel, ProductListLatestSpecialPresenter.OnComplete onComplete) {
    }


}
