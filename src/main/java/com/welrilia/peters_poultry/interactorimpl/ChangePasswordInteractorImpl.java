/*
 * Sends a change-password request and turns the server's answer into onSuccess or onFail on the
 * presenter's OnResult. A fresh API proxy for the fixed base URL runs the call asynchronously.
 * HTTP or conversion failures go through the session-timeout conversion and logout popup.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.ChangePasswordInteractor;
import com.welrilia.peters_poultry.model.ChangePasswordParam;
import com.welrilia.peters_poultry.model.ChangePasswordResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.ChangePasswordPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordInteractorImpl implements ChangePasswordInteractor {
    @Override
    public void changePassword(Activity activity, ChangePasswordParam changePasswordParam, ChangePasswordPresentor.OnResult onResult) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.changePassword(changePasswordParam, new Callback<ChangePasswordResponse>() {
            @Override
            public void success(ChangePasswordResponse changePasswordResponse, Response response) {
                // A null response code is checked first, then an exact "200" match is required.
                // Any other code, such as "400", sends the server message to onFail.
                if (changePasswordResponse.getResponseCode() != null && changePasswordResponse.getResponseCode().equals("200")) {
                    onResult.onSuccess();
                } else {
                    onResult.onFail(changePasswordResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A present response triggers the logout popup when its body converts to
                // SessionTimeOutError. If the conversion throws, only a stack trace is printed,
                // and onResult gets no call on that path.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    // Network failures without a response are reported with the localized
                    // server_error string.
                    onResult.onFail(activity.getString(R.string.server_error));
                }
            }
        });
    }
}
