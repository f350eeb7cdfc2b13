/*
 * Declares the six requests behind the sales rep cart: load items, delete an item, get the count,
 * update a quantity, place the order and load the customer's address. Each reports through its own
 * type nested in SalesRepCartPresentor, and the address request takes a
 * GetCustomerAddressRepParam.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.SalesRepCartPresentor;

public interface SalesRepCartInteractor {
    void getTempCartItems(Activity activity, GetTempCartItemsParam param, SalesRepCartPresentor.OnGetCartListItems onGetCartListItems);

    void deleteCartItem(Activity activity, DeleteCartItemParam param, SalesRepCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted);

    void getCartCount(Activity activity, GetCartCountParam param, SalesRepCartPresentor.OnCartCountCompleted onCartCountCompleted);

    void updateProductToCart(Activity activity, UpdateCartItemParam param, SalesRepCartPresentor.OnUpdateCartItem onUpdateCartItem);

    void placeOrder(Activity activity, PlaceOrderParam param, SalesRepCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully);

    void getAddress(Activity activity, GetCustomerAddressRepParam param, SalesRepCartPresentor.OnAddressCompleted onAddressCompleted);
}
