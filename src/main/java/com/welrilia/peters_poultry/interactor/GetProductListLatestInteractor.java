/*
 * Declares the product list requests behind the latest and special listing: product and filter
 * loads, cart and favourite changes, sort order, saved order and enquiry actions. Most methods
 * report through OnComplete nested in ProductListLatestSpecialPresenter; cart count, sort order,
 * saved order deletion and amendment, and enquiries each use their own callback type.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.FavouriteListPresentor;
import com.welrilia.peters_poultry.presentor.ProductListLatestSpecialPresenter;

public interface GetProductListLatestInteractor {
    /**
     * This overload takes a LatestSpecialParam and a boolean scan flag besides the callback.
     */
    void getProducts(Activity mActivity, LatestSpecialParam productListParam, ProductListLatestSpecialPresenter.OnComplete onComplete, boolean isBardcodeScanning);

    /**
     * getFilter takes no parameter object, only the Activity and the callback.
     */
    void getFilter(Activity mActivity, ProductListLatestSpecialPresenter.OnComplete onComplete);

    void addProductToCart(Activity mActivity, AddProductToCartParam addProductToCartParam, ProductListLatestSpecialPresenter.OnComplete onComplete);

    void addProductToFavList(Activity mActivity, AddProductToFavParam addProductToFavParam, ProductListLatestSpecialPresenter.OnComplete onComplete);

    /**
     * getAllLists also takes a product id, next to the list parameters.
     */
    void getAllLists(Activity mActivity, GetFavouriteListParam getFavouriteListParam, ProductListLatestSpecialPresenter.OnComplete onComplete, Integer productID);

    void addUpdateFavourite(Activity mActivity, AddUpdatePantryListParam addUpdateFavouriteListParam, ProductListLatestSpecialPresenter.OnComplete onComplete);

    void getCartCount(Activity mActivity, GetCartCountParam getCartCountParam, ProductListLatestSpecialPresenter.OnCartCountCompleted onCartCountCompleted);

    void setPantryItemsSortOrder(Activity mActivity, SetPantryItemsSortOrderParams setPantryItemsSortOrderParams, ProductListLatestSpecialPresenter.OnSetPantryItemsSortOrder onSetPantryItemsSortOrder);

    void deleteSavedOrder(Activity mActivity, DeleteSavedOrderParam deleteSavedOrderParam, ProductListLatestSpecialPresenter.OnDeleteSavedOrderCompleted onDeleteSavedOrderCompleted);

    void sendItemEnquiy(Activity mActivity, SendItemEnquiryParam sendItemEnquiryParam, ProductListLatestSpecialPresenter.OnSendEnquiryCompleted onSendEnquiryCompleted);

    void amendSavedOrder(Activity mActivity, ReorderParam reorderParam, ProductListLatestSpecialPresenter.OnAmendSavedOrderSuccessfully onAmendSavedOrderSuccessfully);

    /**
     * Takes the list row position along with the request.
     */
    void deleteItemFromFavPantry(Activity mActivity, DeleteItemFromPantryParam deleteItemFromPantryParam, ProductListLatestSpecialPresenter.OnComplete onComplete, int adapterPosition);

    /**
     * The one method that takes a FragmentActivity and a callback from FavouriteListPresentor
     * rather than from ProductListLatestSpecialPresenter.
     */
    void unFavoriteItem(FragmentActivity mActivity, DeleteItemFromPantryParam deleteItemFromPantryParam, FavouriteListPresentor.onUnFavorite productListPresentor, int adapterPosition);

    /**
     * The second getProducts overload, chosen by its GetDefaultPantryListModel parameter; it has
     * no scan flag.
     */
    void getProducts(Activity mActivity, GetDefaultPantryListModel getDefaultPantryListModel, ProductListLatestSpecialPresenter.OnComplete onComplete);
}
