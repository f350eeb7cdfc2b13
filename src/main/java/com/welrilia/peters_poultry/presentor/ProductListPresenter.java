package com.welrilia.peters_poultry.presentor;

/**
 * Item enquiry callback shared by the product list and the product detail.
 */
public interface ProductListPresenter {
    interface OnSendEnquiryCompleted {
        void onSendEnquirySuccess(String message);

        void onSendEnquiryFail(String message);
    }
}
