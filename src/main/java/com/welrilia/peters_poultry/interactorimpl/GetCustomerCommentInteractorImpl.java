/*
 * Lists, adds and deletes customer comments through three independent asynchronous requests, each
 * on a fresh API proxy for the fixed base URL. Every method reports to its own presenter callback
 * interface and shares no state with the others, so any order of calls works. Adding and deleting
 * report local success strings, while fetching passes the server's comment list through. When a
 * failure carries an HTTP response, each method tries the session-timeout conversion and may show
 * the logout popup.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.GetCustomerCommentInteractor;
import com.welrilia.peters_poultry.model.AddCustomerCommentParam;
import com.welrilia.peters_poultry.model.AddCustomerCommentResponse;
import com.welrilia.peters_poultry.model.DeleteCustomerCommentParam;
import com.welrilia.peters_poultry.model.DeleteCustomerCommentResponse;
import com.welrilia.peters_poultry.model.GetCustomerCommentParam;
import com.welrilia.peters_poultry.model.GetCustomerCommentResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.GetCustomerCommentPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetCustomerCommentInteractorImpl implements GetCustomerCommentInteractor {

    @Override
    public void getCustomerCommentlist(final Activity activity, GetCustomerCommentParam getCustomerCommentParam, final GetCustomerCommentPresentor.OnCompleted mOnCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.getCustomerComment(getCustomerCommentParam, new Callback<GetCustomerCommentResponse>() {
            @Override
            public void success(GetCustomerCommentResponse getCustomerCommentResponse, Response response) {
                // A null or empty result list is treated as failure, so a customer with no
                // comments gets onFail with the server message instead of an empty onSuccesfully
                // call.
                if (getCustomerCommentResponse.getResult() != null && getCustomerCommentResponse.getResult().size() > 0) {
                    mOnCompleted.onSuccesfully(getCustomerCommentResponse.getResult());
                } else {
                    mOnCompleted.onFail(getCustomerCommentResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A present response leads to the SessionTimeOutError conversion and the logout
                // popup, and a conversion exception is only printed. A missing response reports
                // server_error through the else on the closing line.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else mOnCompleted.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void addCustomerComment(final Activity activity, AddCustomerCommentParam addCustomerCommentParam, final GetCustomerCommentPresentor.OnAddCommentCompleted onAddCommentCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.addCustomerComment(addCustomerCommentParam, new Callback<AddCustomerCommentResponse>() {
            @Override
            public void success(AddCustomerCommentResponse addCustomerCommentResponse, Response response) {
                // The response code is a string matched with contains. On success the caller gets
                // the local comment_added_sucessfully text, and any other code forwards the server
                // message to onAddCommentFail.
                if (addCustomerCommentResponse.getResponseCode().contains("200")) {
                    onAddCommentCompleted.onAddCommentSuccessfully(activity.getString(R.string.comment_added_sucessfully));
                } else {
                    onAddCommentCompleted.onAddCommentFail(addCustomerCommentResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On the response branch, mOnCompleted-style handling applies: either the logout
                // popup is shown or a stack trace is printed, and onAddCommentCompleted is not
                // called. Network failures report server_error.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else onAddCommentCompleted.onAddCommentFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void deleteCustomerComment(final Activity activity, DeleteCustomerCommentParam deleteCustomerCommentParam, final GetCustomerCommentPresentor.OnDeleteCommentCompleted onDeleteCommentCompleted) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(activity, "https://service.example/api/").create(ApiEndpointInterface.class);
        apiService.deleteCustomerComment(deleteCustomerCommentParam, new Callback<DeleteCustomerCommentResponse>() {
            @Override
            public void success(DeleteCustomerCommentResponse deleteCustomerCommentResponse, Response response) {
                // This follows the add path: a code containing "200" yields the local
                // comment_deleted_successfully string, and anything else passes the server message
                // to onDeleteCommentFail.
                if (deleteCustomerCommentResponse.getResponseCode().contains("200")) {
                    onDeleteCommentCompleted.onDeleteCommentSuccessfully(activity.getString(R.string.comment_deleted_successfully));
                } else {
                    onDeleteCommentCompleted.onDeleteCommentFail(deleteCustomerCommentResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The same session-timeout handling applies here. A convertible body shows the
                // logout popup, a conversion exception is printed without notifying the caller,
                // and a missing response reports server_error to onDeleteCommentFail.
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(activity);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else onDeleteCommentCompleted.onDeleteCommentFail(activity.getString(R.string.server_error));
            }
        });

    }
}
