/*
 * Lists product categories by name on the shared frag_order_list layout, with the side-menu icon
 * and the cart icon in the header. In setContentView the presenter asks for the cart count and for
 * the categories. It then answers through CategoryView: showCategories builds a TextRowAdapter
 * whose row positions index the same categories list, and showMessage writes into the empty-list
 * text. Tapping a category puts a ProductListFragment for it on the back stack.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.PresentorImpl.CategoryPresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.TextRowAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.ProductCategoriesReponse;
import com.welrilia.peters_poultry.view.CategoryView;

import java.util.ArrayList;
import java.util.List;

/**
 * The product categories, with the cart count in the header; a category opens its products.
 */
public class CategoryFragment extends BaseFragment implements CategoryView {
    /**
     * Kept so the presenter's later callbacks can find the list and the empty-text view after
     * setContentView returns.
     */
    private View root;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout is shared with other list screens, so its generic action button is hidden
        // below because this screen does not use it.
        root = inflater.inflate(R.layout.frag_order_list, container, false);
        setHeaderBarTitle(getString(R.string.title_categories));
        setHeaderBarleftIcon(R.drawable.ic_sidemenu_menu);
        showMenuCartIcon();
        root.findViewById(R.id.btnListAction).setVisibility(View.GONE);
        ((RecyclerView) root.findViewById(R.id.rvList)).setLayoutManager(new LinearLayoutManager(getActivity()));
        CategoryPresentorImpl presentor = new CategoryPresentorImpl(getActivity(), this);
        // Both requests start here, before the view is attached. Their answers arrive later
        // through this fragment's CategoryView methods.
        presentor.getCartCount();
        presentor.getCategories();
        return root;
    }

    /**
     * Makes the empty-list text visible and never hides it again, so a message stays on screen
     * even if categories arrive later.
     */
    @Override
    public void showMessage(String message) {
        TextView empty = root.findViewById(R.id.txtListEmpty);
        empty.setText(message);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCategories(List<ProductCategoriesReponse.Result> categories) {
        // names is built in the same order as categories, so a row position is valid in both
        // lists.
        List<String> names = new ArrayList<>();
        for (ProductCategoriesReponse.Result category : categories) {
            names.add(category.getCategoryName());
        }
        ((RecyclerView) root.findViewById(R.id.rvList)).setAdapter(new TextRowAdapter(names, i -> replaceFragment(R.id.activity_main_container_frame,
                ProductListFragment.newInstance(categories.get(i).getCategoryID(), 0, names.get(i)), "ProductList", true, getActivity()), null));
    }
}
