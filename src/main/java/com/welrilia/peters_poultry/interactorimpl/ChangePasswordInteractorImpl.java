package com.welrilia.peters_poultry.interactorimpl;

import android.app.Activity;

import com.welrilia.peters_poultry.interactor.ChangePasswordInteractor;
import com.welrilia.peters_poultry.model.ChangePasswordParam;
import com.welrilia.peters_poultry.presentor.ChangePasswordPresentor;

public class ChangePasswordInteractorImpl implements ChangePasswordInteractor {
    @Override
    public void changePassword(Activity activity, ChangePasswordParam changePasswordParam, ChangePasswordPresentor.OnResult onResult) {

    }
}
