/*
 * Sends a special product request to the server and reports the outcome through the presenter's
 * OnSucessFully callback. The reply counts as success only when its response code equals "200"
 * exactly, and the server's message is passed on in both cases. A connection error without a
 * response reports the localized server_error string. An HTTP error whose body converts to
 * SessionTimeOutError shows the logout popup instead.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.SpecialProdReqInteractor;
import com.welrilia.peters_poultry.model.SendSpecialProductRequestParam;
import com.welrilia.peters_poultry.model.SendSpecialProductRequestResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.SpecialProdReqPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SpecialProdReqInteractorImpl implements SpecialProdReqInteractor {
    @Override
    public void sendSplProdReq(final Activity activity, SendSpecialProductRequestParam sendSpecialProductRequestParam, final SpecialProdReqPresentor.OnSucessFully onSucessFully) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity,"https://api.ordering.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.sendSpecialProdRequest(sendSpecialProductRequestParam, new Callback<SendSpecialProductRequestResponse>() {
            @Override
            public void success(SendSpecialProductRequestResponse sendSpecialProductRequestResponse, Response response) {
                // This is an exact comparison, unlike the substring tests in the side-view calls:
                // "200" succeeds, while a code such as "200 OK" goes to onFail.
                if (sendSpecialProductRequestResponse.getResponseCode().equals("200"))
                    onSucessFully.onSuccess(sendSpecialProductRequestResponse.getMessage());
                else
                    onSucessFully.onFail(sendSpecialProductRequestResponse.getMessage());

            }

            @Override
            public void failure(RetrofitError error) {
                // An error with an HTTP response takes the logout popup path and never reaches
                // onFail; a body that fails conversion is only printed.
                if (error.getResponse()!=null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else onSucessFully.onFail(activity.getString(R.string.server_error));

            }
        });

    }
}
