/*
 * Drives the product screens of the running app against the in-memory backend `stub`, then checks
 * the rendered rows, header texts, toasts and the tables the stub stores. Every test first calls
 * start or open, so the profile has loaded before any other screen is shown. The stub's tables,
 * such as FavouriteLists, CartItems, Orders and Enquiries, are read back to prove what the app
 * wrote. Several tests swap a call's handler with stub.on partway through, so that later clicks
 * meet a failure or an empty answer.
 */
package com.welrilia.peters_poultry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.fragment.CategoryFragment;
import com.welrilia.peters_poultry.fragment.ProductListFragment;

import org.junit.Test;

import stubs.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Categories, the product list with its lists and saved order, and barcode look-up. */
public class ProductsTest extends AppTestBase {
    /**
     * Set by start; the helpers that read the header or open screens go through it, so start must
     * run first.
     */
    private MainActivity main;

    /**
     * Treats the whole row as one TextView, so a product row compares as a single line such as
     * "Turkey Roast $32.00".
     */
    private String rowText(RecyclerView rv, int i) {
        return ((TextView) row(rv, i)).getText().toString();
    }

    /** Starts the app and lets the profile finish loading. */
    private void start(String uid) {
        main = startApp(uid);
        View profile = screen(main).getView();
        // The name stays empty until the profile's data has been shown, so this ties the test to
        // that answer before anything else opens.
        waitUntil(() -> !text(profile, R.id.txtName).isEmpty());
    }

    private ProductListFragment open(String uid, ProductListFragment screen) {
        start(uid);
        // commit runs asynchronously, so waitForScreen then waits until the fragment is attached.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_container_frame, screen).commit();
        return waitForScreen(main, ProductListFragment.class);
    }

    private String header(int id) {
        // Header views belong to the activity window, not to the fragment, so they are found
        // through the decor view.
        return text(main.getWindow().getDecorView(), id);
    }

    private String items() {
        // Gives list 1's Items array as JSON text, so order counts: "[102,101]" does not equal
        // "[101,102]".
        return stub.find("FavouriteLists", "PantryListID", 1).get("Items").toString();
    }

    @Test
    public void categoriesWithTheCartCountOpenTheirProductsAndNoneSaySo() {
        start("c-1001");
        openMenu(main, R.string.title_categories);
        RecyclerView rv = rows(waitForScreen(main, CategoryFragment.class), R.id.rvList, 3);
        // The cart count fills in apart from the category rows, so it is waited for rather than
        // asserted at once.
        waitUntil(() -> header(R.id.header_cart_count).equals("2"));
        // The list action button sits outside the list, so it is found from the root view; it
        // stays hidden on the categories screen.
        assertEquals(View.GONE, rv.getRootView().findViewById(R.id.btnListAction).getVisibility());
        // The second category opens a one-product list, and the header takes the category's name.
        row(rv, 1).performClick();
        assertEquals("Turkey Roast $32.00", rowText(rows(waitForScreen(main, ProductListFragment.class), R.id.rvProducts, 1), 0));
        assertEquals("Turkey", header(R.id.header_title));
        // An empty Categories table makes the next load return no rows, so the empty message
        // shows.
        stub.state.add("Categories", new JsonArray());
        openMenu(main, R.string.title_categories);
        View screen = waitForScreen(main, CategoryFragment.class).getView();
        waitUntil(() -> text(screen, R.id.txtListEmpty).equals("No categories found."));
    }

    @Test
    public void specialsGoInTheCartAreEnquiredAndFilteredWithoutAnyList() {
        start("c-1002");
        openMenu(main, R.string.latest_specials);
        ProductListFragment screen = waitForScreen(main, ProductListFragment.class);
        RecyclerView rv = rows(screen, R.id.rvProducts, 2);
        // On c-1002, action 1 on the first special puts product 101 in customer 2's cart, as the
        // count and the CartItems row confirm.
        act(rv, 0, 1);
        waitUntil(() -> header(R.id.header_cart_count).equals("1"));
        assertEquals("101", stub.where("CartItems", "CustomerID", 2).get(0).getAsJsonObject().get("ProductID").toString());
        // From here addToCart answers with ResponseCode 500, and the app shows its Message as a
        // toast.
        stub.on("addToCart", (body, query) -> BackendStub.fail("500", "Out of stock."));
        act(rv, 1, 1);
        toast("Out of stock.");
        // Action 2 needs a pantry list; this customer gets only the no_pantry_exist toast.
        act(rv, 0, 2);
        toast(main.getString(R.string.no_pantry_exist));
        act(rv, 1, 3);
        // Action 3 asks for an enquiry text; the stub keeps it in Enquiries, and toString keeps
        // the JSON quotes.
        answer("Free range?");
        toast("Your enquiry has been sent.");
        assertEquals("\"Free range?\"", stub.table("Enquiries").get(0).getAsJsonObject().get("Message").toString());
        ViewGroup filters = screen.getView().findViewById(R.id.llFilters);
        // Two filters appear once loading ends; the second one leaves only Turkey Roast.
        waitUntil(() -> filters.getChildCount() == 2);
        filters.getChildAt(1).performClick();
        assertEquals("Turkey Roast $32.00", rowText(rows(screen, R.id.rvProducts, 1), 0));
    }

