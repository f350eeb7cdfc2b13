/*
 * Drives the sales rep's cart screen for the customer whose id is stored in preferences, acting as
 * the view for three presenters: one for the cart and ordering, one for customer comments and one
 * for the side panel. setContentView binds each button to a presenter call and starts the cart,
 * count and comment loads. Results come back through the view callbacks, which fill text views,
 * the cart list and two radio groups rebuilt from server data. Placing an order is a chain: the
 * button saves the order fields and asks for the address, and the address callback opens a
 * confirmation that sends the order with the cart id from the last cart load.
 */
package com.welrilia.peters_poultry.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.PresentorImpl.GetCustomerCommentPresentorImpl;
import com.welrilia.peters_poultry.PresentorImpl.SalesRepCartPresentorImpl;
import com.welrilia.peters_poultry.PresentorImpl.SideViewListPresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.SalesRepCartAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.GetCustomerCommentResponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse.CartItem;
import com.welrilia.peters_poultry.presentor.GetCustomerCommentPresentor;
import com.welrilia.peters_poultry.presentor.SalesRepCartPresentor;
import com.welrilia.peters_poultry.presentor.SideViewListPresentor;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;
import com.welrilia.peters_poultry.view.GetCustomerCommentView;
import com.welrilia.peters_poultry.view.SalesRepCartView;
import com.welrilia.peters_poultry.view.SideViewListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The rep's cart for the customer they serve, the order's fields and comments, and the side view
 * panel. Ids of checked radio buttons are comment and product ids.
 */
public class SalesRepCartFragment extends BaseFragment implements SalesRepCartView, GetCustomerCommentView, SideViewListView {
    /**
     * The inflated layout; every view lookup and each dialog's context go through it, so it must
     * be set before any helper or callback runs.
     */
    private View root;
    /**
     * Both groups are rebuilt from server lists, and each button's view id is the server's comment
     * id or product id, so a checked id is sent to the presenters as it is.
     */
    private RadioGroup rgComments, rgProducts;
    private SalesRepCartPresentor mPresentor;
    private GetCustomerCommentPresentor mComments;
    private SideViewListPresentor mSide;
    /**
     * mCustomerId is read once from preferences and goes with every request; mCartId is taken from
     * the first item of each loaded cart and is the cart id that placeOrder sends.
     */
    private int mCustomerId, mCartId;

