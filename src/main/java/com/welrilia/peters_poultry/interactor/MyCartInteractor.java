/*
 * Declares the customer cart requests: loading the normal and the recurring temporary cart,
 * changing items, placing, saving and creating orders, and loading addresses, saved orders, the
 * count and suggestions. Each method takes the Activity and reports through a type nested in
 * MyCartPresentor.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.MyCartPresentor;

public interface MyCartInteractor {
    void getTempCartItems(Activity activity, GetTempCartItemsParam myCartParam, MyCartPresentor.OnGetCartListItems onGetCartListItems);

    void getRecurringTempCartItems(Activity activity, GetTempCartItemsParam myCartParam, MyCartPresentor.OnGetRecurringCartListItems onGetCartListItems);

    void addupdateItemRecurringOrder(Activity activity, AddUpdateItemRecurringOrderParam addUpdateItemRecurringOrderParam, MyCartPresentor.OnAddUpdateRecurringCartListItems onGetCartListItems);

    /**
     * Deleting a recurring item takes the same parameter type as adding or updating one.
     */
    void deleteItemRecurringOrder(Activity activity, AddUpdateItemRecurringOrderParam addUpdateItemRecurringOrderParam, MyCartPresentor.OnDeleteRecurringCartListItems onGetCartListItems);

    /**
     * placeOrder, saveOrder and createRecCartOrder all take PlaceOrderParam and differ only in
     * their callback type.
     */
    void placeOrder(Activity activity, PlaceOrderParam placeOrderParam, MyCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully);

    void deleteCartItem(Activity activity, DeleteCartItemParam deleteCartItemParam, MyCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted);

    void saveOrder(Activity activity, PlaceOrderParam placeOrderParam, MyCartPresentor.OnSaveOrderCompleted onSaveOrderCompleted);

    void updateProductToCart(Activity activity, UpdateCartItemParam updateCartItemParam, MyCartPresentor.OnUpdateCartItem onUpdateCartItem);

    /**
     * getAddress takes no parameter object.
     */
    void getAddress(Activity activity, MyCartPresentor.OnAddressCompleted onAddressCompleted);

    void getSavedOrder(Activity activity, GetOrderDetailsParam getOrderDetailsParam, MyCartPresentor.OnGetSavedOrderCompleted saveOrderCompleted);

    void getCartCount(Activity activity, GetCartCountParam getCartCountParam, MyCartPresentor.OnCartCountCompleted onCartCountCompleted);

    void getSuggestions(Activity activity, GetSuggestionsParam getSuggestionsParam, MyCartPresentor.OnSuggestionsCompleted onSuggestionsCompleted);

    /**
     * Adding a product reports through OnUpdateCartItem, the same type that updateProductToCart
     * uses.
     */
    void addProductToCart(Activity activity, AddProductToCartParam addProductToCartParam, MyCartPresentor.OnUpdateCartItem onCartItemUpdatedSuccessfully);

    void createRecCartOrder(Activity activity, PlaceOrderParam placeOrderParam, MyCartPresentor.OnCreateRecOrderSuccessfully onOrderPlaceSuccessfully);
}
