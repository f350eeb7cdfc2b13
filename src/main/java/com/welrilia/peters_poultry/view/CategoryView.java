/*
 * A category screen shows a message, the category list and the cart count.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.ProductCategoriesReponse;

import java.util.List;

public interface CategoryView {
    void showMessage(String message);
    void showCategories(List<ProductCategoriesReponse.Result> categories);
    void setCartCount(Integer count);
}
