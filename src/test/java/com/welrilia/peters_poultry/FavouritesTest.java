package com.welrilia.peters_poultry;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.fragment.*;
import com.welrilia.peters_poultry.utils.PreferenceHandler;

import org.junit.Test;

/** Product detail from the product list, and the favourite lists. */
public class FavouritesTest extends AppTestBase {
    /**
     * Set by open or by the test itself, so lambdas and later steps read the header and open menus
     * on the same activity.
     */
    private MainActivity main;

    /**
     * Signs in as uid, opens the favourite lists from the side menu and returns that screen once
     * it is resumed.
     */
    private Fragment open(String uid) {
        main = startApp(uid);
        openMenu(main, R.string.title_favourite_lists);
        return waitForScreen(main, FavouriteListFragment.class);
    }

    private void items(String items) {
        waitUntil(() -> stub.find("FavouriteLists", "PantryListID", 1).get("Items").toString().equals(items));
    }

    @Test
    public void aRepUsesAProductsDetail() {
        stub.state.add("CartItems", new JsonArray());
        main = startApp("r-2001");
        openMenu(main, R.string.latest_specials);
        // The specials list must hold two products; tapping the second one opens a dialog, and its
        // first item leads to the detail screen.
        act(rows(waitForScreen(main, ProductListFragment.class), R.id.rvProducts, 2), 1, 0);
        Fragment detail = waitForScreen(main, ProductDetailFragment.class);
        waitUntil(() -> text(detail.getView(), R.id.txtListEmpty).equals("Turkey Roast\nCode: 9300001000035\n$32.00 per Each"));
        // The detail screen offers five action rows, used in turn below: add to cart, add to a
        // list, remove from it, enquire, and set a special price.
        RecyclerView rv = rows(detail, R.id.rvList, 5);
        row(rv, 0).performClick();
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.header_cart_count).equals("1"));
        // Picking the dialog's first item adds the product to list 1, and the stored items become
        // [101,102,103]; row 2 then takes them back to [101,102].
        act(rv, 1, 0);
        items("[101,102,103]");
        row(rv, 2).performClick();
        items("[101,102]");
        row(rv, 3).performClick();
        answer("Fresh?");
        toast("Your enquiry has been sent.");
        row(rv, 4).performClick();
        answer("29.5");
        toast("Special price added.");
    }

    @Test
    public void listsAreAddedRenamedDeletedAndOpened() {
        Fragment screen = open("c-1001");
        // Customer c-1001 starts with one list, and the header shows two cart items once loading
        // finishes.
        RecyclerView rv = rows(screen, R.id.rvList, 1);
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.header_cart_count).equals("2"));
        View add = screen.getView().findViewById(R.id.btnListAction);
        add.performClick();
        // "weekly" is refused with a rename toast and adds nothing; "Party" is then added, taking
        // the list to two rows.
        answer("weekly");
        toast("Please give the list a new name.");
        add.performClick();
        answer("Party");
        rows(screen, R.id.rvList, 2);
        // With the host dead, the delete (dialog item 1) must fail with the server-error toast and
        // leave both rows.
        String error = unreachable();
        row(rv, 1).performLongClick();
        pick(1);
        toast(error);
        PreferenceHandler.writeString(main, PreferenceHandler.KEY_API_HOST, stub.url());
        row(rv, 1).performLongClick();
        pick(0);
        answer("BBQ");
        waitUntil(() -> stub.find("FavouriteLists", "PantryListName", "BBQ") != null);
        row(rv, 1).performLongClick();
        pick(1);
        rows(screen, R.id.rvList, 1);
        toast(main.getString(R.string.favorite_list_deleted_successfully));
        // Opening the remaining list shows its two products; dialog item 2 on the first one
        // removes it, leaving one row.
        row(rv, 0).performClick();
        Fragment list = waitForScreen(main, ProductListFragment.class);
        act(rows(list, R.id.rvProducts, 2), 0, 2);
        rows(list, R.id.rvProducts, 1);
    }

    @Test
    public void noListsAndAnUnreachableServerSaySo() {
        // c-1002 has no lists, so the empty message shows, and a failed add must leave it in
        // place.
        View screen = open("c-1002").getView();
        waitUntil(() -> text(screen, R.id.txtListEmpty).equals(main.getString(R.string.no_fav_lists)));
        String error = unreachable();
        screen.findViewById(R.id.btnListAction).performClick();
        answer("Party");
        toast(error);
        openMenu(main, R.string.title_favourite_lists);
        // Read again because the menu entry puts a new screen in the container.
        View lists = screen(main).getView();
        waitUntil(() -> text(lists, R.id.txtListEmpty).equals(main.getString(R.string.no_fav_lists)));
    }
}
