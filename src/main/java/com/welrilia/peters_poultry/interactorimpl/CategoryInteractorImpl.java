/*
 * Loads product categories and the sales-rep cart summary for the category screen, each as a
 * separate asynchronous request. Both methods build a fresh API proxy for the fixed base URL and
 * report to their own presenter callback, so they share no state and may be called in any order.
 * When a failure carries a server response, both go through the session-timeout conversion and
 * logout popup.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.CategoryInteractor;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.ProductCategoriesReponse;
import com.welrilia.peters_poultry.model.ProductCategoryParam;
import com.welrilia.peters_poultry.model.SalesRepGetCartCountResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.CategoryPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategoryInteractorImpl implements CategoryInteractor {

    @Override
    public void getCategories(final Activity activity, ProductCategoryParam productCategoryParam, final CategoryPresentor.OnComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.getCategories(productCategoryParam, new Callback<ProductCategoriesReponse>() {
            @Override
            public void success(ProductCategoriesReponse productCategoriesReponse, Response response) {
                // An empty list counts as failure even though the request succeeded. For example,
                // result [] leads to onFail with the server's message, and a null result is
                // handled the same way.
                if (productCategoriesReponse.getResult() != null && productCategoriesReponse.getResult().size() > 0) {
                    onComplete.onSuccess(productCategoriesReponse.getResult());
                } else {
                    onComplete.onFail(productCategoriesReponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // When a response is present, the body is converted to SessionTimeOutError and the
                // logout popup is shown. If that conversion throws, the exception is only printed
                // and onComplete is not called.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    // Only network-level failures without any response reach the caller as
                    // server_error.
                    onComplete.onFail(activity.getString(R.string.server_error));
                }
            }
        });
    }

    @Override
    public void getCartCount(final Activity activity, GetCartCountParam param, final CategoryPresentor.OnCartCountCompleted onCartCountCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.getCartCountRep(param, new Callback<SalesRepGetCartCountResponse>() {
            @Override
            public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                // The code is a string matched with contains, so any code text that includes "200"
                // counts as success. Other codes return without calling onCartCountCompleted at
                // all.
                if (salesRepGetCartCountResponse.getResponseCode().contains("200")) {
                    // Count and total price both come from getResult(), which is read twice and
                    // expected to be non-null whenever the code matches.
                    onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // There is no else branch, so a network failure also produces no callback and the
                // cart count simply stays as it was.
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
