/*
 * Hosts the signed-in screens in one container. At start-up the side menu is built as one button
 * per screen; each tap makes a fresh fragment and swaps it in after clearing the back stack. The
 * rep's cart is the one screen stacked on top instead. On first creation the activity fetches the
 * features and then the customer's features, saving each to shared preferences before the next
 * step, and then shows the profile. A failure either raises the logout popup or falls back to the
 * profile.
 */
package com.welrilia.peters_poultry.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.fragment.CategoryFragment;
import com.welrilia.peters_poultry.fragment.FavouriteListFragment;
import com.welrilia.peters_poultry.fragment.ChangePasswordFragment;
import com.welrilia.peters_poultry.fragment.InvoicesFragment;
import com.welrilia.peters_poultry.fragment.MyCartFragment;
import com.welrilia.peters_poultry.fragment.OrdersFragment;
import com.welrilia.peters_poultry.fragment.ProductListFragment;
import com.welrilia.peters_poultry.fragment.ProfileFragment;
import com.welrilia.peters_poultry.fragment.SalesRepCartFragment;
import com.welrilia.peters_poultry.model.AllFeaturesResponse;
import com.welrilia.peters_poultry.model.GetCustomerFeatureResponse;
import com.welrilia.peters_poultry.model.ProfileParam;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.utils.Constants;
import com.welrilia.peters_poultry.utils.DialogUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;

import java.util.function.Supplier;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The signed-in user's home: the header bar that BaseFragment drives, the side menu that opens
 * every main screen, and the container they show in. On start it stores the features and the
 * customer's features (read by the profile and the statement), then opens the profile.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The menu panel. It is hidden on each entry tap and toggled by the header's left icon.
     */
    private View sideMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sideMenu = findViewById(R.id.side_menu);
        findViewById(R.id.header_left_icon).setOnClickListener(v -> {
            // The icon's tag chooses its role. When the tag holds the back drawable id the icon
            // acts as back; any other tag, null included, toggles the menu.
            if (Integer.valueOf(R.drawable.back).equals(v.getTag())) {
                onBackPressed();
            } else {
                sideMenu.setVisibility(sideMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        addMenuEntry(R.string.frag_profile_title, ProfileFragment::new);
        addMenuEntry(R.string.title_categories, CategoryFragment::new);
        addMenuEntry(R.string.latest_specials, ProductListFragment::new);
        addMenuEntry(R.string.title_favourite_lists, FavouriteListFragment::new);
        addMenuEntry(R.string.title_order_history, OrdersFragment::new);
        // Several entries share a fragment class and differ only by the factory that builds the
        // screen.
        addMenuEntry(R.string.title_notifications, OrdersFragment::notifications);
        addMenuEntry(R.string.title_special_request, OrdersFragment::specialRequest);
        addMenuEntry(R.string.title_invoices, InvoicesFragment::new);
        addMenuEntry(R.string.title_latest_statement, InvoicesFragment::statement);
        addMenuEntry(R.string.title_change_password, ChangePasswordFragment::new);
        findViewById(R.id.header_cart).setOnClickListener(v -> {
            // Customers get their cart as a main screen. Reps get theirs stacked on top, so back
            // returns to where they were.
            if (!isRepUser()) {
                show(new MyCartFragment());
            } else {
                openRepCart();
            }
        });
        findViewById(R.id.header_option).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.logout)}, (d, which) -> DialogUtils.logout(this)).show());
        // Runs only on first creation; after a recreation the fragment manager restores the screen
        // that was shown.
        if (savedInstanceState == null) {
            loadFeatures();
        }
    }

    /**
     * Entries appear in the order of the calls above. The supplier runs on each tap, so every tap
     * opens a new instance rather than reusing one.
     */
    private void addMenuEntry(int title, Supplier<Fragment> screen) {
        Button entry = new Button(this);
        entry.setText(title);
        entry.setOnClickListener(v -> {
            sideMenu.setVisibility(View.GONE);
            show(screen.get());
        });
        ((LinearLayout) findViewById(R.id.side_menu_entries)).addView(entry);
    }

    /** Shows a main screen in place of the current one, forgetting the screens opened from it. */
    private void show(Fragment fragment) {
        // Pops every back stack entry at once. The replace that follows is not put on the stack,
        // so back on a main screen leaves the activity instead of returning to the previous
        // screen.
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_container_frame, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    /** The rep's cart for the customer they serve, over the current screen. */
    private void openRepCart() {
        // Added to the back stack so that back pops it and the earlier screen returns; opening the
        // next main screen from the menu clears it.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_container_frame, new SalesRepCartFragment())
                .addToBackStack(null).commit();
    }

    private boolean isRepUser() {
        // Any stored user type other than the customer role constant counts as a rep.
        return !PreferenceHandler.readString(this, PreferenceHandler.USER_TYPE, "").equals(Constants.KEY_ROLE);
    }

    /** Stores the features, then the customer's features, then opens the profile. */
    private void loadFeatures() {
        final ApiEndpointInterface api = RetroUtils.getHostAdapter(this, "https://api.orders.example/").create(ApiEndpointInterface.class);
        final ProfileParam param = new ProfileParam();
        // The user id is stored as text and the customer id as a number, each with a default when
        // absent; the rep flag comes from the stored user type.
        param.setUserID(PreferenceHandler.readString(this, PreferenceHandler.UID, "0"));
        param.setCustomerID(PreferenceHandler.readInteger(this, PreferenceHandler.CUSTOMER_ID, 0));
        param.setRepUser(isRepUser());
        api.getAllFeatures(param, new Callback<AllFeaturesResponse>() {
            @Override
            public void success(AllFeaturesResponse features, Response response) {
                Utilities.getInstance(MainActivity.this).saveObjectToSharedPreference(Utilities.PEOPLE_PREFERENCES, PreferenceHandler.KEY_FEATURE, features);
                // Requested only after the features are saved, so the two writes happen in order
                // and the profile opens last.
                api.getCustomerFeatures(param, new Callback<GetCustomerFeatureResponse>() {
                    @Override
                    public void success(GetCustomerFeatureResponse customerFeatures, Response response) {
                        Utilities.getInstance(MainActivity.this).saveObjectToSharedPreference(Utilities.PEOPLE_PREFERENCES, PreferenceHandler.KEY_CUSTOMER_FAETURE, customerFeatures);
                        show(new ProfileFragment());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onFailure(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                onFailure(error);
            }
        });
    }

    /**
     * Shared by both requests. If the server responded, the body is tried as a session time-out
     * error: when it converts, the logout popup shows, and when conversion throws, only the stack
     * trace is printed. If there was no response at all, as on a network failure, the profile
     * opens anyway.
     */
    private void onFailure(RetrofitError error) {
        if (error.getResponse() != null) {
            try {
                error.getBodyAs(SessionTimeOutError.class);
                DialogUtils.showLogoutPopup(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            show(new ProfileFragment());
        }
    }
}
