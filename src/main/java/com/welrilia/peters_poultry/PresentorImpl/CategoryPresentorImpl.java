/*
 * Loads the product categories and the cart count for a category screen and passes each result to
 * the view. Both requests go through a new CategoryInteractorImpl, which answers on this object:
 * categories or an error message through onSuccess and onFail, and the count through
 * onCartCountSuccessfully.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.CategoryInteractorImpl;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.ProductCategoriesReponse;
import com.welrilia.peters_poultry.model.ProductCategoryParam;
import com.welrilia.peters_poultry.presentor.CategoryPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.view.CategoryView;

import java.util.List;

public class CategoryPresentorImpl implements CategoryPresentor, CategoryPresentor.OnComplete, CategoryPresentor.OnCartCountCompleted {
    private final Activity activity;
    private final CategoryView view;

    public CategoryPresentorImpl(Activity activity, CategoryView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void getCategories() {
        // Offline, the no_internet string is shown and no request is made.
        if (CommonUtils.isOnline(activity)) {
            new CategoryInteractorImpl().getCategories(activity, new ProductCategoryParam(), this);
        } else {
            view.showMessage(activity.getString(R.string.no_internet));
        }
    }

    @Override
    public void getCartCount() {
        // Unlike getCategories, this does nothing when offline: no message is shown and the count
        // on screen stays as it was.
        if (CommonUtils.isOnline(activity)) {
            GetCartCountParam p = new GetCartCountParam();
            // The customer ID is read from preferences on every call; if none is stored, 0 is
            // sent.
            p.setCustomerID(PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0));
            new CategoryInteractorImpl().getCartCount(activity, p, this);
        }
    }

    @Override
    public void onSuccess(List<ProductCategoriesReponse.Result> result) {
        view.showCategories(result);
    }

    @Override
    public void onFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalPrice) {
        // Only the count reaches the view; totalPrice is dropped.
        view.setCartCount(count);
    }
}
