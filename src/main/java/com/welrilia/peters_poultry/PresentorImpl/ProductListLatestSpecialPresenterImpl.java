/*
 * Drives a product list screen. Each public action builds a request param, stamps it with the
 * stored customer id, checks connectivity and hands it to the list interactor, and this object
 * receives every answer. A barcode scan first goes to a separate barcode interactor. When the scan
 * resolves, it becomes an ordinary product load keyed by product code. Callbacks here update the
 * view, pass on a message, reload the list or, after a cart change, ask again for the cart count.
 * The listing flag links a load to its answer, and favProduct carries a product from getLists to
 * its fallback.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import androidx.fragment.app.FragmentActivity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.BarcodeScanInteractorImpl;
import com.welrilia.peters_poultry.interactorimpl.GetProductListLateestSpecialInteractorImpl;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.presentor.BarcodeScanPresentor;
import com.welrilia.peters_poultry.presentor.FavouriteListPresentor;
import com.welrilia.peters_poultry.presentor.ProductListLatestSpecialPresenter;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.view.ProductListView;

import java.util.List;

/**
 * Presenter for the product list: every callback of its interactor and, as BarcodeScanPresentor,
 * of the barcode look-up, whose product it then lists with the barcode flag. Each request goes
 * out only when online, else the view says so.
 */
