package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetCustomerAddressesResponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.model.GetWareHouseItemAvailResponse;
import com.welrilia.peters_poultry.model.NotifyResponse;

import java.util.List;

/**
 * The rep's side view callbacks: stock, cart, addresses, comments, saved orders, count, special
 * price and notifications.
 */
public interface SideViewListPresentor {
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

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Double totalPrice);
    }

    interface OnAddSpecialPriceCompleted {
        void onAddSpecialPriceSuccess();
    }

    interface OnNotificationComplete {
        void onSuccessfullyGetListNotify(NotifyResponse response);

        void onNotificationFail(String message);
    }
}
