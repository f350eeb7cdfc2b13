/*
 * getProfile takes a rep flag and a customer id, and getMessage takes nothing. Profile rows or a
 * failure message come back through OnComplete.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.ProfileResponse;

import java.util.List;

public interface ProfilePresentor {
    void getProfile(boolean isRepUser, Integer customerId);

    void getMessage();

    interface OnComplete {
        void onSuccess(List<ProfileResponse.Result> results);

        void onFail(String msg);
    }
}
