/*
 * Declares the product detail requests: load details, add to the cart or to a favourite list, load
 * lists, set a special price, send an enquiry, unfavourite, and get the cart count. Callbacks come
 * from ProductDetailPresenter except for the enquiry, which uses
 * ProductListPresenter.OnSendEnquiryCompleted.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.ProductDetailPresenter;
import com.welrilia.peters_poultry.presentor.ProductListPresenter;

public interface ProductDetailInteractor {
    void getProductDetail(Activity mActivity, GetProductDetailParam productDetailParam, ProductDetailPresenter.GetProductDetailOnComplete onComplete);

    /**
     * Adding to the cart, adding to a favourite list and loading lists share
     * ProductDetailPresenter.OnComplete.
     */
    void addProductToCart(Activity mActivity, AddProductToCartParam addProductToCartParam, ProductDetailPresenter.OnComplete onComplete);

    void getCartCount(Activity mActivity, GetCartCountParam getCartCountParam, ProductDetailPresenter.OnCartCountCompleted onCartCountCompleted);

    /**
     * getAllLists also takes the product id, next to the list parameters.
     */
    void getAllLists(Activity mActivity, GetFavouriteListParam getFavouriteListParam, ProductDetailPresenter.OnComplete onComplete,Integer productID);

    void addProductToFavList(Activity mActivity, AddProductToFavParam addProductToFavParam, ProductDetailPresenter.OnComplete onComplete);

    void addSpecialPrice(Activity mActivity, AddSpecialPriceParam addSpecialPriceParam, ProductDetailPresenter.OnAddSpecialPriceCompleted salesRepProductDetailPresentor);

    void sendItemEnquiy(Activity mActivity, SendItemEnquiryParam sendItemEnquiryParam, ProductListPresenter.OnSendEnquiryCompleted onSendEnquiryCompleted);

    void unFavoriteItem(Activity mActivity, DeleteItemFromPantryParam deleteItemFromPantryParam, ProductDetailPresenter.onUnFavorite onComplete);
}
