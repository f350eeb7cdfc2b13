/*
 * Backs the favourite-list screen with four independent asynchronous requests: adding or updating
 * a list, fetching all lists, deleting a list, and reading the cart count and total. Each method
 * builds a fresh API proxy for the fixed base URL and reports through a presenter callback
 * interface. addUpdateFavourite and getAllLists share OnComplete, which separates a 202
 * informational result from other failures. Every failure that carries an HTTP response goes
 * through the same session-timeout conversion and logout popup.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.FavouriteListInteractor;
import com.welrilia.peters_poultry.model.AddUpdateFavouriteListResponse;
import com.welrilia.peters_poultry.model.AddUpdatePantryListParam;
import com.welrilia.peters_poultry.model.DeleteFavListParam;
import com.welrilia.peters_poultry.model.DeleteFavoriteListResponse;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetFavouriteListParam;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.model.SalesRepGetCartCountResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.FavouriteListPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FavouriteListInteractorImpl implements FavouriteListInteractor {
    @Override
    public void addUpdateFavourite(final Activity activity, AddUpdatePantryListParam addUpdatePantryListParam, final FavouriteListPresentor.OnComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.addUpdateFavouriteList(addUpdatePantryListParam, new Callback<AddUpdateFavouriteListResponse>() {
            @Override
            public void success(AddUpdateFavouriteListResponse addUpdateFavouriteListResponse, Response response) {
                // There are three outcomes, compared with exact equals. "200" calls onSuccess,
                // "202" calls onFailMessage with the server text, and any other code calls onFail.
                // The code is dereferenced without a null check.
                if (addUpdateFavouriteListResponse.getResponseCode().equals("200")) {
                    onComplete.onSuccess();
                } else if (addUpdateFavouriteListResponse.getResponseCode().equals("202")) {
                    onComplete.onFailMessage(addUpdateFavouriteListResponse.getMessage());
                } else {
                    onComplete.onFail(addUpdateFavouriteListResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The body is converted to SessionTimeOutError to decide on the logout popup. A
                // conversion exception is printed and onComplete is not notified.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    // A missing response means a network-level failure, reported as server_error.
                    onComplete.onFail(activity.getString(R.string.server_error));
                }
            }
        });
    }

    @Override
    public void getAllLists(final Activity activity, GetFavouriteListParam getFavouriteListParam, final FavouriteListPresentor.OnComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.getFavouriteList(getFavouriteListParam, new Callback<GetFavouriteListResponse>() {
            @Override
            public void success(GetFavouriteListResponse getFavouriteListResponse, Response response) {
                // A null or empty list goes to onFail with the server message. On success the
                // whole response object, not just the list, is passed to onSuccessfullyGetList.
                if (getFavouriteListResponse.getResult() != null && getFavouriteListResponse.getResult().size() > 0) {
                    onComplete.onSuccessfullyGetList(getFavouriteListResponse);
                } else {
                    onComplete.onFail(getFavouriteListResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // With a response, the session-timeout conversion decides the logout popup and
                // exceptions are only printed. Without one, the else on the closing line reports
                // server_error.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else onComplete.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void deleteFavouriteList(final Activity activity, DeleteFavListParam deleteFavListParam, final FavouriteListPresentor.OnDeleteFavCompleted onDeleteFavCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.deleteFavoriteList(deleteFavListParam, new Callback<DeleteFavoriteListResponse>() {
            @Override
            public void success(DeleteFavoriteListResponse deleteFavoriteListResponse, Response response) {
                // The code is matched with contains. On success the caller gets the local
                // favorite_list_deleted_successfully string rather than the server's message, and
                // other codes pass the server message to onDeleteFavListFail.
                if (deleteFavoriteListResponse.getResponseCode().contains("200")) {
                    onDeleteFavCompleted.onDeleteFavListSuccessfully(activity.getString(R.string.favorite_list_deleted_successfully));
                } else {
                    onDeleteFavCompleted.onDeleteFavListFail(deleteFavoriteListResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The response branch shows the logout popup or prints the conversion error. The
                // else branch reports server_error to onDeleteFavListFail.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else onDeleteFavCompleted.onDeleteFavListFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void getCartCount(final Activity activity, GetCartCountParam getCartCountParam, final FavouriteListPresentor.OnCartCountCompleted onCartCountCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.getCartCountRep(getCartCountParam, new Callback<SalesRepGetCartCountResponse>() {
            @Override
            public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                // This is the same cart-count handling as the category screen: any code containing
                // "200" passes the result's count and total price, and other codes produce no
                // callback.
                if (salesRepGetCartCountResponse.getResponseCode().contains("200")) {
                    onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // There is no else branch, so a network failure leaves onCartCountCompleted
                // uncalled.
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
}
