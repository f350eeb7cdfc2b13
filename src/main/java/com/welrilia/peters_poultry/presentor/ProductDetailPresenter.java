/*
 * Declares what a product-detail screen can ask of its presenter: load the product, count the
 * cart, add the product to the cart or to a pantry list, remove it from favourites, send an
 * enquiry and set a special price. None of these methods takes a product id, so an implementation
 * has to know its product already. The nested interfaces carry each outcome back, mostly as a
 * success call paired with a failure message.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.model.GetProductDetailResponse;

import java.util.List;

public interface ProductDetailPresenter {
    void getProductDetail();
    void getCartCount();
    void addToCart();
    void getLists();
    void addToList(Integer pantryListID);
    void unFavourite();
    void sendEnquiry(String message);
    void addSpecialPrice(Double price);

    interface GetProductDetailOnComplete {
        void onGetProductDetailSuccess(GetProductDetailResponse.Result result);

        void onGetProductDetailFail(String message);
    }

    /**
     * OnComplete bundles the add-to-cart, list fetch and add-to-list outcomes, and each of them
     * has its own failure method.
     */
    interface OnComplete {
        void onSuccessfullyAdded();

        void onFail(String message);

        void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> lists, Integer productID);

        void onSuccessfullyGetListFail(String message);

        void productAddedFavSuccesfully();

        void onAddProductFail(String message);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count);
    }

    interface OnAddSpecialPriceCompleted {
        void onAddSpecialPriceSuccess(String message);

        void onAddSpecialPriceFail(String message);
    }

    interface onUnFavorite {
        void onUnFavoriteSuccess();

        void onUnFavoriteFailure(String message);
    }
}
