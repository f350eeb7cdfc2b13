/*
 * Declares requests made for one customer: warehouse stock for a product, the cart and its count,
 * addresses, comments, saved-order deletion, special prices and notifications. Every method except
 * getStock takes the customer id. Each nested interface returns one request's outcome.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetCustomerAddressesResponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.model.GetWareHouseItemAvailResponse;
import com.welrilia.peters_poultry.model.NotifyResponse;

import java.util.List;

public interface SideViewListPresentor {
    void getStock(int productId);

    void getCart(int customerId);

    void getAddress(int customerId);

    /**
     * unload selects the kind of comment. On success, OnAddCommentCompleted returns both a comment
     * id and an unload comment id.
     */
    void addComment(int customerId, String comment, boolean unload);

    void deleteSavedOrder(int customerId, int orderId);

    void getCartCount(int customerId);

    void addSpecialPrice(int customerId, int productId, double price);

    void getNotifications(int customerId);

    interface onCompleted {
        void onSuccessfully(List<GetWareHouseItemAvailResponse.Warehouse> warehouses);

        void onFailMaessage(String message);
    }

    interface OnGetCartListItems {
        void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double cartTotal);

        void onFail(String message);
    }

    interface OnAddressCompleted {
        void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result);

        void onGetNoAddress(String message);
    }

    interface OnAddCommentCompleted {
        void onAddCommentSuccessfully(String message, Integer commentID, Integer unloadCommentID);

        void onAddCommentFail(String message);
    }

    interface OnDeleteSavedOrderCompleted {
        void onDeleteSavedOrderSuccess(String message);

        void onDeleteSavedOrderFail(String message);
    }

    /**
     * The count and the total price arrive together in one call.
     */
    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Double totalPrice);
    }

    interface OnAddSpecialPriceCompleted {
        void onAddSpecialPriceSuccess();

        void onAddSpecialPriceFail(String message);
    }

    interface OnNotificationComplete {
        void onSuccessfullyGetListNotify(NotifyResponse response);

        void onNotificationFail(String message);
    }
}
