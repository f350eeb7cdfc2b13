/*
 * Lists products from one of three sources chosen by its arguments: none for the latest specials,
 * a categoryID, or a pantryListID for a favourite list's items. setContentView reads the IDs,
 * wires the scan, copy, amend and delete buttons to onClick, and asks
 * ProductListLatestSpecialPresenterImpl for the cart count, filters and products. reload fetches
 * again with the current category, list and filter. The presenter replies through showProducts,
 * showNoProducts, showFilters and chooseList. showProducts stores the products, the listItems flag
 * and the saved order ID, which the row actions and the amend and delete buttons use later.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.PresentorImpl.ProductListLatestSpecialPresenterImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.TextRowAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.FilterResponse;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.model.LatestSpecialResponse;
import com.welrilia.peters_poultry.presentor.ProductListLatestSpecialPresenter;
import com.welrilia.peters_poultry.view.ProductListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The latest specials (no arguments), a category's products or a favourite list's items (see
 * newInstance), with filters, the cart count, the saved order to amend or delete, and a barcode
 * field standing in for the camera. A row's tap offers its actions; a list can be copied.
 */
public class ProductListFragment extends BaseFragment implements ProductListView {
    /**
     * Index matters: rowActions shows the first four entries, or all six for list items, and maps
     * the chosen index back to a call. Index 2 is relabelled for a favourite.
     */
    private static final int[] ACTIONS = {R.string.details, R.string.add_to_cart, R.string.add_to_list, R.string.enquire, R.string.move_up, R.string.remove};
    private ProductListLatestSpecialPresenter presenter;
    private View root;
    /**
     * Set by showProducts; rowActions reads it by row position, so it must match the rows index
     * for index.
     */
    private List<LatestSpecialResponse.Product> products;
    /**
     * filterID 0 means no filter; otherwise it holds the ID from a filter button's tag.
     */
    private int categoryID, pantryListID, filterID;
    /**
     * True only when showing a favourite list's own items, unfiltered and not from a barcode; it
     * enables move up and remove.
     */
    private boolean listItems;
    /**
     * The saved order from the last showProducts; null hides the saved-order bar.
     */
    private Integer savedOrderID;

