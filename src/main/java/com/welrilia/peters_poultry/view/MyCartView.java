/*
 * Callbacks a cart screen implements: contents with totals, count, suggestions, the chosen
 * address, order status, saved orders and a recurring cart with its id.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.adapters.MyCartAdapter;
import com.welrilia.peters_poultry.model.GetSuggestionsReponse;

import java.util.List;

public interface MyCartView {
    void showMessage(String message);

    /** adapter null: an empty cart, with its message. */
    void setCart(MyCartAdapter adapter, String totals);

    void getCount(Integer count);

    void setSuggestions(List<GetSuggestionsReponse.Product> products);

    /**
     * Takes a long id, the same shape as CallBackAddressID.update.
     */
    void onAddressChosen(long addressID);

    void showOrderStatus(String message);

    void showSavedOrders(String text);

    void setRecurringCart(MyCartAdapter adapter, Integer recurrID);
}
