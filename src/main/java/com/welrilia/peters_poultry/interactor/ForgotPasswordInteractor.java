/*
 * Declares the single forgot-password request, whose result goes to
 * ForgotPresentor.OnForgotPasswordComplete.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.ForgotPasswordParam;
import com.welrilia.peters_poultry.presentor.ForgotPresentor;

public interface ForgotPasswordInteractor {
    void forgotPassword(Activity activity, ForgotPasswordParam forgotPasswordParam, ForgotPresentor.OnForgotPasswordComplete onForgotPasswordComplete);
}
