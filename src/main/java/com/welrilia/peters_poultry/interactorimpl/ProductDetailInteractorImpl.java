/*
 * Runs the product detail screen's server requests: loading the product, adding it to the cart,
 * reading the cart count, loading favourite lists, adding to or removing from a favourite list,
 * adding a special price, and sending an item enquiry. Each method builds its own Retrofit service
 * through RetroUtils.getHostAdapter and makes one asynchronous call, whose reply goes to a named
 * presenter callback. The success tests differ by method: a non-null payload, a responseCode equal
 * to "200", a responseCode containing "200", or a message containing "Success". HTTP errors share
 * one handler, which shows the logout popup when the body converts to SessionTimeOutError.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.ProductDetailInteractor;
import com.welrilia.peters_poultry.model.AddProductToCartParam;
import com.welrilia.peters_poultry.model.AddProductToFavParam;
import com.welrilia.peters_poultry.model.AddSpecialPriceParam;
import com.welrilia.peters_poultry.model.AddSpecialPriceResponse;
import com.welrilia.peters_poultry.model.AllProductToFavResponse;
import com.welrilia.peters_poultry.model.DeleteItemFromPantryParam;
import com.welrilia.peters_poultry.model.DeleteItemFromPantryResponse;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCartCountResponse;
import com.welrilia.peters_poultry.model.GetFavouriteListParam;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.model.GetProductDetailParam;
import com.welrilia.peters_poultry.model.GetProductDetailResponse;
import com.welrilia.peters_poultry.model.SendItemEnquiryParam;
import com.welrilia.peters_poultry.model.SendItemEnquiryResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.ProductDetailPresenter;
import com.welrilia.peters_poultry.presentor.ProductListPresenter;
import com.welrilia.peters_poultry.utils.DialogUtils;
import com.welrilia.peters_poultry.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Has no fields. The Activity and callbacks that each request needs are captured as final
 * parameters by its anonymous Callbacks.
 */
