package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrilia.peters_poultry.PresentorImpl.ChangeForgotPasswordPresentorImpl;
import com.welrilia.peters_poultry.PresentorImpl.ForgotPresentorImpl;
import com.welrilia.peters_poultry.R;

/**
 * The password change of who forgot it, opened from the login screen: the e-mail gets a reset
 * code, then the code and a new password reset it and the login screen shows again.
 */
public class ForgotPasswordFragment extends ChangePasswordFragment {

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_forgot_password, container, false);
        view.findViewById(R.id.btnSendCode).setOnClickListener(this);
        view.findViewById(R.id.btnResetPassword).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        showProgressbar();
        if (v.getId() == R.id.btnSendCode) {
            new ForgotPresentorImpl(getActivity(), this).forgotPassword(text(R.id.edtEmail));
        } else {
            new ChangeForgotPasswordPresentorImpl(getActivity(), this)
                    .changeForgotPassword(text(R.id.edtEmail), text(R.id.edtCode), text(R.id.edtNewPassword));
        }
    }

    @Override
    public void passwordChanged() {
        super.passwordChanged();
        onBackPress(R.id.activity_login_framelayout);
    }
}
