/*
 * Submits a forgotten-password reset request and reports plain success or a failure message to the
 * presenter's OnResult. The request runs asynchronously through a Retrofit callback on a proxy
 * built for the fixed base URL. Failures carrying a server response are checked as a session
 * timeout, which can show the logout popup.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.ChangeForgotPasswordInteractor;
import com.welrilia.peters_poultry.model.ChangeForgotPasswordParam;
import com.welrilia.peters_poultry.model.ChangeForgotPasswordResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.ChangeForgotPasswordPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeForgotPasswordIntractorImpl implements ChangeForgotPasswordInteractor {

    @Override
    public void changeForgotPassword(final Activity activity, ChangeForgotPasswordParam changeForgotPasswordParam, final ChangeForgotPasswordPresentor.OnResult onResult) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.resetPassword(changeForgotPasswordParam, new Callback<ChangeForgotPasswordResponse>() {
            @Override
            public void success(ChangeForgotPasswordResponse changeForgotPasswordResponse, Response response) {
                // The null check runs before equals, so a missing code goes to onFail instead of
                // throwing. Only the exact string "200" succeeds; "201", for example, passes the
                // server message to onFail.
                if (changeForgotPasswordResponse.getResponseCode() != null && changeForgotPasswordResponse.getResponseCode().equals("200")) {
                    onResult.onSuccess();
                } else {
                    onResult.onFail(changeForgotPasswordResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The body is converted to SessionTimeOutError to decide whether to show the
                // logout popup. A conversion exception is printed and onResult is not called.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    // If no response exists at all, the caller gets the localized server_error
                    // text.
                    onResult.onFail(activity.getString(R.string.server_error));
                }
            }
        });
    }
}
