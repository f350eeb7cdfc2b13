/*
 * Declares the single registration request, reporting through RegisterPresentor.OnComplete.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.RegistrationParam;
import com.welrilia.peters_poultry.presentor.RegisterPresentor;

public interface RegisterInteractor {
    void registerUser(Activity activity, RegistrationParam registrationParam, RegisterPresentor.OnComplete onComplete);
}