public class ProductDetailInteractorImpl implements ProductDetailInteractor {
    /**
     * Needs both result and the result's product to be non-null. When they are, the whole result,
     * not just the product, goes to onGetProductDetailSuccess; otherwise the server message goes
     * to onGetProductDetailFail.
     */
    @Override
    public void getProductDetail(final Activity mActivity, GetProductDetailParam productDetailParam, final ProductDetailPresenter.GetProductDetailOnComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getProductDetail(productDetailParam, new Callback<GetProductDetailResponse>() {
            @Override
            public void success(GetProductDetailResponse getProductDetailResponse, Response response) {
                if (getProductDetailResponse.getResult() != null && getProductDetailResponse.getResult().getProduct() != null) {
                    onComplete.onGetProductDetailSuccess(getProductDetailResponse.getResult());
                } else
                    onComplete.onGetProductDetailFail(getProductDetailResponse.getMessage());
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
                    onComplete.onGetProductDetailFail(mActivity.getString(R.string.server_error));

                }
            }
        });
    }

    /**
     * Calls onSuccessfullyAdded when the reply message contains "Success" anywhere. Any other
     * message produces no callback at all, and onFail is reached only when no HTTP reply arrives.
     */
    @Override
    public void addProductToCart(final Activity mActivity, AddProductToCartParam addProductToCartParam, final ProductDetailPresenter.OnComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.addToCart(addProductToCartParam, new Callback<AddProducttoCartResponse>() {
            @Override
            public void success(AddProducttoCartResponse result, Response response) {
                // This is a substring test, unlike the exact match in
                // OrderDetailInteractorImpl.reOrder, so "Success" and "Successfully added" both
                // pass.
                if (result.getMessage().contains("Success")) {
                    onComplete.onSuccessfullyAdded();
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
     * Works like the order detail cart count. getCount is forwarded only when the response, its
     * result and its cart total are non-null, and no callback is invoked on any other outcome,
     * including a missing HTTP reply.
     */
    @Override
    public void getCartCount(final Activity mActivity, GetCartCountParam getCartCountParam, final ProductDetailPresenter.OnCartCountCompleted onCartCountCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.getCartCount(getCartCountParam,new Callback<GetCartCountResponse>() {
            @Override
            public void success(GetCartCountResponse getCartCountResponse, Response response) {
                if (getCartCountResponse!=null) {
                    if (getCartCountResponse.getResult() != null) {
                        if (getCartCountResponse.getResult() != null && getCartCountResponse.getResult().getCartTotal() != null) {
                            onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount());
                        }
                    }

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

                }
            }
        });
    }
    /**
     * productID is not sent to the server. It is captured by the callback and handed back with the
     * lists to onSuccessfullyGetList. A missing or empty list goes to onSuccessfullyGetListFail,
     * while a missing HTTP reply goes to the general onFail, so the two failure kinds arrive on
     * different methods.
     */
    @Override
    public void getAllLists(final Activity mActivity, GetFavouriteListParam getFavouriteListParam, final ProductDetailPresenter.OnComplete onComplete,final Integer productID) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface .class);
        apiService.getFavouriteList(getFavouriteListParam, new Callback<GetFavouriteListResponse>() {
            @Override
            public void success(GetFavouriteListResponse result, Response response) {
                if (result.getResult() != null && result.getResult().size()>0 ){

                    onComplete.onSuccessfullyGetList(result.getResult(),productID);
                } else {
                    onComplete.onSuccessfullyGetListFail(result.getMessage());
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

                } else onComplete.onFail(mActivity.getString(R.string.server_error));

            }
        });
    }

    /**
     * Success is decided by contains on the response code, so any code that holds the digits 200,
     * such as "200" or "2001", calls productAddedFavSuccesfully. Other codes pass the server
     * message to onAddProductFail.
     */
    @Override
    public void addProductToFavList(final Activity mActivity, AddProductToFavParam addProductToFavParam, final ProductDetailPresenter.OnComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface .class);

        apiService.addProductToFavList(addProductToFavParam, new Callback<AllProductToFavResponse>() {
            @Override
            public void success(AllProductToFavResponse result, Response response) {

                if (result.getResponseCode().contains("200")) {
                    onComplete.productAddedFavSuccesfully();
                } else {
                    onComplete.onAddProductFail(result.getMessage());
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
     * Both outcome callbacks receive the server message, so the reply text is available on success
     * as well as on failure. An exact "200" code chooses onAddSpecialPriceSuccess.
     */
    @Override
    public void addSpecialPrice(final Activity mActivity, AddSpecialPriceParam addSpecialPriceParam, final ProductDetailPresenter.OnAddSpecialPriceCompleted salesRepProductDetailPresentor) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.addSpecialPrice(addSpecialPriceParam, new Callback<AddSpecialPriceResponse>() {
            @Override
            public void success(AddSpecialPriceResponse addSpecialPriceResponse, Response response) {
                // equals makes "200" a success, but "200 " or "2000" a failure.
                if (addSpecialPriceResponse.getResponseCode().equals("200")){
                    salesRepProductDetailPresentor.onAddSpecialPriceSuccess(addSpecialPriceResponse.getMessage());
                }else {
                    salesRepProductDetailPresentor.onAddSpecialPriceFail(addSpecialPriceResponse.getMessage());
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

                } else salesRepProductDetailPresentor.onAddSpecialPriceFail(mActivity.getString(R.string.server_error));

            }
        });
    }

    /**
     * Reports through a ProductListPresenter callback rather than a ProductDetailPresenter one. A
     * code containing "200" counts as success, and both outcomes carry the server message.
     */
    @Override
    public void sendItemEnquiy(final Activity mActivity, SendItemEnquiryParam sendItemEnquiryParam, final ProductListPresenter.OnSendEnquiryCompleted onSendEnquiryCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.sendItemEnquiry(sendItemEnquiryParam, new Callback<SendItemEnquiryResponse>() {
            @Override
            public void success(SendItemEnquiryResponse result, Response response) {
                if (result.getResponseCode().contains("200")){
                    onSendEnquiryCompleted.onSendEnquirySuccess(result.getMessage());
                }else {
                    onSendEnquiryCompleted.onSendEnquiryFail(result.getMessage());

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

                } else onSendEnquiryCompleted.onSendEnquiryFail(mActivity.getString(R.string.server_error));

            }
        });
    }

    /**
     * Removes the item through deleteItemFromPantry. An exact "200" code calls onUnFavoriteSuccess
     * with no data, any other code passes the server message to onUnFavoriteFailure, and a missing
     * HTTP reply passes server_error to the same failure method.
     */
    @Override
    public void unFavoriteItem(final Activity mActivity, DeleteItemFromPantryParam deleteItemFromPantryParam, final ProductDetailPresenter.onUnFavorite onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.deleteItemFromPantry(deleteItemFromPantryParam, new Callback<DeleteItemFromPantryResponse>() {
            @Override
            public void success( DeleteItemFromPantryResponse deleteItemFromPantryResponse, Response response) {
                if (deleteItemFromPantryResponse.getResponseCode().equals("200")){
                    onComplete.onUnFavoriteSuccess();
                }else {
                    onComplete.onUnFavoriteFailure(deleteItemFromPantryResponse.getMessage());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // As in the other methods here, an HTTP error reply never reaches
                // onUnFavoriteFailure. It either shows the logout popup or, when the body does not
                // convert, is only printed.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{
                    onComplete.onUnFavoriteFailure(mActivity.getString(R.string.server_error));
                }
            }
        });

    }


}
