/*
 * Serves a sales rep's side view for a chosen customer. Each request method checks connectivity,
 * builds a param from the ids it is given and passes it to the side view interactor, and this
 * object receives every answer. Successful answers become what the view shows, with lists
 * flattened into one text block of one entry per line. Failures mostly pass on the server's
 * message. The only state kept outside the view is the unload comment id, which is written to
 * preferences.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactor.SideViewListInteractor;
import com.welrilia.peters_poultry.interactorimpl.SideViewListInteractorImpl;
import com.welrilia.peters_poultry.model.AddSpecialPriceParam;
import com.welrilia.peters_poultry.model.DeleteSavedOrderParam;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressRepParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressesResponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsParam;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.model.GetWareHouseItemAvailParam;
import com.welrilia.peters_poultry.model.GetWareHouseItemAvailResponse;
import com.welrilia.peters_poultry.model.NotifyParam;
import com.welrilia.peters_poultry.model.NotifyResponse;
import com.welrilia.peters_poultry.model.SalesRepAddCommentsParam;
import com.welrilia.peters_poultry.presentor.SideViewListPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.view.SideViewListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rep's side view: stock, cart, count, addresses, order comments (the unload comment's id is
 * kept for the order), saved orders, special prices and notifications.
 */
public class SideViewListPresentorImpl implements SideViewListPresentor, SideViewListPresentor.onCompleted,
        SideViewListPresentor.OnGetCartListItems, SideViewListPresentor.OnAddressCompleted, SideViewListPresentor.OnAddCommentCompleted,
        SideViewListPresentor.OnDeleteSavedOrderCompleted, SideViewListPresentor.OnCartCountCompleted,
        SideViewListPresentor.OnAddSpecialPriceCompleted, SideViewListPresentor.OnNotificationComplete {
    private final Activity mActivity;
    private final SideViewListView mView;
    /**
     * A single interactor handles all eight request kinds this presenter sends.
     */
    private final SideViewListInteractor mInteractor = new SideViewListInteractorImpl();

    public SideViewListPresentorImpl(Activity activity, SideViewListView view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * Offline, isOnline is given the view's noInternet to run, and the calling method skips its
     * request.
     */
    private boolean online() {
        return CommonUtils.isOnline(mActivity, mView::noInternet);
    }

    @Override
    public void getStock(int productId) {
        // Stock is asked for by product only; no customer id goes with it.
        if (online()) {
            GetWareHouseItemAvailParam param = new GetWareHouseItemAvailParam();
            param.setProductID(productId);
            mInteractor.getWareHouseProductList(mActivity, param, this);
        }
    }

    @Override
    public void getCart(int customerId) {
        if (online()) {
            GetTempCartItemsParam param = new GetTempCartItemsParam();
            param.setCustomerID(customerId);
            // The signed-in rep's user id is read under the literal key USER_ID, or 0 when absent.
            // It is sent with the customer id and the placed-by-rep flag set.
            param.setUserID(PreferenceHandler.readInteger(mActivity, "USER_ID", 0));
            param.setPlacedByRep(true);
            mInteractor.getTempCartItems(mActivity, param, this);
        }
    }

    @Override
    public void getAddress(int customerId) {
        if (online()) {
            GetCustomerAddressRepParam param = new GetCustomerAddressRepParam();
            param.setCustomerID(customerId);
            mInteractor.getAddress(mActivity, param, this);
        }
    }

    @Override
    public void addComment(int customerId, String comment, boolean unload) {
        if (online()) {
            SalesRepAddCommentsParam param = new SalesRepAddCommentsParam();
            param.setCustomerID(customerId);
            param.setComment(comment);
            param.setUnload(unload);
            // The interactor takes an array of comments, so the single comment is wrapped and each
            // call sends exactly one.
            mInteractor.addCustomerComment(mActivity, new SalesRepAddCommentsParam[]{param}, this);
        }
    }

    @Override
    public void deleteSavedOrder(int customerId, int orderId) {
        if (online()) {
            DeleteSavedOrderParam param = new DeleteSavedOrderParam();
            param.setCustomerID(customerId);
            param.setOrderID(orderId);
            mInteractor.deleteSavedOrder(mActivity, param, this);
        }
    }

    @Override
    public void getCartCount(int customerId) {
        if (online()) {
            GetCartCountParam param = new GetCartCountParam();
            param.setCustomerID(customerId);
            // Uses the same user id key and a rep flag as getCart, so both requests name the same
            // rep and customer.
            param.setUserID(PreferenceHandler.readInteger(mActivity, "USER_ID", 0));
            param.setRepUser(true);
            mInteractor.getCartCount(mActivity, param, this);
        }
    }

    @Override
    public void addSpecialPrice(int customerId, int productId, double price) {
        if (online()) {
            AddSpecialPriceParam param = new AddSpecialPriceParam();
            param.setCustomerID(customerId);
            param.setProductID(productId);
            // The price is sent as given. Success shows a fixed confirmation rather than the
            // server's text.
            param.setPrice(price);
            mInteractor.addSpecialPrice(mActivity, param, this);
        }
    }

    @Override
    public void getNotifications(int customerId) {
        if (online()) {
            NotifyParam param = new NotifyParam();
            param.setCustomerID(customerId);
            mInteractor.getAllNotificationLists(mActivity, param, this);
        }
    }

    @Override
    public void onSuccessfully(List<GetWareHouseItemAvailResponse.Warehouse> warehouses) {
        // Joins the warehouses one per line as name, colon, quantity, and trim drops the final
        // newline. Example: North with 5 and South with 0 give "North: 5" and "South: 0" on two
        // lines; an empty list gives empty text.
        StringBuilder lines = new StringBuilder();
        for (GetWareHouseItemAvailResponse.Warehouse warehouse : warehouses)
            lines.append(warehouse.getWarehouseName()).append(": ").append(warehouse.getQuantity()).append('\n');
        mView.showStock(lines.toString().trim());
    }

    @Override
    public void onFailMaessage(String message) {
        mView.showMessage(message);
    }

    @Override
    public void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double cartTotal) {
        // Only the items reach the view; the cart total is not passed on.
        mView.showCart(cartItems);
    }

    @Override
    public void onFail(String message) {
        // A failed fetch is shown as an empty cart rather than as a message.
        mView.showCart(new ArrayList<>());
    }

    @Override
    public void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result) {
        // Uses the same one-per-line joining as the stock text, taking only each entry's address
        // text.
        StringBuilder lines = new StringBuilder();
        for (GetCustomerAddressesResponse.Result address : result)
            lines.append(address.getAddress()).append('\n');
        mView.showAddresses(lines.toString().trim());
    }

    @Override
    public void onGetNoAddress(String message) {
        mView.showMessage(message);
    }

    @Override
    public void onAddCommentSuccessfully(String message, Integer commentID, Integer unloadCommentID) {
        // A null id leaves the stored one in place, so a comment without an unload part keeps the
        // id from the last unload comment.
        if (unloadCommentID != null)
            PreferenceHandler.writeInteger(mActivity, PreferenceHandler.KEY_UNLOAD_COMM_ID, unloadCommentID);
        mView.showMessage(message);
    }

    @Override
    public void onAddCommentFail(String message) {
        mView.showMessage(message);
    }

    @Override
    public void onDeleteSavedOrderSuccess(String message) {
        mView.showMessage(message);
    }

    @Override
    public void onDeleteSavedOrderFail(String message) {
        mView.showMessage(message);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalPrice) {
        mView.showCount(count, totalPrice);
    }

    @Override
    public void onAddSpecialPriceSuccess() {
        mView.showMessage(mActivity.getString(R.string.rep_special_price_added));
    }

    @Override
    public void onAddSpecialPriceFail(String message) {
        mView.showMessage(message);
    }

    @Override
    public void onSuccessfullyGetListNotify(NotifyResponse response) {
        StringBuilder lines = new StringBuilder();
        // Only each notification's title is shown, one per line.
        for (NotifyResponse.Notification notification : response.getResult().getNotifications())
            lines.append(notification.getTitle()).append('\n');
        mView.showNotifications(lines.toString().trim());
    }

    @Override
    public void onNotificationFail(String message) {
        // A failure shows the same empty text that a list with no notifications would give.
        mView.showNotifications("");
    }
}
