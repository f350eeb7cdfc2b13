/*
 * Declares loading, saving and deleting favourite lists plus a cart count request, with results
 * sent back through the nested callbacks. OnComplete holds a plain success, the loaded list
 * response and two failure methods; deletion and unfavouriting each have a success and failure
 * pair, the cart count only a success.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetFavouriteListResponse;

public interface FavouriteListPresentor {
    void getLists();
    /** Creates a list with pantryListID 0, else renames it. */
    void saveList(Integer pantryListID, String name);
    void deleteList(Integer pantryListID);
    void getCartCount();

    interface OnComplete {
        void onSuccess();

        void onSuccessfullyGetList(GetFavouriteListResponse response);

        void onFailMessage(String message);

        void onFail(String message);
    }

    interface OnDeleteFavCompleted {
        void onDeleteFavListSuccessfully(String message);

        void onDeleteFavListFail(String message);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Double totalPrice);
    }

    interface onUnFavorite {
        void onUnFavoriteSuccess(int adapterPosition);

        void onUnFavoriteFailure(String message);
    }
}
