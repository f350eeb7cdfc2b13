/*
 * getOrderHistory takes no arguments; OnGetOrderHistoryCompleted returns either the list of
 * history results or a failure message.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetOrderHistoryResponse;

import java.util.List;

public interface OrderHistoryPresentor {
    void getOrderHistory();

    interface OnGetOrderHistoryCompleted {
        void onGetOrderHistorySucessfully(List<GetOrderHistoryResponse.Result> result);

        void onGetOrderHistoryFail(String message);
    }
}
