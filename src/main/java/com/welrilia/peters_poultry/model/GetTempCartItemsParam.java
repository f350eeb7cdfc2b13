/*
 * Request body that the cart interactor's getTempCartItems sends, naming a customer and a user
 * plus a CardID.
 */
package com.welrilia.peters_poultry.model;

public class GetTempCartItemsParam {
    private Integer CustomerID;
    private Integer UserID;
    /**
     * PlacedByRep and SavedOrder are primitive booleans, so they stay false unless their setters
     * pass true, while the Integer fields stay null.
     */
    private boolean PlacedByRep;
    private boolean SavedOrder;
    private Integer CardID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setUserID(Integer UserID) {
        this.UserID = UserID;
    }

    public void setPlacedByRep(boolean PlacedByRep) {
        this.PlacedByRep = PlacedByRep;
    }

    public void setSavedOrder(boolean SavedOrder) {
        this.SavedOrder = SavedOrder;
    }

    public void setCardID(Integer CardID) {
        this.CardID = CardID;
    }
}
