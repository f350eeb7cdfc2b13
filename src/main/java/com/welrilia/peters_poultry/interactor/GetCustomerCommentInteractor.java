/*
 * Declares the three customer comment requests: load the list, add one and delete one. Each takes
 * the Activity and its own parameter object, and each reports through a separate completion type
 * nested in GetCustomerCommentPresentor, so a caller can tell which request finished.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.AddCustomerCommentParam;
import com.welrilia.peters_poultry.model.DeleteCustomerCommentParam;
import com.welrilia.peters_poultry.model.GetCustomerCommentParam;
import com.welrilia.peters_poultry.presentor.GetCustomerCommentPresentor;

public interface GetCustomerCommentInteractor {
    void getCustomerCommentlist(Activity activity, GetCustomerCommentParam getCustomerCommentParam, GetCustomerCommentPresentor.OnCompleted mOnCompleted);

    void addCustomerComment(Activity activity, AddCustomerCommentParam addCustomerCommentParam, GetCustomerCommentPresentor.OnAddCommentCompleted onAddCommentCompleted);

    void deleteCustomerComment(Activity activity, DeleteCustomerCommentParam deleteCustomerCommentParam, GetCustomerCommentPresentor.OnDeleteCommentCompleted onDeleteCommentCompleted);
}
