/*
 * Declares the order-detail requests a screen can make: load one order's lines, order it again and
 * count the cart. Each outcome comes back through its own nested callback, as a success call or a
 * failure message.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetOrderDetailResponse;

import java.util.List;

public interface OrderDetailPresentor {
    void getOrderDetail(Integer orderID);

    void reOrder(Integer orderID);

    void getCartCount();

    /**
     * Despite its cart-list name, success carries GetOrderDetailResponse.Result rows.
     */
    interface OnGetCartListItems {
        void onSuccesfully(List<GetOrderDetailResponse.Result> result);

        void onFail(String message);
    }

    interface OnOrderPlaceSuccessfully {
        void onPlaceOrderSuccessfully();

        void onPlaceOrderFail(String message);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count);
    }
}
