/*
 * Declares the side panel requests: warehouse stock, cart items, customer address, comments, saved
 * order deletion, cart count, special price and notifications, each with its own callback type
 * from SideViewListPresentor.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.SideViewListPresentor;

public interface SideViewListInteractor {
    void getWareHouseProductList(Activity activity, GetWareHouseItemAvailParam getWareHouseItemAvailParam, SideViewListPresentor.onCompleted onCompleted);

    void getTempCartItems(Activity activity, GetTempCartItemsParam getTempCartItemsParam, SideViewListPresentor.OnGetCartListItems onGetCartListItems);

    void getAddress(Activity activity, GetCustomerAddressRepParam getCustomerAddressRepParam, SideViewListPresentor.OnAddressCompleted onAddressCompleted);

    /**
     * Comments go as an array of SalesRepAddCommentsParam, so one call can carry several.
     */
    void addCustomerComment(Activity activity, SalesRepAddCommentsParam[] salesRepAddCommentsParam, SideViewListPresentor.OnAddCommentCompleted onAddCommentCompleted);

    void deleteSavedOrder(Activity activity, DeleteSavedOrderParam deleteSavedOrderParam, SideViewListPresentor.OnDeleteSavedOrderCompleted onDeleteSavedOrderCompleted);

    void getCartCount(Activity activity, GetCartCountParam getCartCountParam, SideViewListPresentor.OnCartCountCompleted onCartCountCompleted);

    void addSpecialPrice(Activity activity, AddSpecialPriceParam addSpecialPriceParam, SideViewListPresentor.OnAddSpecialPriceCompleted onAddSpecialPriceCompleted);

    /**
     * Notifications take NotifyParam, the same parameter type that NotificationInteractor uses.
     */
    void getAllNotificationLists(Activity activity, NotifyParam notifyParam, SideViewListPresentor.OnNotificationComplete onComplete);
}
