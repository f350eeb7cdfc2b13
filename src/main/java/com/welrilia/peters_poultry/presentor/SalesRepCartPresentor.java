/*
 * Declares the rep's cart work for a customer: load the temporary cart, count it, change or delete
 * lines, fetch addresses and place the order. Results return through one callback interface per
 * request. Loading also reports the cart amount and whether a buy-in line exists. Placing an order
 * returns the order ids as one String.
 */
package com.welrilia.peters_poultry.presentor;

import android.location.Location;

import com.welrilia.peters_poultry.model.GetCustomerAddressesResponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;

import java.util.ArrayList;
import java.util.List;

public interface SalesRepCartPresentor {
    void getAllCartListItems(int customerId);

    void deleteCartProduct(Integer cartItemID);

    void getCartCount(int customerId);

    void updateCartValue(Integer productId, Integer cartItemId, Integer cartId, float quantity, Integer uomId, Double Price, boolean buyIn, Boolean isSpecialPrice, int unloadCommentId);

    /**
     * addressId is a long, the same type CallBackAddressID.update delivers, while the customer id
     * is an int.
     */
    void placeOrder(Integer tempCartID, String extDocNo, Integer commID, String commentTemp, String pONumber, int customerId, long addressId, Location location, String paymentDetails);

    void calculateCartValueText(ArrayList<Double> itemsPriceArrayList);

    void getAddress(int customerId);

    interface OnGetCartListItems {
        void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItemArrayList, Double amount, Boolean buyInExist);

        void onFail(String msg);
    }

    interface OnCartItemDeleteCompleted {
        void onDeleteItemSuccessfully(String msg);

        void onDeleteFailItem(String msg);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer cartCount, Double cartValue);
    }

    interface OnUpdateCartItem {
        void onUpdateItem(Double cartValue);

        void onUpdateFailCartItem(String error);
    }

    interface OnOrderPlaceSuccessfully {
        void onPlaceOrderSuccessfully(String orderIDs);

        void onPlaceOrderFail(String error);
    }

    interface OnAddressCompleted {
        void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result);

        void onGetNoAddress(String msg);
    }
}
