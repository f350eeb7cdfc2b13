/*
 * Stock, addresses and notifications arrive as ready-made text, and the cart as item rows. The
 * count comes with its total, alongside messages and a no-connection call.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;

import java.util.List;

public interface SideViewListView {
    void showStock(String lines);

    void showCart(List<GetTempCartItemsResponse.CartItem> items);

    void showCount(Integer count, Double total);

    void showAddresses(String lines);

    void showNotifications(String lines);

    void showMessage(String message);

    void noInternet();
}
