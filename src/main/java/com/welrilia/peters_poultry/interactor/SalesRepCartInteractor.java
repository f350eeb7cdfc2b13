package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.DeleteCartItemParam;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressRepParam;
import com.welrilia.peters_poultry.model.GetTempCartItemsParam;
import com.welrilia.peters_poultry.model.PlaceOrderParam;
import com.welrilia.peters_poultry.model.UpdateCartItemParam;
import com.welrilia.peters_poultry.presentor.SalesRepCartPresentor;

/**
 * Server calls behind the sales rep's cart; implemented in interactorimpl/.
 */
public interface SalesRepCartInteractor {
    void getTempCartItems(Activity activity, GetTempCartItemsParam param, SalesRepCartPresentor.OnGetCartListItems onGetCartListItems);

    void deleteCartItem(Activity activity, DeleteCartItemParam param, SalesRepCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted);

    void getCartCount(Activity activity, GetCartCountParam param, SalesRepCartPresentor.OnCartCountCompleted onCartCountCompleted);

    void updateProductToCart(Activity activity, UpdateCartItemParam param, SalesRepCartPresentor.OnUpdateCartItem onUpdateCartItem);

    void placeOrder(Activity activity, PlaceOrderParam param, SalesRepCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully);

    void getAddress(Activity activity, GetCustomerAddressRepParam param, SalesRepCartPresentor.OnAddressCompleted onAddressCompleted);
}
