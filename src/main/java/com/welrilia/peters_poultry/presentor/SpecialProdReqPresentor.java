package com.welrilia.peters_poultry.presentor;

/**
 * Special product request callbacks.
 */
public interface SpecialProdReqPresentor {
    interface OnSucessFully {
        void onSuccess(String message);

        void onFail(String message);
    }
}
