/*
 * Runs a screen for one fixed product: its detail, adding it to the cart or to a favourite list,
 * removing it from all lists, an enquiry and a special price. Each request is built from the
 * product ID given at construction and the customer ID read from preferences, then sent through
 * one ProductDetailInteractorImpl. Answers come back on this object, except the cart count, which
 * goes straight to the view. A successful add to cart fetches the count again.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.ProductDetailInteractorImpl;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.ProductDetailPresenter;
import com.welrilia.peters_poultry.presentor.ProductDetailPresenter.*;
import com.welrilia.peters_poultry.presentor.ProductListPresenter;
import com.welrilia.peters_poultry.utils.*;
import com.welrilia.peters_poultry.view.ProductDetailView;

import java.util.List;

public class ProductDetailPresenterImpl implements ProductDetailPresenter, GetProductDetailOnComplete, OnComplete, OnAddSpecialPriceCompleted, onUnFavorite,
        ProductListPresenter.OnSendEnquiryCompleted {
    private final Activity activity;
    private final ProductDetailView view;
    /**
     * Both values are fixed for the presenter's life; the customer is 0 if none is stored.
     */
    private final Integer productID, customer;
    private final ProductDetailInteractorImpl interactor = new ProductDetailInteractorImpl();

    public ProductDetailPresenterImpl(Activity activity, ProductDetailView view, Integer productID) {
        this.activity = activity;
        this.view = view;
        this.productID = productID;
        customer = PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0);
    }

    private boolean online() {
        // Hands the no_internet message to the check as its offline callback.
        return CommonUtils.isOnline(activity, () -> view.showMessage(activity.getString(R.string.no_internet)));
    }

    @Override
    public void getProductDetail() {
        GetProductDetailParam p = new GetProductDetailParam();
        p.setProductID(productID);
        if (online()) interactor.getProductDetail(activity, p, this);
    }

    @Override
    public void getCartCount() {
        GetCartCountParam p = new GetCartCountParam();
        p.setCustomerID(customer);
        // The view's setCartCount is itself the callback, so the count bypasses this presenter.
        if (online()) interactor.getCartCount(activity, p, view::setCartCount);
    }

    @Override
    public void addToCart() {
        AddProductToCartParam p = new AddProductToCartParam();
        p.setCustomerID(customer);
        p.setProductID(productID);
        // Adds a single unit.
        p.setQuantity(1.0);
        if (online()) interactor.addProductToCart(activity, p, this);
    }

    @Override
    public void getLists() {
        GetFavouriteListParam p = new GetFavouriteListParam();
        p.setCustomerID(customer);
        // The product ID travels with the request and comes back in onSuccessfullyGetList, where
        // it is not used.
        if (online()) interactor.getAllLists(activity, p, this, productID);
    }

    @Override
    public void addToList(Integer pantryListID) {
        AddProductToFavParam p = new AddProductToFavParam();
        p.setCustomerID(customer);
        p.setPantryListID(pantryListID);
        p.setProductID(productID);
        if (online()) interactor.addProductToFavList(activity, p, this);
    }

    /** The product leaves all the customer's lists. */
    @Override
    public void unFavourite() {
        DeleteItemFromPantryParam p = new DeleteItemFromPantryParam();
        p.setCustomerID(customer);
        p.setProductID(productID);
        if (online()) interactor.unFavoriteItem(activity, p, this);
    }

    @Override
    public void sendEnquiry(String message) {
        SendItemEnquiryParam p = new SendItemEnquiryParam();
        p.setCustomerID(customer);
        p.setProductID(productID);
        p.setMessage(message);
        if (online()) interactor.sendItemEnquiy(activity, p, this);
    }

    @Override
    public void addSpecialPrice(Double price) {
        AddSpecialPriceParam p = new AddSpecialPriceParam();
        p.setCustomerID(customer);
        p.setProductID(productID);
        p.setPrice(price);
        // The price is sent as given; no range check happens here.
        if (online()) interactor.addSpecialPrice(activity, p, this);
    }

    @Override
    public void onGetProductDetailSuccess(GetProductDetailResponse.Result result) {
        GetProductDetailResponse.Product p = result.getProduct();
        // The product_detail string gets four values: name, code, price and unit name.
        view.showDetail(activity.getString(R.string.product_detail, p.getProductName(), p.getProductCode(), p.getPrice(), p.getUOMName()));
    }

    @Override
    public void onSuccessfullyAdded() {
        view.showMessage(activity.getString(R.string.added_to_cart));
        // Fetches the count again so the view reflects the added unit.
        getCartCount();
    }

    /**
     * A failed load puts the message where the detail would be, instead of showing a passing
     * message.
     */
    @Override public void onGetProductDetailFail(String message) { view.showDetail(message); }
    @Override public void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> lists, Integer productID) { view.chooseList(lists); }
    /**
     * The server's message is dropped in favour of the fixed no_pantry_exist text.
     */
    @Override public void onSuccessfullyGetListFail(String message) { view.showMessage(activity.getString(R.string.no_pantry_exist)); }
    @Override public void productAddedFavSuccesfully() { view.showMessage(activity.getString(R.string.added_to_list)); }
    @Override public void onUnFavoriteSuccess() { view.showMessage(activity.getString(R.string.unfavourited)); }

    // Other outcomes only show their message.
    @Override public void onFail(String message) { view.showMessage(message); }
    @Override public void onAddProductFail(String message) { view.showMessage(message); }
    @Override public void onAddSpecialPriceSuccess(String message) { view.showMessage(message); }
    @Override public void onAddSpecialPriceFail(String message) { view.showMessage(message); }
    @Override public void onUnFavoriteFailure(String message) { view.showMessage(message); }
    @Override public void onSendEnquirySuccess(String message) { view.showMessage(message); }
    @Override public void onSendEnquiryFail(String message) { view.showMessage(message); }
}
