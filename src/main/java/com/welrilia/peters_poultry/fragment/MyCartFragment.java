/*
 * Shows the cart and drives the cart actions through a MyCartPresenter, which replies through the
 * MyCartView methods here. setContentView inflates the layout, sets up the cart and recurring
 * lists, wires the four buttons and starts presentor.load. The callbacks then fill in the cart
 * with its total, the cart count, the suggestion buttons, the order status, the saved orders
 * dialog and the recurring cart. onAddressChosen places the order for an address ID; for pick-up
 * it is called directly with 0.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.PresentorImpl.MyCartPresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.MyCartAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.GetSuggestionsReponse;
import com.welrilia.peters_poultry.presentor.MyCartPresentor;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;
import com.welrilia.peters_poultry.view.MyCartView;

import java.util.List;

/**
 * The signed-in customer's cart: lines, total, delivery or pick-up, suggestions, placing or
 * saving the order, the saved orders, and the recurring cart with its recurring order.
 */
public class MyCartFragment extends BaseFragment implements MyCartView {
    /**
     * Holds the inflated layout. list, text, str and the callbacks look up views and the context
     * through it, so it must be set before any of them run.
     */
    private View mView;
    private MyCartPresentor presentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.frag_my_cart, container, false);
        setHeaderBarTitle(getString(R.string.my_cart_title));
        setHeaderBarleftIcon(R.drawable.ic_sidemenu_menu);
        list(R.id.rvCart).setLayoutManager(new LinearLayoutManager(getActivity()));
        list(R.id.rvRecurring).setLayoutManager(new LinearLayoutManager(getActivity()));
        presentor = new MyCartPresentorImpl(getActivity(), this);
        // A pick-up order needs no address.
        mView.findViewById(R.id.btnPlaceOrder).setOnClickListener(v -> {
            // ISPICKUP defaults to false, so when no choice is stored the address path is taken.
            if (PreferenceHandler.readBoolean(getActivity(), "ISPICKUP", false)) {
                // Address 0 is passed, since a pick-up order uses none.
                onAddressChosen(0);
            } else {
                presentor.getAddress();
            }
        });
        mView.findViewById(R.id.btnSaveOrder).setOnClickListener(v -> presentor.saveOrder());
        mView.findViewById(R.id.btnSavedOrder).setOnClickListener(v -> presentor.getSavedOrder());
        mView.findViewById(R.id.btnRecurringOrder).setOnClickListener(v -> presentor.createRecurringOrder());
        // Called last, once the presenter and every listener exist.
        presentor.load();
        return mView;
    }

    private RecyclerView list(int id) {
        return mView.findViewById(id);
    }

    private TextView text(int id) {
        return mView.findViewById(id);
    }

    /** For the callbacks, which may come after the screen has gone. */
    private String str(int id, Object... args) {
        return mView.getContext().getString(id, args);
    }

    @Override
    public void showMessage(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void setCart(MyCartAdapter adapter, String totals) {
        // Each call replaces the cart adapter and shows the totals text exactly as the presenter
        // built it.
        list(R.id.rvCart).setAdapter(adapter);
        text(R.id.txtTotal).setText(totals);
    }

    @Override
    public void getCount(Integer count) {
        setCartCount(count);
    }

    /** A button a product: a tap adds it to the cart. */
    @Override
    public void setSuggestions(List<GetSuggestionsReponse.Product> products) {
        ViewGroup buttons = mView.findViewById(R.id.llSuggestions);
        // The container is cleared first, so a repeated call does not pile up duplicate buttons.
        buttons.removeAllViews();
        for (GetSuggestionsReponse.Product product : products) {
            Button add = new Button(mView.getContext());
            // The price is turned into a string by appending "" before getFormatedNumber formats
            // it. add_suggestion receives the name and that formatted price.
            add.setText(str(R.string.add_suggestion, product.getProductName(), Utilities.getFormatedNumber(product.getPrice() + "")));
            // Each loop pass captures its own product, so each button adds its own product ID.
            add.setOnClickListener(v -> presentor.addToCart(product.getProductID()));
            buttons.addView(add);
        }
    }

    /** Billing is not rebuilt: the order goes unpaid, without payment details. */
    @Override
    public void onAddressChosen(long addressID) {
        // Whatever address ID reaches here is used as is, including 0 for pick-up.
        presentor.placeOrder(addressID, null);
    }

    @Override
    public void showOrderStatus(String message) {
        text(R.id.txtOrderStatus).setText(message);
    }

    @Override
    public void showSavedOrders(String text) {
        // A plain dialog showing text the presenter already built. It has no buttons, so back or a
        // tap outside closes it.
        new AlertDialog.Builder(mView.getContext()).setTitle(R.string.saved_orders).setMessage(text).show();
    }

    @Override
    public void setRecurringCart(MyCartAdapter adapter, Integer recurrID) {
        list(R.id.rvRecurring).setAdapter(adapter);
        // A recurrID above zero is shown as the order's ID; zero or less shows that there is none.
        // The comparison unboxes it, so it must not be null.
        text(R.id.txtRecurring).setText(recurrID > 0 ? str(R.string.recurring_order_id, recurrID) : str(R.string.no_recurring_order));
    }
}