public class ProductListLatestSpecialPresenterImpl implements ProductListLatestSpecialPresenter, ProductListLatestSpecialPresenter.OnComplete,
        ProductListLatestSpecialPresenter.OnCartCountCompleted, ProductListLatestSpecialPresenter.OnSetPantryItemsSortOrder,
        ProductListLatestSpecialPresenter.OnDeleteSavedOrderCompleted, ProductListLatestSpecialPresenter.OnSendEnquiryCompleted,
        ProductListLatestSpecialPresenter.OnAmendSavedOrderSuccessfully, FavouriteListPresentor.onUnFavorite, BarcodeScanPresentor {
    private final FragmentActivity activity;
    private final ProductListView view;
    /**
     * One interactor serves every request this presenter makes except the barcode look-up.
     */
    private final GetProductListLateestSpecialInteractorImpl interactor = new GetProductListLateestSpecialInteractorImpl();
    /** True while products load: onFail then means no products, not a failed action. */
    private boolean listing;
    /** The product being put on a list. */
    private Integer favProduct;

    public ProductListLatestSpecialPresenterImpl(FragmentActivity activity, ProductListView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Asks CommonUtils for connectivity and gives it a callback that shows the no-internet text;
     * every request method checks this first, so when it is false nothing is sent.
     */
    private boolean online() {
        return CommonUtils.isOnline(activity, () -> view.showMessage(activity.getString(R.string.no_internet)));
    }

    /**
     * The stored customer id, or 0 when none has been saved. Every param built here gets it except
     * the barcode one, which carries only the code.
     */
    private Integer customer() {
        return PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0);
    }

    @Override
    public void getProducts(int categoryID, int pantryListID, int filterID) {
        LatestSpecialParam p = new LatestSpecialParam();
        p.setCategoryID(categoryID);
        p.setPantryListID(pantryListID);
        p.setFilterID(filterID);
        // Category, list and filter pass through as given; load then adds the customer id and
        // marks this as a non-barcode load.
        load(p, false);
    }

    /**
     * Shared by normal and barcode loads. listing is taken from the connectivity check itself, so
     * an offline load leaves it false even if an earlier load had set it true. The barcode flag
     * goes to the interactor and comes back in onSuccess for the view.
     */
    private void load(LatestSpecialParam p, boolean barcode) {
        p.setCustomerID(customer());
        listing = online();
        if (listing) interactor.getProducts(activity, p, this, barcode);
    }

    @Override
    public void getFilters() {
        if (online()) interactor.getFilter(activity, this);
    }

    @Override
    public void getCartCount() {
        GetCartCountParam p = new GetCartCountParam();
        p.setCustomerID(customer());
        if (online()) interactor.getCartCount(activity, p, this);
    }

    @Override
    public void addToCart(Integer productID) {
        AddProductToCartParam p = new AddProductToCartParam();
        p.setCustomerID(customer());
        p.setProductID(productID);
        // Every add from this screen puts in a quantity of 1.
        p.setQuantity(1.0);
        if (online()) interactor.addProductToCart(activity, p, this);
    }

    @Override
    public void getLists(Integer productID) {
        // Remembered for onSuccessfullyGetListFail, whose answer carries no product id. A second
        // getLists call before the first answers replaces it.
        favProduct = productID;
        GetFavouriteListParam p = new GetFavouriteListParam();
        p.setCustomerID(customer());
        // The product id also goes to the interactor and returns in onSuccessfullyGetList, so the
        // list chooser gets it without reading favProduct.
        if (online()) interactor.getAllLists(activity, p, this, productID);
    }

    @Override
    public void addToList(Integer productID, Integer pantryListID) {
        AddProductToFavParam p = new AddProductToFavParam();
        p.setCustomerID(customer());
        p.setPantryListID(pantryListID);
        p.setProductID(productID);
        if (online()) interactor.addProductToFavList(activity, p, this);
    }

    @Override
    public void copyList(Integer pantryListID, String name) {
        AddUpdatePantryListParam p = new AddUpdatePantryListParam();
        p.setCustomerID(customer());
        p.setPantryListName(name);
        // The name is for the new list; the id is the list whose items are copied into it.
        p.setCopyPantryListID(pantryListID);
        if (online()) interactor.addUpdateFavourite(activity, p, this);
    }

    @Override
    public void setSortOrder(Integer pantryListID, List<Integer> productIDs) {
        SetPantryItemsSortOrderParams p = new SetPantryItemsSortOrderParams();
        p.setCustomerID(customer());
        p.setPantryListID(pantryListID);
        p.setProductIDs(productIDs);
        if (online()) interactor.setPantryItemsSortOrder(activity, p, this);
    }

    /**
     * Builds the param that both removal paths send; they differ only in the list id passed in.
     */
    private DeleteItemFromPantryParam item(Integer pantryListID, Integer productID) {
        DeleteItemFromPantryParam p = new DeleteItemFromPantryParam();
        p.setCustomerID(customer());
        p.setPantryListID(pantryListID);
        p.setProductID(productID);
        return p;
    }

    @Override
    public void removeFromList(Integer pantryListID, Integer productID, int position) {
        // position is not used here. It goes to the interactor and comes back in the success
        // callback, which reloads the whole list rather than removing that row.
        if (online()) interactor.deleteItemFromFavPantry(activity, item(pantryListID, productID), this, position);
    }

    /** No list given: the product leaves all the customer's lists. */
    @Override
    public void unFavourite(Integer productID, int position) {
        if (online()) interactor.unFavoriteItem(activity, item(0, productID), this, position);
    }

    @Override
    public void sendEnquiry(Integer productID, String message) {
        SendItemEnquiryParam p = new SendItemEnquiryParam();
        p.setCustomerID(customer());
        p.setProductID(productID);
        p.setMessage(message);
        if (online()) interactor.sendItemEnquiy(activity, p, this);
    }

    @Override
    public void deleteSavedOrder(Integer orderID) {
        DeleteSavedOrderParam p = new DeleteSavedOrderParam();
        p.setCustomerID(customer());
        p.setOrderID(orderID);
        if (online()) interactor.deleteSavedOrder(activity, p, this);
    }

    @Override
    public void amendSavedOrder(Integer orderID) {
        ReorderParam p = new ReorderParam();
        p.setCustomerID(customer());
        p.setOrderID(orderID);
        if (online()) interactor.amendSavedOrder(activity, p, this);
    }

    @Override
    public void scanBarcode(String code) {
        BarcodeScanInputParam p = new BarcodeScanInputParam();
        p.setBarcode(code);
        // A fresh barcode interactor is made for each scan. This presenter is its callback and
        // hears back through onVerifyBarcodeSuccess or onVerifyBarcodeFailure.
        if (online()) new BarcodeScanInteractorImpl().onBarcodeScan(activity, p, this);
    }

    @Override
    public void onVerifyBarcodeSuccess(BarcodeResult barcodeResult) {
        // Only the product code is set, so category, list and filter keep the param's defaults.
        // load then adds the customer id and marks the load as a barcode one.
        LatestSpecialParam p = new LatestSpecialParam();
        p.setProductCode(barcodeResult.getResult().getProductCode());
        load(p, true);
    }

    @Override
    public void onSuccess(LatestSpecialResponse response, boolean isBarcodeScanning) {
        // Clears listing so that a later failure of some other action shows as a message, not as
        // an empty list.
        listing = false;
        view.showProducts(response, isBarcodeScanning);
    }

    @Override
    public void onFail(String message) {
        // Example: getProducts while online sets listing to true, so a failing answer lands in
        // onFailed and the view shows no products. After onSuccess, a failing cart add lands in
        // showMessage instead.
        if (listing) onFailed(message);
        else view.showMessage(message);
    }

    @Override
    public void onFailed(String message) {
        listing = false;
        view.showNoProducts(message);
    }

    @Override
    public void onFilterSuccess(List<FilterResponse.Result> filters) {
        view.showFilters(filters);
    }

    @Override
    public void onFilterFail() {
    }

    @Override
    public void onSuccessfullyAdded() {
        // The cart count is fetched again after the change. That call makes its own connectivity
        // check and answers in onCartCountSuccessfully.
        view.showMessage(activity.getString(R.string.added_to_cart));
        getCartCount();
    }

    @Override
    public void onAmendSavedOrderSuccessfully() {
        view.showMessage(activity.getString(R.string.saved_order_in_cart));
        getCartCount();
    }

    @Override
    public void noPantryExist(String message) {
        // The server's message is set aside and a fixed text is shown instead.
        view.showMessage(activity.getString(R.string.no_pantry_exist));
    }

    @Override
    public void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> lists, Integer productID) {
        view.chooseList(lists, productID);
    }

    /** No list to choose from: the server's default list is asked for, and says if none exists. */
    @Override
    public void onSuccessfullyGetListFail(String message) {
        addToList(favProduct, 0);
    }

    @Override
    public void onPantryCopySuccessfully() {
        view.showMessage(activity.getString(R.string.list_copied));
    }

    @Override
    public void onCartCountSuccessfully(Integer count) {
        view.setCartCount(count);
    }

    @Override
    public void onDeleteSavedOrderSuccess(String message) {
        view.showMessage(message);
        // The screen reloads after the message so it reflects the deletion.
        view.reload();
    }

    // The lists changed: the products show it.
    @Override public void productAddedFavSuccesfully() { view.reload(); }
    /**
     * The adapter position is ignored; each of these reloads the whole list.
     */
    @Override public void onDeleteItemFromFavPantry(int adapterPosition) { view.reload(); }
    @Override public void onUnFavoriteSuccess(int adapterPosition) { view.reload(); }
    @Override public void onPantrySortingSuccess(String message) { view.reload(); }

    // Other outcomes only pass the server's message on.
    @Override public void onVerifyBarcodeFailure(String message) { view.showMessage(message); }
    @Override public void onAddProductFail(String message) { view.showMessage(message); }
    @Override public void onFailMessage(String message) { view.showMessage(message); }
    @Override public void onPantrySortingFail(String message) { view.showMessage(message); }
    @Override public void onDeleteSavedOrderFail(String message) { view.showMessage(message); }
    @Override public void onSendEnquirySuccess(String message) { view.showMessage(message); }
    @Override public void onSendEnquiryFail(String message) { view.showMessage(message); }
    @Override public void onAmendSavedOrderFail(String message) { view.showMessage(message); }
    @Override public void onUnFavoriteFailure(String message) { view.showMessage(message); }
}
