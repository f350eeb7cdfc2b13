/*
 * Declares the cart screen's actions: loading, adding, changing and deleting lines in the cart or
 * the recurring cart, choosing an address, placing, saving and fetching orders and creating a
 * recurring order. No method returns a value or takes a listener; every result arrives through the
 * nested callback interfaces, split by action. Three of them, for the saved order, the cart count
 * and the suggestions, have a success method only.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetCustomerAddressesResponse;
import com.welrilia.peters_poultry.model.GetOrderDetailsResponse;
import com.welrilia.peters_poultry.model.GetSuggestionsReponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.model.PlaceOrderParam;

import java.util.List;

public interface MyCartPresentor {
    /** Loads the cart, its count, the suggestions and the recurring cart. */
    void load();

    void addToCart(Integer productID);

    /** recurring: the product's line in the recurring cart, added if missing. */
    void changeQuantity(GetTempCartItemsResponse.CartItem item, float quantity, boolean recurring);

    void delete(GetTempCartItemsResponse.CartItem item, boolean recurring);

    /** The chosen address (0: none) goes to the view's onAddressChosen. */
    void getAddress();

    /** payment: null for none. */
    void placeOrder(long addressID, PlaceOrderParam.PaymentDetails payment);

    void saveOrder();

    void getSavedOrder();

    void createRecurringOrder();

    interface OnGetCartListItems {
        /**
         * Passes seven of the ten GetTempCartItemsResponse.Result fields in Result's own order;
         * PickUp, RecurringDict and BuyInExist are not passed, and only
         * OnGetRecurringCartListItems hands over a whole Result.
         */
        void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double cartTotal, Boolean authPayment,
                           Double minCartValue, Boolean couponApplied, Double couponAmount, Integer recurrCartID);

        void onFail(String message);
    }

    interface OnGetRecurringCartListItems {
        /**
         * Besides the recurring lines, total and id it passes the whole Result, so fields such as
         * PickUp or BuyInExist that OnGetCartListItems leaves out stay reachable.
         */
        void onRecSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double cartTotal, Integer recurrID,
                              GetTempCartItemsResponse.Result result);

        void onRecFail(String message);
    }

    interface OnAddUpdateRecurringCartListItems {
        void onAddUpdateSuccesfully(String message);

        void onAddUpdateFail(String message);
    }

    interface OnDeleteRecurringCartListItems {
        void onDeleteSuccesfully(String message);

        void onDeleteFail(String message);
    }

    interface OnOrderPlaceSuccessfully {
        void onPlaceOrderSuccessfully(String message);

        void onPlaceOrderFail(String message);
    }

    interface OnCartItemDeleteCompleted {
        void onDeleteItemSuccessfully(String message);

        void onDeleteFailItem(String message);
    }

    interface OnSaveOrderCompleted {
        void onSaveOrderSucessfully(String message);

        void onSaveOrderFail(String message);
    }

    interface OnUpdateCartItem {
        void onUpdateItem();

        void onUpdateFailCartItem(String message);
    }

    interface OnAddressCompleted {
        void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result);

        /**
         * Takes the same list type as onGetAddressSuccessfully; neither method of this pair
         * reports a failure message.
         */
        void onGetNoAddress(List<GetCustomerAddressesResponse.Result> result);
    }

    interface OnGetSavedOrderCompleted {
        void onGetSavedOrderSuccessfully(List<GetOrderDetailsResponse.Result> result);
    }

    interface OnCartCountCompleted {
        /**
         * Takes a third value, volume, that the two-value cart count callbacks of
         * CategoryPresentor and FavouriteListPresentor lack.
         */
        void onCartCountSuccessfully(Integer count, Double cartTotal, Double volume);
    }

    interface OnSuggestionsCompleted {
        void onSuggestionSuccess(GetSuggestionsReponse response);
    }

    interface OnCreateRecOrderSuccessfully {
        void onCreateRecOrderSuccessfully(String message);

        void onCreateRecOrderFail(String message);
    }
}
