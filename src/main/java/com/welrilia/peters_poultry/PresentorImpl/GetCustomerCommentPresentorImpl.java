/*
 * Lists, adds and deletes one customer's comments on a GetCustomerCommentView through a single
 * interactor that answers on this object. The customer ID from the last getComments call is kept
 * so that a successful add or delete can fetch the list again. Offline checks report through the
 * view's noInternet instead of a text message.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.interactor.GetCustomerCommentInteractor;
import com.welrilia.peters_poultry.interactorimpl.GetCustomerCommentInteractorImpl;
import com.welrilia.peters_poultry.model.AddCustomerCommentParam;
import com.welrilia.peters_poultry.model.DeleteCustomerCommentParam;
import com.welrilia.peters_poultry.model.GetCustomerCommentParam;
import com.welrilia.peters_poultry.model.GetCustomerCommentResponse;
import com.welrilia.peters_poultry.presentor.GetCustomerCommentPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.view.GetCustomerCommentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists, adds and deletes a customer's comments; an add or delete reloads the list.
 */
public class GetCustomerCommentPresentorImpl implements GetCustomerCommentPresentor, GetCustomerCommentPresentor.OnCompleted,
        GetCustomerCommentPresentor.OnAddCommentCompleted, GetCustomerCommentPresentor.OnDeleteCommentCompleted {
    private final Activity mActivity;
    private final GetCustomerCommentView mView;
    private final GetCustomerCommentInteractor mInteractor = new GetCustomerCommentInteractorImpl();
    /**
     * Set only by getComments; it stays 0 until that method is first called.
     */
    private int mCustomerId;

    public GetCustomerCommentPresentorImpl(Activity activity, GetCustomerCommentView view) {
        mActivity = activity;
        mView = view;
    }

    private boolean online() {
        // The view's noInternet is passed as the callback for the offline case.
        return CommonUtils.isOnline(mActivity, mView::noInternet);
    }

    @Override
    public void getComments(int customerId) {
        // Stored before the online check, so a later reload targets this customer even if this
        // call was made offline.
        mCustomerId = customerId;
        if (online()) {
            GetCustomerCommentParam param = new GetCustomerCommentParam();
            param.setCustomerID(customerId);
            mInteractor.getCustomerCommentlist(mActivity, param, this);
        }
    }

    @Override
    public void addComment(int customerId, String comment) {
        // The customerId passed here is not stored, so the reload after success uses mCustomerId
        // from getComments. Example: getComments(7) then addComment(9, text) reloads customer 7's
        // list.
        if (online()) {
            AddCustomerCommentParam param = new AddCustomerCommentParam();
            param.setCustomerID(customerId);
            param.setComment(comment);
            mInteractor.addCustomerComment(mActivity, param, this);
        }
    }

    @Override
    public void deleteComment(int commentId) {
        if (online()) {
            DeleteCustomerCommentParam param = new DeleteCustomerCommentParam();
            param.setCommentID(commentId);
            mInteractor.deleteCustomerComment(mActivity, param, this);
        }
    }

    @Override
    public void onSuccesfully(List<GetCustomerCommentResponse.Result> result) {
        mView.showComments(result);
    }

    @Override
    public void onFail(String message) {
        // The failure message is dropped; the view gets an empty list instead.
        mView.showComments(new ArrayList<>());
    }

    @Override
    public void onAddCommentSuccessfully(String message) {
        mView.showMessage(message);
        getComments(mCustomerId);
    }

    @Override
    public void onAddCommentFail(String message) {
        mView.showMessage(message);
    }

    @Override
    public void onDeleteCommentSuccessfully(String message) {
        // A delete ends the same way as an add: its message is shown and the list reloads.
        onAddCommentSuccessfully(message);
    }

    @Override
    public void onDeleteCommentFail(String message) {
        mView.showMessage(message);
    }
}
