/*
 * Drives the cart screen: the ordinary cart, the recurring cart, the item count, product
 * suggestions, addresses, saved orders, and placing, saving or creating recurring orders. Every
 * request goes through one MyCartInteractor, mostly with this object as the callback, and is
 * skipped with a no-internet message when offline. load issues four requests from a single call
 * and is the refresh path after each successful change.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.GetAddressListAdapter;
import com.welrilia.peters_poultry.adapters.MyCartAdapter;
import com.welrilia.peters_poultry.interactor.MyCartInteractor;
import com.welrilia.peters_poultry.interactorimpl.MyCartInteractorImpl;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.MyCartPresentor;
import com.welrilia.peters_poultry.presentor.MyCartPresentor.*;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;
import com.welrilia.peters_poultry.view.CallBackAddressID;
import com.welrilia.peters_poultry.view.MyCartView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the customer's cart and its interactor's callbacks: a change reloads the screen,
 * a failure shows the server's message.
 */
public class MyCartPresentorImpl implements MyCartPresentor, OnGetCartListItems, OnGetRecurringCartListItems, OnAddUpdateRecurringCartListItems,
        OnDeleteRecurringCartListItems, OnOrderPlaceSuccessfully, OnCartItemDeleteCompleted, OnSaveOrderCompleted, OnUpdateCartItem, OnAddressCompleted,
        OnGetSavedOrderCompleted, OnCreateRecOrderSuccessfully, CallBackAddressID {
    private final Activity activity;
    private final MyCartView view;
    private final MyCartInteractor interactor = new MyCartInteractorImpl();
    /**
     * Read once when the presenter is built, 0 if no customer ID is stored; every cart request
     * uses it.
     */
    private final int customerID;

    public MyCartPresentorImpl(Activity activity, MyCartView view) {
        this.activity = activity;
        this.view = view;
        customerID = PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0);
    }

    /**
     * Shows the no_internet string itself and returns false, so callers only need to return.
     */
    private boolean online() {
        if (!CommonUtils.isOnline(activity)) {
            view.showMessage(activity.getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    @Override
    public void load() {
        if (online()) {
            GetTempCartItemsParam cart = new GetTempCartItemsParam();
            cart.setCustomerID(customerID);
            // The same parameter object serves both the ordinary and the recurring cart requests.
            interactor.getTempCartItems(activity, cart, this);
            interactor.getRecurringTempCartItems(activity, cart, this);
            GetCartCountParam count = new GetCartCountParam();
            count.setCustomerID(customerID);
            // The lambda's total and volume are dropped; the view gets only the item count.
            interactor.getCartCount(activity, count, (items, total, volume) -> view.getCount(items));
            // No suggestions get no callback, so the old ones are cleared first.
            view.setSuggestions(new ArrayList<>());
            GetSuggestionsParam suggestions = new GetSuggestionsParam();
            suggestions.setCustomerID(customerID);
            interactor.getSuggestions(activity, suggestions, response -> {
                // Specials come first, then the suggestive items, in one new list. Example: 2
                // specials and 3 suggestions give 5 products, with the specials at positions 0 and
                // 1.
                List<GetSuggestionsReponse.Product> products = new ArrayList<>(response.getResult().getSpecials());
                products.addAll(response.getResult().getSuggestiveItems());
                view.setSuggestions(products);
            });
        }
    }

    @Override
    public void addToCart(Integer productID) {
        if (online()) {
            AddProductToCartParam param = new AddProductToCartParam();
            param.setCustomerID(customerID);
            param.setProductID(productID);
            // Adds a single unit; changeQuantity sets an exact amount later.
            param.setQuantity(1.0);
            interactor.addProductToCart(activity, param, this);
        }
    }

    @Override
    public void changeQuantity(GetTempCartItemsResponse.CartItem item, float quantity, boolean recurring) {
        if (!online()) {
            return;
        }
        // Recurring items are addressed by customer and product, ordinary items by their cart item
        // ID.
        if (recurring) {
            AddUpdateItemRecurringOrderParam param = new AddUpdateItemRecurringOrderParam();
            param.setCustomerID(customerID);
            param.setProductID(item.getProductID());
            param.setQuantity(quantity);
            interactor.addupdateItemRecurringOrder(activity, param, this);
        } else {
            UpdateCartItemParam param = new UpdateCartItemParam();
            param.setCartItemID(item.getCartItemID());
            param.setQuantity(quantity);
            interactor.updateProductToCart(activity, param, this);
        }
    }

    @Override
    public void delete(GetTempCartItemsResponse.CartItem item, boolean recurring) {
        if (!online()) {
            return;
        }
        // The recurring delete reuses the add-update parameter type, filled with the customer and
        // the cart item ID.
        if (recurring) {
            AddUpdateItemRecurringOrderParam param = new AddUpdateItemRecurringOrderParam();
            param.setCustomerID(customerID);
            param.setCartItemID(item.getCartItemID());
            interactor.deleteItemRecurringOrder(activity, param, this);
        } else {
            DeleteCartItemParam param = new DeleteCartItemParam();
            param.setCartItemID(item.getCartItemID());
            interactor.deleteCartItem(activity, param, this);
        }
    }

    @Override
    public void getAddress() {
        if (online()) {
            interactor.getAddress(activity, this);
        }
    }

    /**
     * Builds the common order parameters. The user ID and pick-up flag are read from preferences
     * under the keys shown, defaulting to 0 and false, and a false flag sends Delivery. The cast
     * keeps only the low 32 bits of the address ID, so the ID must fit in an int.
     */
    private PlaceOrderParam order(long addressID, boolean save) {
        PlaceOrderParam param = new PlaceOrderParam();
        param.setCustomerID(customerID);
        param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        param.setAddressID((int) addressID);
        param.setDeliveryType(PreferenceHandler.readBoolean(activity, "ISPICKUP", false) ? "Pick-Up" : "Delivery");
        param.setSaveOrder(save);
        return param;
    }

    @Override
    public void placeOrder(long addressID, PlaceOrderParam.PaymentDetails payment) {
        if (online()) {
            PlaceOrderParam param = order(addressID, false);
            param.setPaymentDetails(payment);
            interactor.placeOrder(activity, param, this);
        }
    }

    @Override
    public void saveOrder() {
        if (online()) {
            // A saved order is sent with address 0 and no payment details.
            interactor.saveOrder(activity, order(0, true), this);
        }
    }

    @Override
    public void createRecurringOrder() {
        if (online()) {
            // A recurring order is sent with address 0, save set to false and no payment details.
            interactor.createRecCartOrder(activity, order(0, false), this);
        }
    }

    @Override
    public void getSavedOrder() {
        if (online()) {
            GetOrderDetailsParam param = new GetOrderDetailsParam();
            param.setCustomerID(customerID);
            interactor.getSavedOrder(activity, param, this);
        }
    }

    /** The interactor has stored the cart's pick-up flag first. */
    @Override
    public void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double cartTotal, Boolean authPayment, Double minCartValue, Boolean couponApplied, Double couponAmount, Integer recurrCartID) {
        // Builds the total line from cart_total: delivery type, total, minimum cart value, coupon
        // amount and payment note. Numbers are turned into strings before formatting. Example:
        // couponApplied false promotes the 0 to a double, so "0.0" is formatted, and a cartTotal
        // of 12.5 becomes "12.5".
        view.setCart(new MyCartAdapter(cartItems, this, false), activity.getString(R.string.cart_total,
                activity.getString(PreferenceHandler.readBoolean(activity, "ISPICKUP", false) ? R.string.pick_up : R.string.delivery),
                Utilities.getFormatedNumber(cartTotal + ""), Utilities.getFormatedNumber(minCartValue + ""),
                Utilities.getFormatedNumber((couponApplied ? couponAmount : 0) + ""), activity.getString(authPayment ? R.string.payment_needed : R.string.no_payment)));
    }

    @Override
    public void onFail(String message) {
        // A null adapter with the message lets the view show the failure in place of the cart.
        view.setCart(null, message);
    }

    @Override
    public void onRecSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double cartTotal, Integer recurrID, GetTempCartItemsResponse.Result result) {
        // Only the items and the recurring ID reach the view; the result object is not used.
        view.setRecurringCart(new MyCartAdapter(cartItems, this, true), recurrID);
    }

    @Override
    public void onAddUpdateSuccesfully(String message) {
        load();
    }

    @Override
    public void onDeleteSuccesfully(String message) {
        load();
    }

    @Override
    public void onCreateRecOrderSuccessfully(String message) {
        load();
    }

    @Override
    public void onPlaceOrderSuccessfully(String message) {
        // A placed order ends like a saved one: the status is shown and the cart reloads.
        onSaveOrderSucessfully(message);
    }

    @Override
    public void onSaveOrderSucessfully(String message) {
        view.showOrderStatus(message);
        load();
    }

    @Override
    public void onDeleteItemSuccessfully(String message) {
        load();
    }

    @Override
    public void onUpdateItem() {
        load();
    }

    @Override
    public void onRecFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onAddUpdateFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onDeleteFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onCreateRecOrderFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onPlaceOrderFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onSaveOrderFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onDeleteFailItem(String message) {
        view.showMessage(message);
    }

    @Override
    public void onUpdateFailCartItem(String message) {
        view.showMessage(message);
    }

    @Override
    public void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result) {
        // This object is the dialog's callback, so a pick arrives through update and a cancel
        // through onCancelListener.
        CommonUtils.addressListDialog(activity, new GetAddressListAdapter(activity, result), this);
    }

    /** The picked address. */
    @Override
    public void update(long addressID) {
        view.onAddressChosen(addressID);
    }

    /**
     * A cancelled dialog changes nothing.
     */
    @Override
    public void onCancelListener() {
    }

    @Override
    public void onGetNoAddress(List<GetCustomerAddressesResponse.Result> result) {
        // With no address on file, the view gets 0, the same address ID that saveOrder and
        // createRecurringOrder send.
        view.onAddressChosen(0);
    }

    @Override
    public void onGetSavedOrderSuccessfully(List<GetOrderDetailsResponse.Result> result) {
        StringBuilder text = new StringBuilder();
        for (GetOrderDetailsResponse.Result order : result) {
            // Each order adds a saved_order line, followed by one saved_order_item line per
            // product.
            text.append(activity.getString(R.string.saved_order, order.getOrderID(), Utilities.getFormatedNumber(order.getTotal() + "")));
            for (GetTempCartItemsResponse.CartItem line : order.getLines()) {
                text.append(activity.getString(R.string.saved_order_item, line.getProductName(), line.getQuantity()));
            }
        }
        // Trimming drops leading and trailing whitespace; with no saved orders, the view gets an
        // empty text.
        view.showSavedOrders(text.toString().trim());
    }
}
