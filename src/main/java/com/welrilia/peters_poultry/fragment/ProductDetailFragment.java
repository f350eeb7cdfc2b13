/*
 * Shows one product, identified by the PRODUCT_ID argument from newInstance, and reuses the order
 * list layout. The detail text goes in the empty-list text view, and a list of action rows serves
 * as the buttons. Row taps go to ProductDetailPresenterImpl, built with the product ID, which
 * replies through showDetail, showMessage and chooseList. chooseList opens a dialog of favourite
 * lists and adds the product to the chosen one. The special price row is dropped when the stored
 * user type equals KEY_ROLE.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.*;

import com.welrilia.peters_poultry.PresentorImpl.ProductDetailPresenterImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.TextRowAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.utils.*;
import com.welrilia.peters_poultry.view.ProductDetailView;

import java.util.*;

/** A product's details with the cart count; its rows add it to the cart or a list, unfavourite it, enquire and, for a rep, set a special price. */
public class ProductDetailFragment extends BaseFragment implements ProductDetailView {
    private View root;
    private ProductDetailPresenterImpl presenter;

    public static ProductDetailFragment newInstance(int productID) {
        Bundle args = new Bundle();
        args.putInt("PRODUCT_ID", productID);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.frag_order_list, container, false);
        setHeaderBarTitle(getString(R.string.details));
        setHeaderBarleftIcon(R.drawable.back);
        showMenuCartIcon();
        root.findViewById(R.id.btnListAction).setVisibility(View.GONE);
        List<String> rows = new ArrayList<>();
        // Order matters: the click handler below maps row indexes 0 to 4 to these actions in this
        // order.
        for (int action : new int[]{R.string.add_to_cart, R.string.add_to_list, R.string.unfavourite, R.string.enquire, R.string.rep_special_price}) {
            rows.add(getString(action));
        }
        if (PreferenceHandler.readString(getActivity(), PreferenceHandler.USER_TYPE, "").equals(Constants.KEY_ROLE)) {
            // Only the last row, index 4, is removed, so indexes 0 to 3 keep their meaning in the
            // handler.
            rows.remove(4);
        }
        RecyclerView rv = root.findViewById(R.id.rvList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The lambda reads presenter only when a row is tapped, so it is already set even though
        // it is assigned below.
        rv.setAdapter(new TextRowAdapter(rows, i -> {
            if (i == 0) presenter.addToCart();
            else if (i == 1) presenter.getLists();
            else if (i == 2) presenter.unFavourite();
            else if (i == 3) askText(R.string.enquire, presenter::sendEnquiry);
            else askText(R.string.rep_special_price, price -> {
                // Digits with an optional decimal part are accepted, such as 12, 12. or 12.50;
                // text like .5 or -3 is silently ignored.
                if (price.matches("\\d+(\\.\\d*)?")) presenter.addSpecialPrice(Double.valueOf(price));
            });
        }, null));
        // The presenter is built with the product ID from the arguments, which newInstance must
        // have set.
        presenter = new ProductDetailPresenterImpl(getActivity(), this, getArguments().getInt("PRODUCT_ID"));
        presenter.getProductDetail();
        presenter.getCartCount();
        return root;
    }

    @Override
    public void showDetail(String detail) {
        ((TextView) root.findViewById(R.id.txtListEmpty)).setText(detail);
    }

    @Override
    public void showMessage(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void chooseList(List<GetFavouriteListResponse.Result> lists) {
        // names[i] matches lists.get(i), so the dialog's which index picks the corresponding list
        // ID.
        String[] names = new String[lists.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = lists.get(i).getPantryListName();
        }
        new AlertDialog.Builder(getActivity()).setTitle(R.string.add_to_list)
                .setItems(names, (d, which) -> presenter.addToList(lists.get(which).getPantryListID())).show();
    }
}
