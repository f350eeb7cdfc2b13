/*
 * Collects the registration form and hands it to RegisterPresentorImpl for checking and sending.
 * onClick shows the progress bar and passes each TextInputLayout's EditText, the layout itself and
 * the two checkbox states. The presenter replies through setError, noInternet, hideProgress,
 * goNext or showMessage. setError hides the progress bar, shows the error on the layout and
 * focuses its field; goNext shows a success toast and goes back in the login container.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.welrilia.peters_poultry.PresentorImpl.RegisterPresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.view.RegisterView;

/**
 * Registration form, opened from the login screen; after success it returns there.
 */
public class RegisterFragment extends BaseFragment implements RegisterView {
    /**
     * Holds the inflated layout, kept for the lookups in get, edit and checked.
     */
    private View view;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_register, container, false);
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        return view;
    }

    /** No location is known (no location permission is asked), so none is sent. */
    @Override
    public void onClick(View v) {
        showProgressbar();
        // A new presenter is created on each tap, and every field is read at the moment of the
        // tap.
        new RegisterPresentorImpl(getActivity(), this).validate(edit(R.id.tilEmail), edit(R.id.tilPhone), edit(R.id.tilPassword),
                edit(R.id.tilAbn), get(R.id.tilEmail), get(R.id.tilPhone), get(R.id.tilPassword), get(R.id.tilAbn),
                edit(R.id.tilContactName), edit(R.id.tilBusinessName), get(R.id.tilContactName), get(R.id.tilBusinessName),
                checked(R.id.cbExistingAccount), edit(R.id.tilStreetAddress), get(R.id.tilStreetAddress), edit(R.id.tilSuburb),
                get(R.id.tilSuburb), edit(R.id.tilPostcode), get(R.id.tilPostcode), null, checked(R.id.cbReceiveMail));
    }

    <T extends View> T get(int id) {
        // The type is inferred at each call, so a view of another type fails with
        // ClassCastException there.
        return view.findViewById(id);
    }

    EditText edit(int layout) {
        // Takes a TextInputLayout's ID and returns the EditText inside it.
        return this.<TextInputLayout>get(layout).getEditText();
    }

    boolean checked(int id) {
        return this.<CheckBox>get(id).isChecked();
    }

    @Override
    public void setError(EditText editText, String error, TextInputLayout textInputLayout) {
        hideProgressbar();
        textInputLayout.setError(error);
        editText.requestFocus();
    }

    @Override
    public void noInternet() {
        // Goes through showMessage, which also hides the progress bar.
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void goNext() {
        showMessage(getString(R.string.register_success));
        // After the toast, the screen goes back in the login screen's container.
        onBackPress(R.id.activity_login_framelayout);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }
}
