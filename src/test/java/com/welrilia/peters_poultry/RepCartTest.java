/*
 * Tests the sales rep's cart for customer 1: quantity changes and deletes with their totals and
 * margin, the order fields and placing, the comment radio group, and the side view's stock,
 * prices, rep comments and order deletion. openCart runs before each test and leaves screen
 * pointing at the loaded cart fragment, which the text, type and click helpers use. place steps
 * through the address and confirmation dialogs and returns the order row the stub stored. Several
 * tests swap stub handlers to show that failures reach the user as toasts.
 */
package com.welrilia.peters_poultry;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.fragment.SalesRepCartFragment;
import com.welrilia.peters_poultry.utils.PreferenceHandler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendStub;

import static org.junit.Assert.assertEquals;

/** Rep r-2001 on customer 1's cart, comments and side view, opened with the header's cart icon. */
public class RepCartTest extends AppTestBase {
    /**
     * Set in openCart, which JUnit runs before every test.
     */
    private MainActivity main;
    private View screen;

    @Before
    public void openCart() {
        main = startApp("r-2001");
        main.findViewById(R.id.header_cart).performClick();
        screen = waitForScreen(main, SalesRepCartFragment.class).getView();
        // A non-empty total means the cart call has answered and the rows have been drawn.
        waitUntil(() -> text(R.id.txtRepTotal).length() > 0);
    }

    /**
     * Narrows the base text(View, int) to views inside the cart screen.
     */
    private String text(int id) {
        return text(screen, id);
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static View row(View list, int position) {
        // Measuring and laying out make the list bind its rows; without a bound holder,
        // findViewHolderForAdapterPosition returns null and itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    /** Places the order to the picked address; gives order 7001 as stored. */
    private JsonObject place(int address) {
        click(R.id.btnRepPlaceOrder);
        // The first dialog holds an address list inside its custom frame; tapping a row picks that
        // address and opens the confirmation.
        row(((ViewGroup) waitForDialog().findViewById(R.id.custom)).getChildAt(0), address).performClick();
        AlertDialog confirm = (AlertDialog) waitForDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for a newer dialog keeps waitForDialog from handing back the confirmation
        // itself.
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        // The message carries the number the stub gave the order, here 7001, and the stored row is
        // looked up by it.
        assertEquals("Your order has been placed. Order number: 7001", text(waitForDialog().getWindow().getDecorView(), android.R.id.message));
        return stub.find("Orders", "OrderID", 7001);
    }

    @Test
    public void repChangesTheCartAndPlacesItWithTheOrderFields() {
        // The margin and buy-in line come from the seeded cart, before any change.
        assertEquals("Margin: 23.60%", text(R.id.txtRepMargin));
        assertEquals("Buy-in items: Turkey Roast", text(R.id.txtRepBuyIn));
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.header_cart_count).equals("2"));
        View list = screen.findViewById(R.id.rvRepCart);
        ((EditText) row(list, 0).findViewById(R.id.edtQuantity)).setText("0");
        row(list, 0).findViewById(R.id.btnUpdate).performClick();
        assertEquals("The quantity must be more than zero.", ShadowToast.getTextOfLatestToast());
        ((EditText) row(list, 0).findViewById(R.id.edtQuantity)).setText("2");
        row(list, 0).findViewById(R.id.btnUpdate).performClick();
        // With quantity 2 the total becomes 57.00; deleting the second row then leaves 25.00, so
        // that row was 57.00 - 25.00 = 32.00, and the margin works out again to 28.00%.
        waitUntil(() -> text(R.id.txtRepTotal).equals("Total: 57.00"));
        row(list, 1).findViewById(R.id.btnDelete).performClick();
        waitUntil(() -> text(R.id.txtRepTotal).equals("Total: 25.00"));
        assertEquals("Margin: 28.00%", text(R.id.txtRepMargin));
        // The date is typed as dd/MM/yyyy and stored as 2027-01-15T00:00:00, as the joined
        // assertion shows.
        type(R.id.edtRepDate, "15/01/2027");
        type(R.id.edtRepExtDoc, "PO-88");
        type(R.id.edtRepPackingSeq, "3");
        type(R.id.edtRepRunNumber, "R7");
        click(R.id.rbRepPickUp);
        // Address 1, the second row, is stored as AddressID 12; the Pick-Up radio sets
        // DeliveryType.
        JsonObject order = place(1);
        assertEquals("2027-01-15T00:00:00 PO-88 3 R7 Pick-Up 12 25.0", String.join(" ", order.get("OrderDate").getAsString(),
                order.get("ExtDoc").getAsString(), order.get("PackagingSequence").getAsString(), order.get("RunNo").getAsString(),
                order.get("DeliveryType").getAsString(), order.get("AddressID").getAsString(), order.get("Total").getAsString()));
        // A placed order empties the cart.
        waitUntil(() -> text(R.id.txtRepNoData).equals("Your cart is empty."));
    }

