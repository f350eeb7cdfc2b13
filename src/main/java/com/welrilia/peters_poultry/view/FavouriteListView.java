/*
 * Screen side of the favourite lists: it shows the lists, a message or the cart count.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.GetFavouriteListResponse;

import java.util.List;

public interface FavouriteListView {
    void showLists(List<GetFavouriteListResponse.Result> lists);
    void showMessage(String message);
    void setCartCount(Integer count);
}
