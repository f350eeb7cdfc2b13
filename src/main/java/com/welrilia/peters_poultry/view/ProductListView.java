package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.FilterResponse;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.model.LatestSpecialResponse;

import java.util.List;

public interface ProductListView {
    void showMessage(String message);
    void showProducts(LatestSpecialResponse response, boolean isBarcodeScanning);
    void showNoProducts(String message);
    void showFilters(List<FilterResponse.Result> filters);
    void setCartCount(Integer count);
    void chooseList(List<GetFavouriteListResponse.Result> lists, Integer productID);
    /** Loads the products again, after a change to the lists or the saved order. */
    void reload();
}
