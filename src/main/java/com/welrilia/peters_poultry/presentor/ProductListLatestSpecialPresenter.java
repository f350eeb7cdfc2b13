/*
 * Declares the product-list screen's requests: load products by category, pantry list or filter,
 * fetch filters, cart and list actions, reorder or copy a pantry list, change saved orders, send
 * enquiries and look up barcodes. Results come back through the nested callbacks, and OnComplete
 * carries most of them. removeFromList and unFavourite take an int position next to the ids, and
 * onDeleteItemFromFavPantry hands an adapter position back to the screen.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.FilterResponse;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.model.LatestSpecialResponse;

import java.util.List;

public interface ProductListLatestSpecialPresenter {
    /** Ids 0 mean none; no category and no list: the latest specials. */
    void getProducts(int categoryID, int pantryListID, int filterID);
    void getFilters();
    void getCartCount();
    void addToCart(Integer productID);
    void getLists(Integer productID);
    void addToList(Integer productID, Integer pantryListID);
    void copyList(Integer pantryListID, String name);
    void setSortOrder(Integer pantryListID, List<Integer> productIDs);
    void removeFromList(Integer pantryListID, Integer productID, int position);
    void unFavourite(Integer productID, int position);
    void sendEnquiry(Integer productID, String message);
    void deleteSavedOrder(Integer orderID);
    void amendSavedOrder(Integer orderID);
    void scanBarcode(String code);

    interface OnComplete {
        void onSuccess(LatestSpecialResponse response, boolean isBarcodeScanning);

        /**
         * onFail and onFailed are separate methods, so an implementer must provide both.
         */
        void onFail(String message);

        void onFailed(String message);

        void onFilterSuccess(List<FilterResponse.Result> filters);

        void onFilterFail();

        void onSuccessfullyAdded();

        void productAddedFavSuccesfully();

        void noPantryExist(String message);

        void onAddProductFail(String message);

        void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> lists, Integer productID);

        void onSuccessfullyGetListFail(String message);

        void onPantryCopySuccessfully();

        void onFailMessage(String message);

        void onDeleteItemFromFavPantry(int adapterPosition);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count);
    }

    interface OnSetPantryItemsSortOrder {
        void onPantrySortingSuccess(String message);

        void onPantrySortingFail(String message);
    }

    interface OnDeleteSavedOrderCompleted {
        void onDeleteSavedOrderSuccess(String message);

        void onDeleteSavedOrderFail(String message);
    }

    /**
     * Adds nothing of its own. It inherits ProductListPresenter's two enquiry methods, so a single
     * implementation satisfies both types.
     */
    interface OnSendEnquiryCompleted extends ProductListPresenter.OnSendEnquiryCompleted {
    }

    interface OnAmendSavedOrderSuccessfully {
        void onAmendSavedOrderSuccessfully();

        void onAmendSavedOrderFail(String message);
    }
}
