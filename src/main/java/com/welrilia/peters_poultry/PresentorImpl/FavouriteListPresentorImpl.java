/*
 * Lists, saves and deletes a customer's favourite lists and keeps the cart count current, all
 * through one FavouriteListInteractorImpl that calls back on this object. After a save or delete
 * succeeds, the lists are fetched again. The listing flag is set while a fetch is pending and
 * decides what the shared onFail callback does.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.FavouriteListInteractorImpl;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.FavouriteListPresentor;
import com.welrilia.peters_poultry.utils.*;
import com.welrilia.peters_poultry.view.FavouriteListView;

import java.util.ArrayList;

public class FavouriteListPresentorImpl implements FavouriteListPresentor, FavouriteListPresentor.OnComplete, FavouriteListPresentor.OnDeleteFavCompleted {
    private final Activity activity;
    private final FavouriteListView view;
    private final FavouriteListInteractorImpl interactor = new FavouriteListInteractorImpl();
    /**
     * Read once when the presenter is built; a missing customer ID gives 0, and later changes to
     * the stored ID are not seen.
     */
    private final Integer customer;
    /** While the lists load, onFail means there are none. */
    private boolean listing;

    public FavouriteListPresentorImpl(Activity activity, FavouriteListView view) {
        this.activity = activity;
        this.view = view;
        customer = PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0);
    }

    private boolean online() {
        // The no-internet message is handed to the check as a callback, so all four public
        // requests report being offline the same way.
        return CommonUtils.isOnline(activity, () -> view.showMessage(activity.getString(R.string.no_internet)));
    }

    @Override
    public void getLists() {
        GetFavouriteListParam p = new GetFavouriteListParam();
        p.setCustomerID(customer);
        // listing becomes true only when the fetch is actually sent, so after an offline call,
        // onFail still shows messages.
        listing = online();
        if (listing) interactor.getAllLists(activity, p, this);
    }

    @Override
    public void saveList(Integer pantryListID, String name) {
        AddUpdatePantryListParam p = new AddUpdatePantryListParam();
        p.setCustomerID(customer);
        p.setPantryListID(pantryListID);
        p.setPantryListName(name);
        if (online()) interactor.addUpdateFavourite(activity, p, this);
    }

    @Override
    public void deleteList(Integer pantryListID) {
        DeleteFavListParam p = new DeleteFavListParam();
        p.setCustomerID(customer);
        p.setPantryListID(pantryListID);
        if (online()) interactor.deleteFavouriteList(activity, p, this);
    }

    @Override
    public void getCartCount() {
        GetCartCountParam p = new GetCartCountParam();
        p.setCustomerID(customer);
        // The total from the callback is dropped; only the count reaches the view.
        if (online()) interactor.getCartCount(activity, p, (count, total) -> view.setCartCount(count));
    }

    @Override
    public void onSuccessfullyGetList(GetFavouriteListResponse response) {
        listing = false;
        view.showLists(response.getResult());
    }

    @Override
    public void onFail(String message) {
        // Example: if a pending fetch fails, the screen gets an empty list instead of an error;
        // any other failure shows its message. The flag is cleared after either branch.
        if (listing) view.showLists(new ArrayList<>());
        else view.showMessage(message);
        listing = false;
    }

    @Override
    public void onDeleteFavListSuccessfully(String message) {
        view.showMessage(message);
        // The reload sets listing again, so a failed reload shows an empty list.
        getLists();
    }

    /**
     * Reloads the lists instead of patching the shown ones locally.
     */
    @Override public void onSuccess() { getLists(); }
    @Override public void onFailMessage(String message) { view.showMessage(message); }
    @Override public void onDeleteFavListFail(String message) { view.showMessage(message); }
}
