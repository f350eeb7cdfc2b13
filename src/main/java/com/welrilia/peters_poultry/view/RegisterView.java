/*
 * Register screen callbacks: an error on a given field and its layout, no connection, hiding
 * progress, moving on and a message.
 */
package com.welrilia.peters_poultry.view;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public interface RegisterView {
    void setError(EditText editText, String error, TextInputLayout textInputLayout);

    void noInternet();

    void hideProgress();

    void goNext();

    void showMessage(String message);
}
