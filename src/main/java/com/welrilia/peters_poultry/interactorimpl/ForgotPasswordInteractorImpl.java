/*
 * Requests a forgotten-password action for the given parameters and reports the server's message
 * to the presenter on both success and failure. The call runs asynchronously through a Retrofit
 * callback on a proxy built for the fixed base URL. Failures with an HTTP response are checked as
 * a session timeout, and network failures become the server_error message.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.ForgotPasswordInteractor;
import com.welrilia.peters_poultry.model.ForgotPasswordParam;
import com.welrilia.peters_poultry.model.ForgotPasswordResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.ForgotPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgotPasswordInteractorImpl implements ForgotPasswordInteractor {
    @Override
    public void forgotPassword(final Activity activity, ForgotPasswordParam forgotPasswordParam,
                               final ForgotPresentor.OnForgotPasswordComplete onForgotPasswordComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.forgotPassword(forgotPasswordParam, new Callback<ForgotPasswordResponse>() {
            @Override
            public void success(ForgotPasswordResponse forgotPasswordResponse, Response response) {
                // The exact string "200" is required, and the code is dereferenced without a null
                // check. Both branches forward getMessage(), so the user sees the server's own
                // wording whether the request succeeded or failed.
                if (forgotPasswordResponse.getResponseCode().equals("200")) {
                    onForgotPasswordComplete.onSuccess(forgotPasswordResponse.getMessage());
                } else {
                    onForgotPasswordComplete.onFail(forgotPasswordResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The response body is converted to SessionTimeOutError to decide on the logout
                // popup. A conversion exception is only printed, so onForgotPasswordComplete is
                // not called.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    // This branch runs only when there is no response at all, and it falls back to
                    // the localized server_error text.
                    onForgotPasswordComplete.onFail(activity.getString(R.string.server_error));
                }
            }
        });
    }
}