    @Test
    public void commentsAreAddedDeletedAndTheCheckedOneGoesWithTheOrder() {
        ViewGroup comments = screen.findViewById(R.id.rgRepComments);
        // One seeded comment exists before anything is added.
        waitUntil(() -> comments.getChildCount() == 1);
        type(R.id.edtRepComment, "Ring first");
        click(R.id.btnRepAddComment);
        waitUntil(() -> comments.getChildCount() == 2);
        // Checking the first radio and deleting removes the seeded comment, so only the new one
        // stays in Comments for customer 1.
        comments.getChildAt(0).performClick();
        click(R.id.btnRepDeleteComment);
        waitUntil(() -> comments.getChildCount() == 1);
        assertEquals(1, stub.where("Comments", "CustomerID", 1).size());
        comments.getChildAt(0).performClick();
        // With Addresses taken away, placing stops at the no-address toast; the table is put back
        // before the real order.
        JsonElement addresses = stub.state.remove("Addresses");
        click(R.id.btnRepPlaceOrder);
        toast("This customer has no delivery address.");
        stub.state.add("Addresses", addresses);
        JsonObject order = place(0);
        assertEquals("Ring first", order.get("Comment").getAsString());
        // The order carries both the checked comment's text and its CommentID.
        assertEquals(stub.find("Comments", "Comment", "Ring first").get("CommentID"), order.get("CommentID"));
    }

    @Test
    public void theCartSaysWhatFailed() {
        // A failed update shows the server's Message as a toast.
        stub.on("updateCartItem", (body, query) -> BackendStub.fail("500", "No stock."));
        View list = screen.findViewById(R.id.rvRepCart);
        row(list, 0).findViewById(R.id.btnUpdate).performClick();
        toast("No stock.");
        // getTempCartItems now answers with one 9.00 row, so after the delete the total reads 9.00
        // whichever row went.
        stub.on("getTempCartItems", (body, query) -> BackendStub.ok("", new JsonParser().parse("{CartItems:[{CartID:1,Quantity:1,Price:9,BuyIn:false}],CartTotal:9}")));
        row(list, 1).findViewById(R.id.btnDelete).performClick();
        waitUntil(() -> text(R.id.txtRepTotal).equals("Total: 9.00"));
        ViewGroup comments = screen.findViewById(R.id.rgRepComments);
        // A bare string in place of a response object leaves the comment group empty.
        stub.on("getCustomerComment", (body, query) -> "");
        type(R.id.edtRepComment, "Ring first");
        click(R.id.btnRepAddComment);
        waitUntil(() -> comments.getChildCount() == 0);
        // unreachable() gives the text that the next click is expected to show as a toast.
        String error = unreachable();
        click(R.id.btnRepAddComment);
        toast(error);
    }

    @Test
    public void sideViewSaysWhatFailed() {
        click(R.id.btnRepSideView);
        // Filled stock text means the side view's data has loaded.
        waitUntil(() -> text(R.id.txtSideStock).length() > 0);
        stub.on("addSpecialPrice", (body, query) -> BackendStub.fail("500", "Price refused."));
        type(R.id.edtSidePrice, "29.5");
        click(R.id.btnSidePrice);
        toast("Price refused.");
        String error = unreachable();
        // The side view uses a product's id as its button's view id, so 103 selects product 103.
        click(103);
        toast(error);
        // Reopening the side view in this state leaves the product group empty.
        click(R.id.btnRepSideView);
        ViewGroup products = screen.findViewById(R.id.rgSideProducts);
        waitUntil(() -> products.getChildCount() == 0);
    }

    @Test
    public void sideViewShowsTheCustomerAndKeepsTheRepsChanges() {
        click(R.id.btnRepSideView);
        // The product of the lengths is above zero only when all four texts are non-empty.
        waitUntil(() -> text(R.id.txtSideStock).length() * text(R.id.txtSideNotifications).length()
                * text(R.id.txtSideAddresses).length() * text(R.id.txtSideCount).length() > 0);
        assertEquals("2 items, total 82.00", text(R.id.txtSideCount));
        assertEquals("WH1: 40.0\nWH2: 12.0", text(R.id.txtSideStock));
        assertEquals("1 Wharf Street, Sydney 2000\n8 Market Lane, Pyrmont 2009", text(R.id.txtSideAddresses));
        assertEquals("Order delivered", text(R.id.txtSideNotifications));
        click(103);
        waitUntil(() -> text(R.id.txtSideStock).equals("WH1: 6.0\nWH2: 3.0"));
        type(R.id.edtSidePrice, "29.5");
        click(R.id.btnSidePrice);
        // The price is stored as a SpecialPrices row for product 103.
        waitUntil(() -> stub.find("SpecialPrices", "ProductID", 103) != null);
        assertEquals(29.5, stub.find("SpecialPrices", "ProductID", 103).get("Price").getAsDouble(), 0);
        type(R.id.edtSideComment, "Use dock 2");
        click(R.id.chkSideUnload);
        click(R.id.btnSideComment);
        // With unload ticked, the new rep comment's id, 1, is kept in preferences under
        // KEY_UNLOAD_COMM_ID.
        waitUntil(() -> PreferenceHandler.readInteger(context, PreferenceHandler.KEY_UNLOAD_COMM_ID, 0) == 1);
        assertEquals("Use dock 2", stub.find("RepComments", "CommentID", 1).get("Comment").getAsString());
        type(R.id.edtSideOrder, "6999");
        click(R.id.btnSideDeleteOrder);
        // The typed order number 6999 is deleted from Orders.
        waitUntil(() -> stub.find("Orders", "OrderID", 6999) == null);
    }
}
