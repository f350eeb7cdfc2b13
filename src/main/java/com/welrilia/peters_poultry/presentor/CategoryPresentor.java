/*
 * Declares a category load and a cart count request; results return through the nested callbacks:
 * the list or a failure message for categories, a count and total price for the cart, which has no
 * failure callback.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.ProductCategoriesReponse;

import java.util.List;

public interface CategoryPresentor {
    void getCategories();
    void getCartCount();

    interface OnComplete {
        void onSuccess(List<ProductCategoriesReponse.Result> result);

        void onFail(String message);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Double totalPrice);
    }
}
