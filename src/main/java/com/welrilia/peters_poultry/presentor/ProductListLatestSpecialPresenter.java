package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.FilterResponse;
import com.welrilia.peters_poultry.model.GetFavouriteListResponse;
import com.welrilia.peters_poultry.model.LatestSpecialResponse;

import java.util.List;

/**
 * Product list callbacks: products, filters, cart, favourite lists, sorting, saved orders and
 * enquiries.
 */
public interface ProductListLatestSpecialPresenter {
    interface OnComplete {
        void onSuccess(LatestSpecialResponse response, boolean isBarcodeScanning);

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

    interface OnSendEnquiryCompleted extends ProductListPresenter.OnSendEnquiryCompleted {
    }

    interface OnAmendSavedOrderSuccessfully {
        void onAmendSavedOrderSuccessfully();

        void onAmendSavedOrderFail(String message);
    }
}
