/*
 * Registration goes through one validate call. It receives each form field together with its
 * TextInputLayout, so the implementation can both read the input and show errors in place. It also
 * receives the map position and two checkbox states. OnComplete reports success or a failure
 * message.
 */
package com.welrilia.peters_poultry.presentor;

import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;

public interface RegisterPresentor {
    /**
     * Each EditText sits beside its layout; keep these pairs in step when a field is added.
     */
    void validate(EditText _emailText, EditText _phoneText, EditText _passwordText, EditText _abnText,
                  TextInputLayout emailTextLayout,
                  TextInputLayout phoneTextLayout,
                  TextInputLayout passwordTextLayout,
                  TextInputLayout abnTextLayout,
                  EditText mContactNameText, EditText mBusinessNameText,
                  TextInputLayout inputLayoutContactName, TextInputLayout inputLayoutBusinessName,
                  boolean cb_existing_account, EditText mStreetAddressText, TextInputLayout streetAddTextLayout,
                  EditText mSuburbText, TextInputLayout suburbTextLayout, EditText mPostCodeText, TextInputLayout postcodeTextLayout, LatLng latLng, boolean isReceiveMailChecked);

    interface OnComplete {
        void onSucess();

        void onFail(String msg);
    }
}
