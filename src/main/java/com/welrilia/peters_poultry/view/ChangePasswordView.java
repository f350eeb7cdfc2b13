package com.welrilia.peters_poultry.view;

/**
 * What the change, forgot and reset password presenters ask of their screens.
 */
public interface ChangePasswordView {
    void showMessage(String message);

    void passwordChanged();
}