    @Test
    public void aFavouriteListsItemsMoveUpUnfilteredAndGoAndTheListIsCopied() {
        // Opens the favourite list named Weekly, whose stored Items are read through items().
        ProductListFragment screen = open("c-1001", ProductListFragment.newInstance(0, 1, "Weekly"));
        ViewGroup filters = screen.getView().findViewById(R.id.llFilters);
        rows(screen, R.id.rvProducts, 2);
        waitUntil(() -> filters.getChildCount() == 2);
        // The first filter narrows the two rows to one, and its row opens a four-option dialog;
        // clicking the filter again brings both rows back.
        filters.getChildAt(0).performClick();
        row(rows(screen, R.id.rvProducts, 1), 0).performClick();
        assertEquals(4, ((AlertDialog) waitForDialog()).getListView().getCount());
        filters.getChildAt(0).performClick();
        // Action 4 on the second row moves it up, so the stored order becomes [102,101] and
        // Chicken Breast becomes the first row.
        act(rows(screen, R.id.rvProducts, 2), 1, 4);
        waitUntil(() -> items().equals("[102,101]"));
        RecyclerView rv = rows(screen, R.id.rvProducts, 2);
        waitUntil(() -> rowText(rv, 0).startsWith("Chicken Breast"));
        // Action 5 on the first row takes 102 off the list, leaving one row and [101].
        act(rv, 0, 5);
        rows(screen, R.id.rvProducts, 1);
        assertEquals("[101]", items());
        screen.getView().findViewById(R.id.btnCopyList).performClick();
        // "weekly" is refused, so a name that differs from the current one only in case counts as
        // taken.
        answer("weekly");
        toast("Please give the list a new name.");
        screen.getView().findViewById(R.id.btnCopyList).performClick();
        answer("Party");
        toast(main.getString(R.string.list_copied));
        // The copy holds its own Items under the new name.
        assertEquals("[101]", stub.find("FavouriteLists", "PantryListName", "Party").get("Items").toString());
    }

    @Test
    public void aProductGoesOnAChosenListAndUnfavouritedLeavesThemAll() {
        RecyclerView rv = rows(open("c-1001", new ProductListFragment()), R.id.rvProducts, 2);
        // The star marks a product that is already on a favourite list.
        assertEquals("Whole Chicken $12.50 ★", rowText(rv, 0));
        // Action 2 on an unstarred row offers the lists; picking the first appends that product to
        // list 1.
        act(rv, 1, 2);
        pick(0);
        waitUntil(() -> rowText(rv, 1).endsWith("★"));
        assertEquals("[101,102,103]", items());
        // On a starred product, action 2 unfavourites it instead, taking 101 off the list.
        act(rv, 0, 2);
        waitUntil(() -> items().equals("[102,103]"));
    }

    @Test
    public void theSavedOrderIsAmendedIntoTheCartThenDeleted() {
        View screen = open("c-1001", new ProductListFragment()).getView();
        // isShown is true only once the saved-order bar and all its parents are visible.
        waitUntil(() -> screen.findViewById(R.id.llSavedOrder).isShown());
        screen.findViewById(R.id.btnAmendOrder).performClick();
        // Amending copies the saved order's items into the cart, which raises the count to 3.
        waitUntil(() -> header(R.id.header_cart_count).equals("3"));
        screen.findViewById(R.id.btnDeleteOrder).performClick();
        waitUntil(() -> !screen.findViewById(R.id.llSavedOrder).isShown());
        // Deleting removes order 6999 from the stub's Orders table.
        assertNull(stub.find("Orders", "OrderID", 6999));
    }

    @Test
    public void noProductsAndAServerErrorShowTheirMessages() {
        // This category has no products, so the list shows its empty text.
        View screen = open("c-1001", ProductListFragment.newInstance(3, 0, "Game birds")).getView();
        waitUntil(() -> text(screen, R.id.txtNoData).equals("No products found."));
        ViewGroup filters = screen.findViewById(R.id.llFilters);
        waitUntil(() -> filters.getChildCount() == 2);
        // A handler that throws makes the stub answer HTTP 500, and the app reports that with its
        // server_error text.
        stub.on("getLatestSpecial", (body, query) -> { throw new IllegalStateException(); });
        filters.getChildAt(0).performClick();
        waitUntil(() -> text(screen, R.id.txtNoData).equals(main.getString(R.string.server_error)));
    }

    @Test
    public void aTypedBarcodeListsItsProductAndAnUnknownOneSaysSo() {
        ProductListFragment screen = open("c-1001", new ProductListFragment());
        rows(screen, R.id.rvProducts, 2);
        EditText code = screen.getView().findViewById(R.id.edtBarcode);
        // A known barcode replaces the list with its single product and renames the header.
        code.setText("9300001000028");
        screen.getView().findViewById(R.id.btnScan).performClick();
        assertEquals("Chicken Breast Fillet $14.00 ★", rowText(rows(screen, R.id.rvProducts, 1), 0));
        assertEquals("Scanned product", header(R.id.header_title));
        // An unknown code leaves the list as it is and shows a toast.
        code.setText("123");
        screen.getView().findViewById(R.id.btnScan).performClick();
        toast("No product has this barcode.");
    }
}
