/*
 * Declares the single request that submits a forgotten-password change and reports through
 * ChangeForgotPasswordPresentor.OnResult.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.ChangeForgotPasswordParam;
import com.welrilia.peters_poultry.presentor.ChangeForgotPasswordPresentor;

public interface ChangeForgotPasswordInteractor {
    void changeForgotPassword(Activity activity, ChangeForgotPasswordParam changeForgotPasswordParam, ChangeForgotPasswordPresentor.OnResult onResult);
}
