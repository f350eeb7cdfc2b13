/*
 * Declares the order detail requests: load one order's details, reorder it and get the cart count,
 * each reporting through its own type from OrderDetailPresentor.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetOrderDetailParam;
import com.welrilia.peters_poultry.model.ReorderParam;
import com.welrilia.peters_poultry.presentor.OrderDetailPresentor;

public interface OrderDetailInteractor {
    void getOrderDetail(Activity mActivity, GetOrderDetailParam model, OrderDetailPresentor.OnGetCartListItems onGetCartListItems);

    void reOrder(Activity mActivity, ReorderParam model, OrderDetailPresentor.OnOrderPlaceSuccessfully onGetCartListItems);

    void getCartCount(Activity mActivity, GetCartCountParam getCartCountParam, OrderDetailPresentor.OnCartCountCompleted onCartCountCompleted);
}
