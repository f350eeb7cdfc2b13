/*
 * Sends a request for a product by name; OnSucessFully returns a message on both success and
 * failure.
 */
package com.welrilia.peters_poultry.presentor;

public interface SpecialProdReqPresentor {
    void sendRequest(String productName);

    interface OnSucessFully {
        void onSuccess(String message);

        void onFail(String message);
    }
}
