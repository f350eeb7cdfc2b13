/*
 * Declares the single profile request, reporting through ProfilePresentor.OnComplete.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.ProfileParam;
import com.welrilia.peters_poultry.presentor.ProfilePresentor;

public interface ProfileScreenInteractor {
    void getProfile(Activity activity, ProfileParam profileParam, ProfilePresentor.OnComplete onComplete);
}
