/*
 * Lists the user's favourite lists by name on the shared frag_order_list layout, with the cart
 * icon, plus an add button that asks for a name. Tapping a list puts a ProductListFragment for
 * that list on the back stack. A long press offers update, which asks for a new name, and delete.
 * The presenter is created in setContentView and reused by every action, and each answer comes
 * back through showLists or showMessage.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.*;

import com.welrilia.peters_poultry.PresentorImpl.FavouriteListPresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.TextRowAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.view.FavouriteListView;

import java.util.*;

/** The favourite lists with the cart count: a tap opens a list's items, a long press renames or deletes it. */
public class FavouriteListFragment extends BaseFragment implements FavouriteListView {
    private View root;
    /**
     * One instance serves the initial loads and every later add, rename and delete.
     */
    private FavouriteListPresentorImpl presenter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.frag_order_list, container, false);
        setHeaderBarTitle(getString(R.string.title_favourite_lists));
        setHeaderBarleftIcon(R.drawable.ic_sidemenu_menu);
        showMenuCartIcon();
        presenter = new FavouriteListPresentorImpl(getActivity(), this);
        Button add = root.findViewById(R.id.btnListAction);
        add.setText(R.string.add_list);
        // Add and rename use the same saveList call; add passes 0 where rename passes the list's
        // ID.
        add.setOnClickListener(v -> askText(R.string.add_list, name -> presenter.saveList(0, name)));
        ((RecyclerView) root.findViewById(R.id.rvList)).setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.getCartCount();
        presenter.getLists();
        return root;
    }

    @Override
    public void showLists(List<GetFavouriteListResponse.Result> lists) {
        // names follows the order of lists, so a row position picks the same list in both.
        List<String> names = new ArrayList<>();
        for (GetFavouriteListResponse.Result list : lists) {
            names.add(list.getPantryListName());
        }
        ((TextView) root.findViewById(R.id.txtListEmpty)).setText(names.isEmpty() ? root.getContext().getString(R.string.no_fav_lists) : "");
        ((RecyclerView) root.findViewById(R.id.rvList)).setAdapter(new TextRowAdapter(names, i -> replaceFragment(R.id.activity_main_container_frame,
                ProductListFragment.newInstance(0, lists.get(i).getPantryListID(), names.get(i)), "ProductList", true, getActivity()), i -> {
            // The ID is read before the dialog opens. The rename and delete choices then act on
            // the list that was long-pressed, even after the dialog is dismissed.
            Integer id = lists.get(i).getPantryListID();
            // The order of the two items sets the meaning of which: 0 is update and 1 is delete,
            // so the branch below relies on this order.
            new AlertDialog.Builder(getActivity()).setTitle(names.get(i)).setItems(new String[]{getString(R.string.update), getString(R.string.delete)}, (d, which) -> {
                // Only the new name is passed, together with the existing ID; any other choice
                // deletes the list.
                if (which == 0) askText(R.string.update, name -> presenter.saveList(id, name));
                else presenter.deleteList(id);
            }).show();
        }));
    }

    @Override
    public void showMessage(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }
}
