/*
 * Runs the cart screen end to end: totals, quantity edits, deletes, suggestions, the recurring
 * lines, saving, saved orders and placing with an address, plus the empty, failing and
 * response-code cases. openCart keeps the cart screen's root in cart. The row, press and shows
 * helpers search that root, finding rows by the start of their text rather than by position.
 */
package com.welrilia.peters_poultry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.fragment.MyCartFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendStub;

import static org.junit.Assert.assertEquals;

/** The customer's cart, opened with the header's cart icon once the profile shows. */
public class MyCartTest extends AppTestBase {
    /**
     * Root view of the cart screen, set by openCart and searched by every helper below.
     */
    private View cart;

    /**
     * Signs in, taps the header's cart icon and waits for the cart screen to be resumed.
     */
    private void openCart(String uid) {
        MainActivity main = startApp(uid);
        main.findViewById(R.id.header_cart).performClick();
        cart = waitForScreen(main, MyCartFragment.class).getView();
    }

    /** The row of the list (or suggestion) whose text starts with the words, or null. */
    private static View row(View list, String words) {
        // The tall layout lets every row become a child, since only children that have been laid
        // out are counted by getChildCount.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            // Suggestion rows are TextViews themselves; cart and recurring rows hold their text in
            // txtProductName.
            if (((TextView) (row instanceof TextView ? row : row.findViewById(R.id.txtProductName))).getText().toString().startsWith(words)) {
                return row;
            }
        }
        return null;
    }

    private View row(int list, String words) {
        return row(cart.findViewById(list), words);
    }

    /**
     * Fails with a NullPointerException when no row starts with the words.
     */
    private void press(int list, String words, int button) {
        row(list, words).findViewById(button).performClick();
    }

    /**
     * Compares only the start of the text, so later lines of the total may differ.
     */
    private boolean shows(int id, String text) {
        return text(cart, id).startsWith(text);
    }

    @Test
    public void aCustomerChangesRepeatsSavesAndOrdersTheCart() {
        openCart("c-1001");
        // $82.00 here is 4 Whole Chicken at $12.50 ($50) plus a $32 Turkey Roast, across two
        // lines, matching the header's count of 2.
        waitUntil(() -> shows(R.id.txtTotal, "Delivery. Total: $82.00\nMinimum order: $0.00. Coupon: -$0.00. No payment now.")
                && row(R.id.llSuggestions, "Add Chicken") != null && text(cart.getRootView(), R.id.header_cart_count).equals("2"));
        ((EditText) row(R.id.rvCart, "Whole").findViewById(R.id.edtQuantity)).setText("2");
        // Two Whole Chicken come to $25, so the total becomes 82 − 50 + 25 = $57; deleting the $32
        // Turkey leaves $25, and the Chicken suggestion adds $14, making $39.
        press(R.id.rvCart, "Whole", R.id.btnUpdate);
        waitUntil(() -> shows(R.id.txtTotal, "Delivery. Total: $57.00"));
        press(R.id.rvCart, "Turkey", R.id.btnDelete);
        waitUntil(() -> shows(R.id.txtTotal, "Delivery. Total: $25.00"));
        row(R.id.llSuggestions, "Add Chicken").performClick();
        waitUntil(() -> shows(R.id.txtTotal, "Delivery. Total: $39.00"));

        // Both lines are copied to the recurring list, and Chicken is then removed there, so the
        // recurring order (9001) is made with one line.
        press(R.id.rvCart, "Whole", R.id.btnRepeat);
        press(R.id.rvCart, "Chicken", R.id.btnRepeat);
        waitUntil(() -> row(R.id.rvRecurring, "Chicken") != null && row(R.id.rvRecurring, "Whole") != null);
        press(R.id.rvRecurring, "Chicken", R.id.btnDelete);
        waitUntil(() -> row(R.id.rvRecurring, "Chicken") == null);
        cart.findViewById(R.id.btnRecurringOrder).performClick();
        waitUntil(() -> shows(R.id.txtRecurring, "Recurring order 9001"));
        assertEquals(1, stub.find("RecurringOrders", "CustomerID", 1).getAsJsonArray("Lines").size());

        // Saving empties the cart, and the saved-orders dialog then lists the older order 6999 and
        // the new 7001 with its two lines.
        cart.findViewById(R.id.btnSaveOrder).performClick();
        waitUntil(() -> shows(R.id.txtTotal, "Your cart is empty.") && shows(R.id.txtOrderStatus, "Your order has been saved."));
        cart.findViewById(R.id.btnSavedOrder).performClick();
        assertEquals("Order 6999: $28.00\nChicken Breast Fillet x 2.0\nOrder 7001: $39.00\nWhole Chicken x 2.0\nChicken Breast Fillet x 1.0",
                text(waitForDialog().getWindow().getDecorView(), android.R.id.message));
        waitForDialog().dismiss();

        // Waits for a Turkey suggestion to appear after the save, because adding it gives the $32
        // total that is placed next.
        waitUntil(() -> row(R.id.llSuggestions, "Add Turkey") != null);
        row(R.id.llSuggestions, "Add Turkey").performClick();
        waitUntil(() -> shows(R.id.txtTotal, "Delivery. Total: $32.00"));
        cart.findViewById(R.id.btnPlaceOrder).performClick();
        // The place dialog's custom view holds the address list, and the row starting "8 Market"
        // is picked.
        row(((ViewGroup) waitForDialog().findViewById(R.id.custom)).getChildAt(0), "8 Market").performClick();
        waitUntil(() -> shows(R.id.txtOrderStatus, "Your order has been placed. Order number: 7002"));
        JsonObject order = stub.find("Orders", "OrderID", 7002);
        // Compares JSON text, so AddressID must be the number 12, DeliveryType the quoted string,
        // and no PaymentDetails may be sent.
        assertEquals("12 \"Delivery\" false", order.get("AddressID") + " " + order.get("DeliveryType") + " " + order.has("PaymentDetails"));
    }

    @Test
    public void anEmptyCartSaysSoAndHasNoRecurringOrder() {
        openCart("c-1002");
        // c-1002 has no cart lines and no recurring order.
        waitUntil(() -> shows(R.id.txtTotal, "Your cart is empty.") && shows(R.id.txtRecurring, "No recurring order yet."));
    }

    @Test
    public void failuresAreShown() {
        // A throwing cart fetch must put the server error in the total, and an empty addToCart
        // answer must make a suggestion tap show that error as a toast.
        stub.on("getTempCartItems", (body, query) -> { throw new IllegalStateException(); });
        stub.on("addToCart", (body, query) -> "");
        openCart("c-1001");
        String error = context.getString(R.string.server_error);
        waitUntil(() -> shows(R.id.txtTotal, error) && row(R.id.llSuggestions, "Add Chicken") != null);
        row(R.id.llSuggestions, "Add Chicken").performClick();
        toast(error);
    }

    /** Without an address the order goes without one. */
    @Test
    public void savingNeedsExactly200WherePlacingTakesAnyCodeHolding200() {
        // One placeOrder answer, with code "2000", a message and OrderID 7100, is used for both
        // the save and the place below.
        stub.on("placeOrder", (body, query) -> {
            JsonObject answer = BackendStub.ok("Answered 2000", new JsonObject());
            answer.addProperty("ResponseCode", "2000");
            answer.getAsJsonObject("Result").addProperty("OrderID", "7100");
            return answer;
        });
        // With the Addresses table removed, the place button below leads to order 7100 with no
        // address dialog to pick from.
        stub.state.remove("Addresses");
        openCart("c-1001");
        waitUntil(() -> shows(R.id.txtTotal, "Delivery. Total: $82.00"));
        cart.findViewById(R.id.btnSaveOrder).performClick();
        waitUntil(() -> "Answered 2000".equals(ShadowToast.getTextOfLatestToast()));
        // The save shows only the answer's message as a toast and leaves the status blank, while
        // placing with the same answer reports the order.
        assertEquals("", text(cart, R.id.txtOrderStatus));
        cart.findViewById(R.id.btnPlaceOrder).performClick();
        waitUntil(() -> shows(R.id.txtOrderStatus, "Your order has been placed. Order number: 7100"));
    }
}
