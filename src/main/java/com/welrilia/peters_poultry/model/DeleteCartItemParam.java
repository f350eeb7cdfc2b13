/*
 * Request body naming the cart item that the cart interactor's deleteCartItem sends.
 */
package com.welrilia.peters_poultry.model;

public class DeleteCartItemParam {
    private Integer CartItemID;

    public void setCartItemID(Integer CartItemID) {
        this.CartItemID = CartItemID;
    }
}
