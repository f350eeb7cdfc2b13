package com.welrilia.peters_poultry;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.activity.MainActivity;

import org.junit.Test;

import java.net.*;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Order history and detail with reorder, notifications, and the special product request. */
public class OrdersTest extends AppTestBase {
    /**
     * Set by open, so later menu calls, lambdas and header lookups use the same activity.
     */
    private MainActivity main;

    private View open(String uid, int title) {
        main = startApp(uid);
        openMenu(main, title);
        // Does not wait for the screen's class; callers wait on its text instead.
        return screen(main).getView();
    }

    private static TextView row(View screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rvList);
        // Exact 1000 width with an unspecified height, then a fixed layout, so holders exist for
        // the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the position has no bound holder, e.g. past the end of the list, so assertNull
        // can show a list has a single row.
        return holder == null ? null : (TextView) holder.itemView;
    }

    /**
     * Polls until the list's first row exists and shows exactly this text.
     */
    private static void waitFor(View screen, String text) {
        waitUntil(() -> row(screen, 0) != null && row(screen, 0).getText().toString().equals(text));
    }

    /**
     * Polls a TextView found by id under the view until it shows exactly this text.
     */
    private static void waitFor(View view, int id, String text) {
        waitUntil(() -> text(view, id).equals(text));
    }

    @Test
    public void aPlacedOrderIsListedAndReorderedIntoTheCart() throws Exception {
        URLConnection place = new URL(stub.url() + "/placeOrder").openConnection();
        place.setDoOutput(true);
        place.getOutputStream().write("{\"CustomerID\":1,\"SaveOrder\":false}".getBytes());
        place.getInputStream().close();
        // With order 7000 flagged Saved, the history must list only order 7001.
        stub.find("Orders", "OrderID", 7000).addProperty("Saved", true);
        View history = open("c-1001", R.string.title_order_history);
        waitFor(history, "Order 7001: 82.00");
        assertNull(row(history, 1));

        row(history, 0).performClick();
        // Waits until the detail screen has replaced the history in the container.
        waitUntil(() -> screen(main).getView() != history);
        View detail = screen(main).getView(), header = main.findViewById(R.id.header_cart);
        // 4 × 12.50 = 50 plus the 32.00 Turkey line gives the 82.00 shown in the history row.
        waitFor(detail, "Whole Chicken × 4.0 at 12.50");
        assertEquals("Turkey Roast × 1.0 at 32.00", row(detail, 1).getText().toString());
        // The cart starts empty, and reordering adds the order's two lines, so the count goes from
        // 0 to 2.
        waitFor(header, R.id.header_cart_count, "0");
        detail.findViewById(R.id.btnListAction).performClick();
        waitFor(header, R.id.header_cart_count, "2");
        assertEquals("The items were added to your cart.", getTextOfLatestToast());

        // A reOrder answer with a message and a null result must surface that message as a toast.
        stub.on("reOrder", (body, query) -> stubs.BackendStub.ok("Two items are out of stock.", null));
        detail.findViewById(R.id.btnListAction).performClick();
        waitUntil(() -> "Two items are out of stock.".equals(getTextOfLatestToast()));
    }

    @Test
    public void withoutOrdersOrNotificationsTheScreensSaySo() {
        waitFor(open("c-1002", R.string.title_order_history), R.id.txtListEmpty, "You have no orders yet.");
        openMenu(main, R.string.title_notifications);
        waitFor(screen(main).getView(), R.id.txtListEmpty, "You have no notifications.");
    }

    @Test
    public void notificationsAreReadAndLinkedOnesListedAndDeleted() {
        View screen = open("c-1001", R.string.title_notifications);
        waitFor(screen, "Order delivered (new)\nOrder 7001 was delivered.");
        row(screen, 0).performClick();
        waitFor(screen, "Order delivered\nOrder 7001 was delivered.");
        assertTrue(stub.find("Notifications", "NotificationID", 1).get("IsRead").getAsBoolean());
        screen.findViewById(R.id.btnListAction).performClick();
        waitFor(screen, "Price change (new)\nTurkey prices change on 1 January.");
        row(screen, 0).performLongClick();
        waitFor(screen, R.id.txtListEmpty, "You have no notifications.");
        assertNull(stub.find("Notifications", "NotificationID", 2));
    }

    @Test
    public void failuresAreShown() {
        // A throwing history handler must show the server error; the notifications then fail on
        // the unreachable host.
        stub.on("getOrderHistory", (body, query) -> { throw new IllegalStateException(); });
        String error = context.getString(R.string.server_error);
        waitFor(open("c-1001", R.string.title_order_history), R.id.txtListEmpty, error);
        unreachable();
        openMenu(main, R.string.title_notifications);
        View screen = screen(main).getView();
        waitFor(screen, R.id.txtListEmpty, error);
        ((TextView) screen.findViewById(R.id.txtListEmpty)).setText("");
        // The message is cleared first, so that the wait below proves the retry put the error
        // back.
        screen.findViewById(R.id.btnListAction).performClick();
        waitFor(screen, R.id.txtListEmpty, error);
        // The special request fails on the same unreachable host and reports it as a toast.
        openMenu(main, R.string.title_special_request);
        View request = screen(main).getView();
        ((EditText) request.findViewById(R.id.edtProductName)).setText("Quail eggs");
        request.findViewById(R.id.btnListAction).performClick();
        toast(error);
    }

    @Test
    public void aRequestIsSentButOneWithoutAProductNameRefused() {
        View screen = open("c-1001", R.string.title_special_request);
        ((EditText) screen.findViewById(R.id.edtProductName)).setText("Quail eggs");
        screen.findViewById(R.id.btnListAction).performClick();
        waitFor(screen, R.id.edtProductName, "");
        assertEquals("Thank you, your request has been sent.", getTextOfLatestToast());
        assertEquals("Quail eggs", stub.find("SpecialRequests", "CustomerID", 1).get("ProductName").getAsString());
        screen.findViewById(R.id.btnListAction).performClick();
        waitUntil(() -> "Please enter the product name.".equals(getTextOfLatestToast()));
        assertEquals(1, stub.table("SpecialRequests").size());
    }
}
