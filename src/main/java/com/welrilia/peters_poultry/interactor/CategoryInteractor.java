/*
 * Declares the category load and the cart count load, each reporting through its own
 * CategoryPresentor callback type.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.ProductCategoryParam;
import com.welrilia.peters_poultry.presentor.CategoryPresentor;

public interface CategoryInteractor {
    void getCategories(Activity activity, ProductCategoryParam productCategoryParam, CategoryPresentor.OnComplete onComplete);

    /**
     * The cart count has its own callback type, separate from the category result.
     */
    void getCartCount(Activity activity, GetCartCountParam param, CategoryPresentor.OnCartCountCompleted onCartCountCompleted);
}
