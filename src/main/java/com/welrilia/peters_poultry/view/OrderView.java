/*
 * One view covers the order list, one order's lines, notifications, a message, a sent request and
 * the cart count.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.*;

import java.util.List;

public interface OrderView {
    void showOrders(List<GetOrderHistoryResponse.Result> orders);

    void showLines(List<GetOrderDetailResponse.Result> lines);

    void showNotifications(List<NotifyResponse.Notification> notifications);

    void showMessage(String message);

    void onRequestSent(String message);

    void setCartCount(Integer count);
}
