/*
 * Declares the favourite-list requests: create or update, load all, delete, and get the cart
 * count, each given the Activity and a parameter object. Create or update and load all share
 * OnComplete, while delete and cart count each have their own callback type from
 * FavouriteListPresentor.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.AddUpdatePantryListParam;
import com.welrilia.peters_poultry.model.DeleteFavListParam;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetFavouriteListParam;
import com.welrilia.peters_poultry.presentor.FavouriteListPresentor;

public interface FavouriteListInteractor {
    void addUpdateFavourite(Activity activity, AddUpdatePantryListParam addUpdatePantryListParam, FavouriteListPresentor.OnComplete onComplete);

    void getAllLists(Activity activity, GetFavouriteListParam getFavouriteListParam, FavouriteListPresentor.OnComplete onComplete);

    void deleteFavouriteList(Activity activity, DeleteFavListParam deleteFavListParam, FavouriteListPresentor.OnDeleteFavCompleted onDeleteFavCompleted);

    void getCartCount(Activity activity, GetCartCountParam getCartCountParam, FavouriteListPresentor.OnCartCountCompleted onCartCountCompleted);
}
