package com.welrilia.peters_poultry.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.fragment.ForgotPasswordFragment;
import com.welrilia.peters_poultry.fragment.PrivacyPolicyFragment;
import com.welrilia.peters_poultry.fragment.RegisterFragment;

/**
 * The launcher. Sign-in itself is not part of this code: its plain stand-in, Continue, opens the
 * main screen as the user whose ids are already stored in preferences. The other buttons open
 * the screens that need no signed-in user.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.btnContinue).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        findViewById(R.id.btnRegister).setOnClickListener(v -> open(new RegisterFragment()));
        findViewById(R.id.btnForgotPassword).setOnClickListener(v -> open(new ForgotPasswordFragment()));
        findViewById(R.id.btnPrivacyPolicy).setOnClickListener(v -> open(new PrivacyPolicyFragment()));
    }

    private void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_login_framelayout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }
}
