/*
 * Serves one OrderView for order history, one order's lines, reordering, the cart count,
 * notifications and special product requests. Order and cart requests share one
 * OrderDetailInteractorImpl and notifications share another, while history and product requests
 * use a new interactor each time. All of them answer on this object, and several interfaces share
 * the single onFail. The linked flag set by getNotifications decides which endpoint a later read
 * uses, so the list has to be fetched before an item is read.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.*;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.*;
import com.welrilia.peters_poultry.utils.*;
import com.welrilia.peters_poultry.view.OrderView;

import java.util.List;

/**
 * Presenter for the order history, an order (lines, reorder, cart count), the notifications and
 * the special product request.
 */
public class OrderPresentorImpl implements OrderHistoryPresentor, OrderDetailPresentor, NotificationListPresentor, SpecialProdReqPresentor,
        OrderHistoryPresentor.OnGetOrderHistoryCompleted, OrderDetailPresentor.OnGetCartListItems,
        OrderDetailPresentor.OnOrderPlaceSuccessfully, OrderDetailPresentor.OnCartCountCompleted,
        NotificationListPresentor.OnComplete, NotificationListPresentor.OnReadComplete, NotificationListPresentor.OnDeleteComplete,
        SpecialProdReqPresentor.OnSucessFully {
    private final Activity activity;
    private final OrderView view;
    private final OrderDetailInteractorImpl interactor = new OrderDetailInteractorImpl();
    private final NotificationInteractorImpl notifications = new NotificationInteractorImpl();
    /**
     * Read once when the presenter is built; 0 if no customer ID is stored.
     */
    private final Integer customer;
    /**
     * False until getNotifications sets it; after that, readNotification follows the same kind of
     * list.
     */
    private boolean linked;

    public OrderPresentorImpl(Activity activity, OrderView view) {
        this.activity = activity;
        this.view = view;
        customer = PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0);
    }

    private boolean online() {
        // Hands the no_internet message to the check as its offline callback.
        return CommonUtils.isOnline(activity, () -> view.showMessage(activity.getString(R.string.no_internet)));
    }

    @Override
    public void getOrderHistory() {
        GetOrderHistoryParam p = new GetOrderHistoryParam();
        p.setCustomerID(customer);
        if (online()) new OrderHistoryInteractorImpl().getOrderHistory(activity, p, this);
    }

    @Override
    public void getOrderDetail(Integer orderID) {
        GetOrderDetailParam p = new GetOrderDetailParam();
        p.setOrderID(orderID);
        if (online()) interactor.getOrderDetail(activity, p, this);
    }

    @Override
    public void reOrder(Integer orderID) {
        ReorderParam p = new ReorderParam();
        p.setCustomerID(customer);
        p.setOrderID(orderID);
        if (online()) interactor.reOrder(activity, p, this);
    }

    @Override
    public void getCartCount() {
        GetCartCountParam p = new GetCartCountParam();
        p.setCustomerID(customer);
        if (online()) interactor.getCartCount(activity, p, this);
    }

    private NotifyParam notifyParam(Integer notificationID) {
        NotifyParam p = new NotifyParam();
        p.setCustomerID(customer);
        p.setNotificationID(notificationID);
        return p;
    }

    @Override
    public void getNotifications(boolean linked) {
        // Stored before the online check, so even an offline call switches the kind of list that
        // readNotification uses.
        this.linked = linked;
        if (!online()) return;
        // No notification ID is set when fetching a full list.
        if (linked) notifications.getAllLinkNotificationLists(activity, notifyParam(null), this);
        else notifications.getAllNotificationLists(activity, notifyParam(null), this);
    }

    @Override
    public void readNotification(Integer notificationID) {
        if (!online()) return;
        if (linked) notifications.readLinkNotifications(activity, notifyParam(notificationID), this);
        else notifications.readNotifications(activity, notifyParam(notificationID), this);
    }

    @Override
    public void deleteNotification(Integer notificationID) {
        // Deleting uses one endpoint whatever linked says.
        if (online()) notifications.deleteNotifications(activity, notifyParam(notificationID), this);
    }

    @Override
    public void sendRequest(String productName) {
        SendSpecialProductRequestParam p = new SendSpecialProductRequestParam();
        p.setCustomerID(customer);
        p.setProductName(productName);
        // The request carries only the customer and the product name as typed.
        if (online()) new SpecialProdReqInteractorImpl().sendSplProdReq(activity, p, this);
    }

    @Override
    public void onSuccess(String message) {
        view.onRequestSent(message);
    }

    @Override
    public void onGetOrderHistorySucessfully(List<GetOrderHistoryResponse.Result> result) {
        view.showOrders(result);
    }

    @Override
    public void onGetOrderHistoryFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onSuccesfully(List<GetOrderDetailResponse.Result> result) {
        view.showLines(result);
    }

    /** Order detail, notification list and request failures alike. */
    @Override
    public void onFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onPlaceOrderSuccessfully() {
        // A reorder success carries no message, so a fixed string is shown and the cart count is
        // fetched again to reflect the added items.
        view.showMessage(activity.getString(R.string.reorder_done));
        getCartCount();
    }

    @Override
    public void onPlaceOrderFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onCartCountSuccessfully(Integer count) {
        view.setCartCount(count);
    }

    /** Reading and deleting also answer with the list as it now is, which may be empty. */
    @Override
    public void onSuccessfullyGetList(NotifyResponse response) {
        // Example: a delete that removes the last notification answers with an empty list, so the
        // server's message is shown instead of an empty list.
        if (response.getResult().getNotifications().isEmpty()) view.showMessage(response.getMessage());
        else view.showNotifications(response.getResult().getNotifications());
    }

    @Override
    public void onReadSuccessfullyGetList(NotifyResponse response) {
        onSuccessfullyGetList(response);
    }

    @Override
    public void onReadFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onDeleteSuccessfullyGetList(NotifyResponse response) {
        onSuccessfullyGetList(response);
    }

    @Override
    public void onDeleteFail(String message) {
        view.showMessage(message);
    }
}
