/*
 * Holds only the enquiry-result callback, which
 * ProductListLatestSpecialPresenter.OnSendEnquiryCompleted extends.
 */
package com.welrilia.peters_poultry.presentor;

public interface ProductListPresenter {
    interface OnSendEnquiryCompleted {
        void onSendEnquirySuccess(String message);

        void onSendEnquiryFail(String message);
    }
}
