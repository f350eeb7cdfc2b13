/*
 * Lets the signed-in user change the password by typing the old and new ones. A button tap shows
 * the progress bar and hands both fields to a new ChangePasswordPresentorImpl. Success and failure
 * both end in showMessage, which hides the bar and shows a long toast.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.welrilia.peters_poultry.PresentorImpl.ChangePasswordPresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.view.ChangePasswordView;

/**
 * Side-menu screen: the signed-in user changes the password, giving the old one.
 */
public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {
    /**
     * Holds the inflated layout so text() can read the password fields when the button is tapped.
     */
    View view;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_change_password, container, false);
        setHeaderBarTitle(getString(R.string.title_change_password));
        setHeaderBarleftIcon(R.drawable.ic_sidemenu_menu);
        view.findViewById(R.id.btnChangePassword).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The progress bar is hidden again only in showMessage, so every presenter outcome needs
        // to reach it.
        showProgressbar();
        // A new presenter is built on every tap. Each one holds this fragment as its view for its
        // own request.
        new ChangePasswordPresentorImpl(getActivity(), this).changePassword(text(R.id.edtOldPassword), text(R.id.edtNewPassword));
    }

    String text(int id) {
        return ((EditText) view.findViewById(id)).getText().toString();
    }

    @Override
    public void passwordChanged() {
        // Goes through showMessage rather than straight to a toast so that the progress bar is
        // hidden on success too.
        showMessage(getString(R.string.password_changed));
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }
}
