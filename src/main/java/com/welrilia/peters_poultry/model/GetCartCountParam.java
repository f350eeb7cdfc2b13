/*
 * Request body that the cart interactor's getCartCount sends. The three Integer IDs stay null
 * unless set, while RepUser is a primitive boolean and stays false until setRepUser(true) is
 * called.
 */
package com.welrilia.peters_poultry.model;

public class GetCartCountParam {
    private Integer UserID;
    private Integer CustomerID;
    private Integer CartID;
    private boolean RepUser;

    public void setUserID(Integer UserID) {
        this.UserID = UserID;
    }

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setCartID(Integer CartID) {
        this.CartID = CartID;
    }

    public void setRepUser(boolean RepUser) {
        this.RepUser = RepUser;
    }
}
