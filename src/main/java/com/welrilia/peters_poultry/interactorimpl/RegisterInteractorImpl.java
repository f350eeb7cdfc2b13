/*
 * Posts a registration through a Retrofit asynchronous callback and reports to
 * RegisterPresentor.OnComplete. A reply counts as success only on the response code checked below.
 * A failure carrying an HTTP response is checked for a session timeout, and a failure with no
 * response reports the server_error string.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.RegisterInteractor;
import com.welrilia.peters_poultry.model.RegistrationParam;
import com.welrilia.peters_poultry.model.RegistrationResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.RegisterPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends a new customer's registration; "200" is success, anything else passes on the message.
 */
public class RegisterInteractorImpl implements RegisterInteractor {
    @Override
    public void registerUser(final Activity activity, RegistrationParam registrationParam, final RegisterPresentor.OnComplete onComplete) {
        // The endpoint proxy is created on each call, from the adapter that RetroUtils returns for
        // the base address.
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.registerUser(registrationParam, new Callback<RegistrationResponse>() {
            @Override
            public void success(RegistrationResponse registrationResponse, Response response) {
                // A null code, or any code other than the exact string "200", counts as failure,
                // e.g. "201" passes the server message to onFail.
                if (registrationResponse.getResponseCode() != null && registrationResponse.getResponseCode().equals("200")) {
                    onComplete.onSucess();
                } else {
                    onComplete.onFail(registrationResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        // The logout popup appears only when the body converts to
                        // SessionTimeOutError; if the conversion throws, the exception is printed
                        // instead.
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    // With no response the request got no HTTP reply, so a generic server error
                    // string is passed on.
                    onComplete.onFail(activity.getString(R.string.server_error));
                }
            }
        });
    }
}