    /** A category's products, or with a pantryListID a favourite list's items; the title heads it. */
    public static ProductListFragment newInstance(int categoryID, int pantryListID, String title) {
        Bundle args = new Bundle();
        args.putInt("CATEGORY_ID", categoryID);
        // A pantryListID above 0 shows the copy button and can enable the list-item actions; 0
        // leaves the category view.
        args.putInt("PANTRY_LIST_ID", pantryListID);
        args.putString("TITLE", title);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.frag_product_list, container, false);
        // With no arguments both IDs read 0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        categoryID = args.getInt("CATEGORY_ID");
        pantryListID = args.getInt("PANTRY_LIST_ID");
        setHeaderBarTitle(title());
        // Any arguments give a back icon; none gives the side menu icon.
        setHeaderBarleftIcon(getArguments() != null ? R.drawable.back : R.drawable.ic_sidemenu_menu);
        showMenuCartIcon();
        list().setLayoutManager(new LinearLayoutManager(getActivity()));
        // These four buttons share onClick; filter buttons added later use it too and reach its
        // last branch.
        for (int id : new int[]{R.id.btnScan, R.id.btnCopyList, R.id.btnAmendOrder, R.id.btnDeleteOrder}) {
            root.findViewById(id).setOnClickListener(this);
        }
        root.findViewById(R.id.btnCopyList).setVisibility(pantryListID > 0 ? View.VISIBLE : View.GONE);
        presenter = new ProductListLatestSpecialPresenterImpl(getActivity(), this);
        presenter.getCartCount();
        presenter.getFilters();
        // Called after the presenter exists, because reload uses it.
        reload();
        return root;
    }

    private String title() {
        // Returns the TITLE given to newInstance when there are arguments; otherwise the latest
        // specials title.
        return getArguments() != null ? getArguments().getString("TITLE") : getString(R.string.latest_specials);
    }

    private RecyclerView list() {
        return root.findViewById(R.id.rvProducts);
    }

    @Override
    public void reload() {
        presenter.getProducts(categoryID, pantryListID, filterID);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnScan) {
            // The typed barcode is sent trimmed, in place of a camera scan.
            presenter.scanBarcode(((TextView) root.findViewById(R.id.edtBarcode)).getText().toString().trim());
        } else if (v.getId() == R.id.btnCopyList) {
            askText(R.string.copy_list, name -> presenter.copyList(pantryListID, name));
        } else if (v.getId() == R.id.btnAmendOrder) {
            // savedOrderID is whatever the last showProducts stored; its bar is hidden while it is
            // null.
            presenter.amendSavedOrder(savedOrderID);
        } else if (v.getId() == R.id.btnDeleteOrder) {
            presenter.deleteSavedOrder(savedOrderID);
        } else {
            // A filter: pressing the chosen one again clears it.
            filterID = filterID == (int) v.getTag() ? 0 : (int) v.getTag();
            // For example, with filterID 3, tapping the button tagged 3 sets 0 and reloads
            // unfiltered, while tapping tag 5 sets 5.
            reload();
        }
    }

    /** A row's tap offers its ACTIONS; a favourite is unfavourited; list items also move or go. */
    private void rowActions(int position) {
        // position indexes products as stored by the last showProducts.
        LatestSpecialResponse.Product product = products.get(position);
        Integer id = product.getProductID();
        // A null isFavourite counts as not a favourite.
        boolean favourite = Boolean.TRUE.equals(product.getIsFavourite());
        // Move up and remove, entries 4 and 5, appear only for list items.
        String[] names = new String[listItems ? 6 : 4];
        for (int i = 0; i < names.length; i++) {
            // For a favourite, slot 2 reads unfavourite; the handler below checks the same flag.
            names[i] = getString(i == 2 && favourite ? R.string.unfavourite : ACTIONS[i]);
        }
        new AlertDialog.Builder(getActivity()).setTitle(product.getProductName()).setItems(names, (d, which) -> {
            if (which == 0) {
                openProductDetail(product);
            } else if (which == 1) {
                presenter.addToCart(id);
            } else if (which == 2 && favourite) {
                presenter.unFavourite(id, position);
            } else if (which == 2) {
                presenter.getLists(id);
            } else if (which == 3) {
                askText(R.string.enquire, message -> presenter.sendEnquiry(id, message));
            } else if (which == 4) {
                // Move up builds the full ID order, swaps this item with the one above and sends
                // the whole order. For example, IDs [7,8,9] at position 2 become [7,9,8]; at
                // position 0 the item swaps with itself and nothing changes.
                List<Integer> ids = new ArrayList<>();
                for (LatestSpecialResponse.Product item : products) {
                    ids.add(item.getProductID());
                }
                Collections.swap(ids, position, Math.max(position - 1, 0));
                presenter.setSortOrder(pantryListID, ids);
            } else {
                // Only index 5, remove, reaches here, and it exists only when six entries are
                // shown.
                presenter.removeFromList(pantryListID, id, position);
            }
        }).show();
    }

    /**
     * Opens the product's detail in the main container and puts it on the back stack.
     */
    public void openProductDetail(LatestSpecialResponse.Product product) {
        replaceFragment(R.id.activity_main_container_frame, ProductDetailFragment.newInstance(product.getProductID()), "ProductDetail", true, getActivity());
    }

    @Override
    public void showMessage(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showProducts(LatestSpecialResponse response, boolean isBarcodeScanning) {
        // Kept for rowActions, which reads it by row position.
        products = response.getResult().getProducts();
        List<String> rows = new ArrayList<>();
        for (LatestSpecialResponse.Product product : products) {
            // product_row is formatted with the name, the price, and a star suffix for favourites.
            rows.add(root.getContext().getString(R.string.product_row, product.getProductName(), product.getPrice(), Boolean.TRUE.equals(product.getIsFavourite()) ? " ★" : ""));
        }
        list().setAdapter(new TextRowAdapter(rows, this::rowActions, null));
        // Recomputed on every load, so a filter or barcode result hides the list-only actions even
        // on a list screen.
        listItems = pantryListID > 0 && filterID == 0 && !isBarcodeScanning;
        root.findViewById(R.id.txtNoData).setVisibility(View.GONE);
        // A barcode result retitles the screen; any other load restores the normal title.
        setHeaderBarTitle(isBarcodeScanning ? getString(R.string.barcode_result) : title());
        savedOrderID = response.getResult().getSavedOrderID();
        root.findViewById(R.id.llSavedOrder).setVisibility(savedOrderID == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNoProducts(String message) {
        // The rows are cleared; products keeps its earlier value, but no row remains to tap.
        list().setAdapter(null);
        TextView noData = root.findViewById(R.id.txtNoData);
        noData.setText(message);
        noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFilters(List<FilterResponse.Result> filters) {
        // Buttons are appended without clearing llFilters, so each call adds to the buttons
        // already there.
        for (FilterResponse.Result filter : filters) {
            Button button = new Button(root.getContext());
            button.setText(filter.getFilterName());
            // The tag carries the filter ID that onClick casts to int and compares with filterID.
            button.setTag(filter.getFilterID());
            button.setOnClickListener(this);
            ((LinearLayout) root.findViewById(R.id.llFilters)).addView(button);
        }
    }

    @Override
    public void chooseList(List<GetFavouriteListResponse.Result> lists, Integer productID) {
        String[] names = new String[lists.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = lists.get(i).getPantryListName();
        }
        new AlertDialog.Builder(getActivity()).setTitle(R.string.add_to_list)
                .setItems(names, (d, which) -> presenter.addToList(productID, lists.get(which).getPantryListID())).show();
    }
}
