/*
 * A change-password screen either shows a message or is told the change went through.
 */
package com.welrilia.peters_poultry.view;

public interface ChangePasswordView {
    void showMessage(String message);

    void passwordChanged();
}
