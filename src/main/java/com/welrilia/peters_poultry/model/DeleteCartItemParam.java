package com.welrilia.peters_poultry.model;

/**
 * Request body for deleting a cart item.
 */
public class DeleteCartItemParam {
    private Integer CartItemID;

    public void setCartItemID(Integer CartItemID) {
        this.CartItemID = CartItemID;
    }
}
