/*
 * Fetches a profile through a Retrofit asynchronous callback and reports to the presenter's
 * OnComplete. A result list with at least one entry goes to onSuccess, and a null or empty list
 * goes to onFail with the server's message. A failure with no HTTP response reports the
 * server_error string, while a failure that carries a response is checked for a session timeout.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.ProfileScreenInteractor;
import com.welrilia.peters_poultry.model.ProfileParam;
import com.welrilia.peters_poultry.model.ProfileResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.ProfilePresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads the profile of the signed-in user or of the chosen customer.
 */
public class ProfileInteractorImpl implements ProfileScreenInteractor {
    @Override
    public void getProfile(final Activity activity, ProfileParam profileParam, final ProfilePresentor.OnComplete onComplete) {
        // The endpoint proxy is created on each call, from the adapter that RetroUtils returns for
        // the base address.
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.getProfile(profileParam, new Callback<ProfileResponse>() {
            @Override
            public void success(ProfileResponse profileResponse, Response response) {
                // The presenter reads the first result, so an empty list is a failure.
                if (profileResponse.getResult() != null && profileResponse.getResult().size() > 0) {
                    onComplete.onSuccess(profileResponse.getResult());
                } else {
                    onComplete.onFail(profileResponse.getMessage());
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
