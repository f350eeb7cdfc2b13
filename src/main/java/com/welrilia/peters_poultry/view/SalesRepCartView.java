/*
 * Callbacks for the rep's cart screen cover progress, messages and empty states, the cart with its
 * total and buy-in lines, the margin and totals, order results and address outcomes. The last two
 * methods run the other way, from the adapter back to the screen, when a quantity changes or a
 * line is deleted.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.adapters.SalesRepCartAdapter;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;

import java.util.ArrayList;
import java.util.List;

public interface SalesRepCartView {
    void showProgress();

    void hideProgress();

    void noInternet();

    void showMessage(String message);

    void setErrorMessage(String message);

    void setNoData(String message);

    void goNext();

    void setAdapter(SalesRepCartAdapter adapter, Double amount, ArrayList<String> buyInProductList, Boolean buyInExist,
                    List<GetTempCartItemsResponse.CartItem> cartItems);

    void showOrderMargin(double margin);

    void updateCartValueText(String cartValue);

    void getCount(Integer cartCount, Double cartValue);

    void onUpdateCartValue(Double cartValue);

    void showDialogPlaceOrder(String orderIDs);

    /**
     * Takes the chosen address id, as noUserAddress does; noAddressFound takes none.
     */
    void showChargesMsgDiloag(long addressID);

    void noUserAddress(long addressID);

    void noAddressFound();

    /** From the adapter: the rep changed a line's quantity. */
    void onChangeQuantity(GetTempCartItemsResponse.CartItem item, float quantity);

    /** From the adapter: the rep deletes a line. */
    void onDeleteItem(GetTempCartItemsResponse.CartItem item);
}
