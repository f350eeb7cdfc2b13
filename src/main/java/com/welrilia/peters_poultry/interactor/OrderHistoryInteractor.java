/*
 * Declares the single order history request, which reports through
 * OrderHistoryPresentor.OnGetOrderHistoryCompleted.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.GetOrderHistoryParam;
import com.welrilia.peters_poultry.presentor.OrderHistoryPresentor;

public interface OrderHistoryInteractor {
    void getOrderHistory(Activity mActivity, GetOrderHistoryParam model, OrderHistoryPresentor.OnGetOrderHistoryCompleted onGetOrderHistoryCompleted);
}
