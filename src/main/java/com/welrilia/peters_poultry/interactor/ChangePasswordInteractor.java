/*
 * Declares the single password-change request, whose result goes to
 * ChangePasswordPresentor.OnResult.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.ChangePasswordParam;
import com.welrilia.peters_poultry.presentor.ChangePasswordPresentor;

public interface ChangePasswordInteractor {
    void changePassword(Activity activity, ChangePasswordParam changePasswordParam, ChangePasswordPresentor.OnResult onResult);
}
