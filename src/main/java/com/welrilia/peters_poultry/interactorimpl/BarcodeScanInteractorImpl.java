/*
 * Sends a scanned-barcode request to the remote service and reports the result to the barcode
 * presenter. onBarcodeScan builds an API proxy from the adapter RetroUtils returns for the fixed
 * base URL, then makes the call asynchronously through a Retrofit callback. A success callback
 * sends either the result or a message to the presenter. A failure callback either shows the
 * logout popup or reports the generic server_error string.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;
import android.text.TextUtils;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.BarcodeScanInteractor;
import com.welrilia.peters_poultry.model.BarcodeResult;
import com.welrilia.peters_poultry.model.BarcodeScanInputParam;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.BarcodeScanPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BarcodeScanInteractorImpl implements BarcodeScanInteractor {
    @Override
    public void onBarcodeScan(final Activity activity, BarcodeScanInputParam param, final BarcodeScanPresentor barcodeScanPresentor) {
        // A new proxy is created on every scan; no adapter or service object is kept between
        // calls.
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.barcodeScan(param, new Callback<BarcodeResult>() {
            @Override
            public void success(BarcodeResult verify, Response response) {
                // Success needs both a non-null result and a numeric response code of exactly 200.
                // A body with a result but code 202, for example, goes to the failure branch.
                if (verify.getResult() != null && verify.getResponseCode() == 200) {
                    barcodeScanPresentor.onVerifyBarcodeSuccess(verify);
                } else {
                    // The server's message is preferred; a null or empty one is replaced by the
                    // localized server_error text.
                    if (!TextUtils.isEmpty(verify.getMessage())) {
                        barcodeScanPresentor.onVerifyBarcodeFailure(verify.getMessage());
                    } else {
                        barcodeScanPresentor.onVerifyBarcodeFailure(activity.getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A present response means Retrofit got an HTTP error or could not convert the
                // body. The body is then read as SessionTimeOutError, and the logout popup shows
                // only if that conversion succeeds. If the conversion throws, the exception is
                // just printed and the presenter gets no callback.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    // No response means the request never reached a server answer, such as a
                    // network error, so only a generic message is available.
                    barcodeScanPresentor.onVerifyBarcodeFailure(activity.getString(R.string.server_error));
                }
            }
        });
    }
}
