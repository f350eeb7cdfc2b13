/*
 * Carries one cart line update: line, product and cart ids, quantity, unit, price, two flags and a
 * comment id; setters only.
 */
package com.welrilia.peters_poultry.model;

public class UpdateCartItemParam {
    private Integer CartItemID;
    private Integer ProductID;
    private Integer CartID;
    /**
     * Primitive float, so 0 when unset; a Double quantity from CartItem needs a cast, and 0.1f
     * read back as a double is 0.10000000149011612.
     */
    private float Quantity;
    private Integer UnitId;
    private Double Price;
    private boolean NoPantry;
    /**
     * Boxed Boolean that stays null when unset, while NoPantry above stays false.
     */
    private Boolean SpecialPrice;
    private Integer CommentID;

    public void setCartItemID(Integer CartItemID) {
        this.CartItemID = CartItemID;
    }

    public void setProductID(Integer ProductID) {
        this.ProductID = ProductID;
    }

    public void setCartID(Integer CartID) {
        this.CartID = CartID;
    }

    public void setQuantity(float Quantity) {
        this.Quantity = Quantity;
    }

    public void setUnitId(Integer UnitId) {
        this.UnitId = UnitId;
    }

    public void setPrice(Double Price) {
        this.Price = Price;
    }

    public void setNoPantry(boolean NoPantry) {
        this.NoPantry = NoPantry;
    }

    public void setSpecialPrice(Boolean SpecialPrice) {
        this.SpecialPrice = SpecialPrice;
    }

    public void setCommentID(Integer CommentID) {
        this.CommentID = CommentID;
    }
}
