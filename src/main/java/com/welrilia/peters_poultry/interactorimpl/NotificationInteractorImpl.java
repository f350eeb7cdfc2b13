/*
 * Connects the notification presenter to the remote notification service. Each method builds an
 * ApiEndpointInterface through RetroUtils.getHostAdapter with the calling Activity, makes one
 * asynchronous Retrofit call, and turns the reply into a call on the presenter's callback. The two
 * list methods send only the customer ID from the NotifyParam, plus the literals 0 and 20, and
 * treat a missing or empty list as failure. The read and delete methods send the whole NotifyParam
 * and judge success by a response code of exactly "200". A failure with no HTTP reply reports the
 * server_error string.
 */
package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.interactor.NotificationInteractor;
import com.welrilia.peters_poultry.model.NotifyParam;
import com.welrilia.peters_poultry.model.NotifyResponse;
import com.welrilia.peters_poultry.model.SessionTimeOutError;
import com.welrilia.peters_poultry.presentor.NotificationListPresentor;
import com.welrilia.peters_poultry.utils.DialogUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationInteractorImpl implements NotificationInteractor {
    /**
     * Fetches link notifications for the model's customer. onSuccessfullyGetList receives the
     * whole NotifyResponse when at least one notification is present. Every other reply goes to
     * onFail with the server's message.
     */
    @Override
    public void getAllLinkNotificationLists(final Activity mActivity, NotifyParam model, final NotificationListPresentor.OnComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface .class);
        // The reply arrives asynchronously, so this method returns before success or failure runs.
        // The mActivity and onComplete parameters are final so that the anonymous Callback can
        // capture them.
        apiService.getLinkNotificationList(model.getCustomerID(),0,20,new Callback<NotifyResponse>() {
            @Override
            public void success(NotifyResponse result, Response response) {
                // Both a null result and a null or zero-size notifications list end in onFail. For
                // example, a reply whose result is present but holds 0 notifications reaches
                // onFail, not the list callback.
                if (result.getResult()!=null){
                    if (result.getResult().getNotifications()!=null && result.getResult().getNotifications().size() > 0){
                        onComplete.onSuccessfullyGetList(result);
                    }else {
                        onComplete.onFail(result.getMessage());
                    }
                }
                else {
                    onComplete.onFail(result.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A non-null response means the server sent an HTTP reply with an error status. A
                // null response, as with a network error, is the only case that calls onFail, and
                // it passes the localized server_error text.
                if (error.getResponse() != null) {
                    try {
                        // The converted body is discarded. If the body cannot be read as
                        // SessionTimeOutError, getBodyAs throws, the popup is skipped, and the
                        // exception is only printed, so the presenter gets no callback for that
                        // request.
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else onComplete.onFail(mActivity.getString(R.string.server_error));

            }
        });
    }
    /**
     * Same flow as getAllLinkNotificationLists, but it calls getNotificationList. A change to the
     * non-empty-list rule in one method has to be made in the other as well to keep the two lists
     * consistent.
     */
    @Override
    public void getAllNotificationLists(final Activity mActivity, NotifyParam model, final NotificationListPresentor.OnComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface .class);
        apiService.getNotificationList(model.getCustomerID(),0,20,new Callback<NotifyResponse>() {
            @Override
            public void success(NotifyResponse result, Response response) {
                if (result.getResult()!=null){
                    if (result.getResult().getNotifications()!=null && result.getResult().getNotifications().size() > 0){
                        onComplete.onSuccessfullyGetList(result);
                    }else {
                        onComplete.onFail(result.getMessage());
                    }
                }
                else {
                    onComplete.onFail(result.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else onComplete.onFail(mActivity.getString(R.string.server_error));

            }
        });
    }

    @Override
    public void readNotifications(final Activity mActivity, NotifyParam model, final NotificationListPresentor.OnReadComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.readNotification(model, new Callback<NotifyResponse>() {
            @Override
            public void success(NotifyResponse result, Response response) {
                // The code is compared as a string, so only exactly "200" passes; null, "201" or "
                // 200" all go to onReadFail. The null test comes first so that equals is never
                // called on a null code.
                if (result.getResponseCode()!=null && result.getResponseCode().equals("200")){
                        onComplete.onReadSuccessfullyGetList(result);
                }
                else {
                    onComplete.onReadFail(result.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else onComplete.onReadFail(mActivity.getString(R.string.server_error));
            }

        });
    }

    @Override
    public void deleteNotifications(final Activity mActivity, NotifyParam model, final NotificationListPresentor.OnDeleteComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.deleteNotification(model, new Callback<NotifyResponse>() {
            @Override
            public void success(NotifyResponse result, Response response) {
                if (result.getResponseCode()!=null && result.getResponseCode().equals("200")){
                    onComplete.onDeleteSuccessfullyGetList(result);
                }
                else {
                    onComplete.onDeleteFail(result.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else onComplete.onDeleteFail(mActivity.getString(R.string.server_error));
            }

        });
    }

    /**
     * The link counterpart of readNotifications. It posts to readLinkNotification but reports
     * through the same OnReadComplete methods, so the callback alone does not tell the presenter
     * which kind of read finished.
     */
    @Override
    public void readLinkNotifications(final Activity mActivity, NotifyParam model, final NotificationListPresentor.OnReadComplete onComplete) {
        ApiEndpointInterface apiService = RetroUtils.getHostAdapter(mActivity, "https://api.orders.example/9jsklp/").create(ApiEndpointInterface.class);
        apiService.readLinkNotification(model, new Callback<NotifyResponse>() {
            @Override
            public void success(NotifyResponse result, Response response) {
                if (result.getResponseCode()!=null && result.getResponseCode().equals("200")){
                    onComplete.onReadSuccessfullyGetList(result);
                }
                else {
                    onComplete.onReadFail(result.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (error.getResponse() != null) {
                    try {
                        error.getBodyAs(SessionTimeOutError.class);
                        DialogUtils.showLogoutPopup(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else onComplete.onReadFail(mActivity.getString(R.string.server_error));
            }

        });
    }
}
