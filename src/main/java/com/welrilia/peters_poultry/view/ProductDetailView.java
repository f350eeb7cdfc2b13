/*
 * Product detail screen: detail text, messages, the cart count and a picker offering the favourite
 * lists.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.GetFavouriteListResponse;

import java.util.List;

public interface ProductDetailView {
    void showDetail(String detail);
    void showMessage(String message);
    void setCartCount(Integer count);
    void chooseList(List<GetFavouriteListResponse.Result> lists);
}