    /**
     * Builds the screen in a fixed order: the presenters exist before any listener can fire, and
     * the first loads start only at the end, after the date field and all listeners are in place.
     */
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.frag_rep_cart, container, false);
        setHeaderBarTitle(getString(R.string.rep_cart_title));
        setHeaderBarleftIcon(R.drawable.back);
        showMenuCartIcon();
        Activity activity = getActivity();
        // When no customer id is stored this is 0, and that 0 is then sent with every presenter
        // call.
        mCustomerId = PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0);
        mPresentor = new SalesRepCartPresentorImpl(activity, this);
        mComments = new GetCustomerCommentPresentorImpl(activity, this);
        mSide = new SideViewListPresentorImpl(activity, this);
        ((RecyclerView) root.findViewById(R.id.rvRepCart)).setLayoutManager(new LinearLayoutManager(activity));
        rgComments = root.findViewById(R.id.rgRepComments);
        rgProducts = root.findViewById(R.id.rgSideProducts);
        // The listener sees -1 when the group is cleared, so only a real product id asks for
        // stock; checking a product, by a tap or by showCart, loads its stock.
        rgProducts.setOnCheckedChangeListener((group, id) -> {
            if (id > 0)
                mSide.getStock(id);
        });
        // The delivery date defaults to tomorrow; Calendar.add rolls over month and year ends, so
        // the 31st of a month becomes the 1st of the next. Locale.US keeps the digits ASCII in the
        // dd/MM/yyyy text.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        show(R.id.edtRepDate, new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(tomorrow.getTime()));
        // The trimmed field text is sent as a new comment for this customer.
        click(R.id.btnRepAddComment, () -> mComments.addComment(mCustomerId, text(R.id.edtRepComment)));
        // With no comment checked the group returns -1, and that value is passed on unchanged as
        // the id to delete.
        click(R.id.btnRepDeleteComment, () -> mComments.deleteComment(rgComments.getCheckedRadioButtonId()));
        // The order fields go to preferences before the address request, because the order itself
        // is only sent later, from the confirmation opened by the address callback; ORDER_MODE is
        // 1 when delivery is checked and 2 otherwise.
        click(R.id.btnRepPlaceOrder, () -> {
            PreferenceHandler.writeString(activity, PreferenceHandler.KEY_REP_DELIVERY_DATE, text(R.id.edtRepDate));
            PreferenceHandler.writeString(activity, PreferenceHandler.KEY_EXTERNAL_DOC, text(R.id.edtRepExtDoc));
            PreferenceHandler.writeString(activity, PreferenceHandler.KEY_PACKING_SEQ, text(R.id.edtRepPackingSeq));
            PreferenceHandler.writeString(activity, PreferenceHandler.KEY_RUN_NUMBER, text(R.id.edtRepRunNumber));
            PreferenceHandler.writeInteger(activity, "ORDER_MODE", ((RadioButton) root.findViewById(R.id.rbRepDelivery)).isChecked() ? 1 : 2);
            mPresentor.getAddress(mCustomerId);
        });
        // Shows the side panel and starts four loads together; each result arrives separately and
        // fills its own side text through the SideViewListView callbacks.
        click(R.id.btnRepSideView, () -> {
            root.findViewById(R.id.panelSide).setVisibility(View.VISIBLE);
            mSide.getCart(mCustomerId);
            mSide.getCartCount(mCustomerId);
            mSide.getAddress(mCustomerId);
            mSide.getNotifications(mCustomerId);
        });
        // An empty price field does nothing; otherwise the price applies to the product checked in
        // rgProducts, or -1 when none is checked.
        click(R.id.btnSidePrice, () -> {
            if (!text(R.id.edtSidePrice).isEmpty())
                mSide.addSpecialPrice(mCustomerId, rgProducts.getCheckedRadioButtonId(), Double.parseDouble(text(R.id.edtSidePrice)));
        });
        click(R.id.btnSideComment, () -> mSide.addComment(mCustomerId, text(R.id.edtSideComment),
                ((CheckBox) root.findViewById(R.id.chkSideUnload)).isChecked()));
        // Prefixing "0" turns an empty field into order number 0 and leaves a typed number's value
        // unchanged, e.g. "57" becomes "057", which parses as 57.
        click(R.id.btnSideDeleteOrder, () -> mSide.deleteSavedOrder(mCustomerId, Integer.parseInt("0" + text(R.id.edtSideOrder))));
        // The first loads start here, once all views and listeners are bound, so their callbacks
        // find every view in place.
        goNext();
        mComments.getComments(mCustomerId);
        return root;
    }

    private void click(int id, Runnable action) {
        root.findViewById(id).setOnClickListener(v -> action.run());
    }

    /**
     * Trimmed, so spaces around a typed value are never saved or sent.
     */
    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    private void show(int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Not getString: a callback may come after the screen has gone. */
    private String str(int id, Object... args) {
        // The args fill the format placeholders of the string resource.
        return root.getContext().getString(id, args);
    }

    /** A cleared group keeps no id of a removed button. */
    private void clear(RadioGroup group) {
        // clearCheck runs first so the checked-change listener sees -1 rather than an id of a
        // removed product.
        group.clearCheck();
        group.removeAllViews();
    }

    /**
     * The button's view id is set to the server id, so getCheckedRadioButtonId returns that id and
     * findViewById finds the button by it.
     */
    private void add(RadioGroup group, int id, String label) {
        RadioButton button = new RadioButton(getActivity());
        button.setId(id);
        button.setText(label);
        group.addView(button);
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void noInternet() {
        showMessage(str(R.string.no_internet));
    }

    /**
     * Every message first hides the progress bar, so noInternet and setErrorMessage, which route
     * here, need no separate hideProgress call.
     */
    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void setErrorMessage(String message) {
        showMessage(message);
    }

    /**
     * An empty cart clears the list and the buy-in, total and margin texts, so nothing from an
     * earlier cart stays on screen.
     */
    @Override
    public void setNoData(String message) {
        ((RecyclerView) root.findViewById(R.id.rvRepCart)).setAdapter(null);
        show(R.id.txtRepNoData, message);
        show(R.id.txtRepBuyIn, "");
        show(R.id.txtRepTotal, "");
        show(R.id.txtRepMargin, "");
    }

    /**
     * Reloads the cart list and count; called at start, after a quantity change and after an order
     * is placed.
     */
    @Override
    public void goNext() {
        mPresentor.getAllCartListItems(mCustomerId);
        mPresentor.getCartCount(mCustomerId);
    }

    /**
     * Fills the screen from a cart load: the no-data text is cleared, the cart id for ordering is
     * taken from the first item, and each line's value is passed on for the total.
     */
    @Override
    public void setAdapter(SalesRepCartAdapter adapter, Double amount, ArrayList<String> buyInProductList, Boolean buyInExist, List<CartItem> cartItems) {
        show(R.id.txtRepNoData, "");
        ((RecyclerView) root.findViewById(R.id.rvRepCart)).setAdapter(adapter);
        mCartId = cartItems.get(0).getCartID();
        // Boolean.TRUE.equals treats a null flag as false, so the buy-in line stays empty unless
        // the flag is true; the listed products are joined with ", ".
        show(R.id.txtRepBuyIn, Boolean.TRUE.equals(buyInExist) ? str(R.string.rep_buy_in, TextUtils.join(", ", buyInProductList)) : "");
        ArrayList<Double> prices = new ArrayList<>();
        // Each line value is quantity times price, e.g. 3 at 4.50 gives 13.50.
        for (CartItem item : cartItems)
            prices.add(item.getQuantity() * item.getPrice());
        mPresentor.calculateCartValueText(prices);
    }

    @Override
    public void showOrderMargin(double margin) {
        show(R.id.txtRepMargin, str(R.string.rep_margin, margin));
    }

    @Override
    public void updateCartValueText(String cartValue) {
        // The presenter's text is formatted by Utilities before it goes into the total string.
        show(R.id.txtRepTotal, str(R.string.rep_total, Utilities.getFormatedNumber(cartValue)));
    }

    @Override
    public void getCount(Integer cartCount, Double cartValue) {
        // Only the count is used here, through setCartCount.
        setCartCount(cartCount);
    }

    @Override
    public void onUpdateCartValue(Double cartValue) {
        // A changed quantity reloads the whole cart and count, so the list and totals are rebuilt.
        goNext();
    }

    @Override
    public void showDialogPlaceOrder(String orderIDs) {
        // The dialog shows the text it is given, and the cart reloads at once, without waiting for
        // OK to be tapped.
        new AlertDialog.Builder(root.getContext()).setMessage(orderIDs).setPositiveButton(android.R.string.ok, null).show();
        goNext();
    }

    @Override
    public void showChargesMsgDiloag(long addressID) {
        // The checked comment's id and text are read when the dialog opens; with none checked,
        // Math.max turns -1 into 0 and the text is empty. The external document text and mCartId
        // are read only when the place button is tapped.
        int commentId = rgComments.getCheckedRadioButtonId();
        String comment = commentId > 0 ? ((TextView) rgComments.findViewById(commentId)).getText().toString() : "";
        new AlertDialog.Builder(root.getContext()).setMessage(R.string.rep_confirm_order).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.rep_place_order, (d, w) -> mPresentor.placeOrder(mCartId, text(R.id.edtRepExtDoc),
                        Math.max(commentId, 0), comment, "", mCustomerId, addressID, null, null)).show();
    }

    @Override
    public void noUserAddress(long addressID) {
        // A missing user address takes the same confirmation path, with the address id the
        // presenter gives.
        showChargesMsgDiloag(addressID);
    }

    @Override
    public void noAddressFound() {
        showMessage(str(R.string.rep_no_address));
    }

    @Override
    public void onChangeQuantity(CartItem item, float quantity) {
        // Sends the whole item with its new quantity; the unload comment id comes from
        // preferences, and is 0 when unset.
        mPresentor.updateCartValue(item.getProductID(), item.getCartItemID(), item.getCartID(), quantity, item.getUOMID(), item.getPrice(),
                item.isBuyIn(), false, PreferenceHandler.readInteger(getActivity(), PreferenceHandler.KEY_UNLOAD_COMM_ID, 0));
    }

    @Override
    public void onDeleteItem(CartItem item) {
        mPresentor.deleteCartProduct(item.getCartItemID());
    }

    @Override
    public void showComments(List<GetCustomerCommentResponse.Result> comments) {
        // Rebuilds the comment group from the list, so an added or deleted comment shows only
        // after this call.
        clear(rgComments);
        for (GetCustomerCommentResponse.Result comment : comments)
            add(rgComments, comment.getCommentID(), comment.getComment());
    }

    @Override
    public void showCart(List<CartItem> items) {
        clear(rgProducts);
        for (CartItem item : items)
            add(rgProducts, item.getProductID(), item.getProductName() + " x " + item.getQuantity());
        // After the rebuild the first product is checked, which fires the listener and loads that
        // product's stock; an empty list leaves nothing checked and asks for no stock.
        if (!items.isEmpty())
            rgProducts.check(items.get(0).getProductID());
    }

    @Override
    public void showStock(String lines) {
        show(R.id.txtSideStock, lines);
    }

    @Override
    public void showCount(Integer count, Double total) {
        // The total is turned into text with String.valueOf before formatting, e.g. 12.5 becomes
        // "12.5".
        show(R.id.txtSideCount, str(R.string.rep_count, count, Utilities.getFormatedNumber(String.valueOf(total))));
    }

    @Override
    public void showAddresses(String lines) {
        show(R.id.txtSideAddresses, lines);
    }

    @Override
    public void showNotifications(String lines) {
        show(R.id.txtSideNotifications, lines);
    }
}
