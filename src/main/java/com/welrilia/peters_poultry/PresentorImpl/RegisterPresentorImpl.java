/*
 * Validates the registration form and, once every check passes, sends a RegistrationParam through
 * RegisterInteractorImpl, which reports back through onSucess or onFail. Validation is one nested
 * chain with a fixed order: contact name, email, phone, street address, suburb, postcode,
 * password, then the isReceiveMailChecked flag. Only the first failing field gets an error through
 * registerView.setError, and later fields are not looked at until earlier ones pass. All field
 * layouts are cleared before the connectivity check, and when offline the view's noInternet is
 * called instead of validating.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactor.RegisterInteractor;
import com.welrilia.peters_poultry.interactorimpl.RegisterInteractorImpl;
import com.welrilia.peters_poultry.model.RegistrationParam;
import com.welrilia.peters_poultry.presentor.RegisterPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.Constants;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;
import com.welrilia.peters_poultry.view.RegisterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegisterPresentorImpl implements RegisterPresentor, RegisterPresentor.OnComplete {
    private Activity activity;
    private RegisterView registerView;
    private RegisterInteractor registerInteractor;

    public RegisterPresentorImpl(Activity activity, RegisterView registerView) {
        this.activity = activity;
        this.registerView = registerView;
        // The interactor is built here rather than passed in, so this presenter always registers
        // through RegisterInteractorImpl.
        registerInteractor = new RegisterInteractorImpl();
    }

    @Override
    public void validate(EditText _emailText, EditText _phoneText, EditText _passwordText, EditText _abnText,
                         TextInputLayout emailTextLayout,
                         TextInputLayout phoneTextLayout,
                         TextInputLayout passwordTextLayout,
                         TextInputLayout abnTextLayout,
                         EditText mContactNameText, EditText mBusinessNameText,
                         TextInputLayout inputLayoutContactName, TextInputLayout inputLayoutBusinessName,
                         boolean cb_existing_account, EditText mStreetAddressText, TextInputLayout streetAddTextLayout,
                         EditText mSuburbText, TextInputLayout suburbTextLayout, EditText mPostCodeText, TextInputLayout postcodeTextLayout, LatLng latLng, boolean isReceiveMailChecked) {

        // Earlier errors are cleared first so a corrected field does not keep a stale message.
        emailTextLayout.setError(null);
        passwordTextLayout.setError(null);
        phoneTextLayout.setError(null);
        abnTextLayout.setError(null);
        inputLayoutContactName.setError(null);
        inputLayoutBusinessName.setError(null);
        streetAddTextLayout.setError(null);
        suburbTextLayout.setError(null);
        postcodeTextLayout.setError(null);
        // Offline short-circuits every field check, so the only visible effect before noInternet
        // is that the layouts have been cleared.
        if (CommonUtils.isOnline(activity)) {
            // An empty contact name is rejected by the outermost else, with the same message that
            // a one-word name gets.
            if (mContactNameText.getText().toString().length() > 0) {
                // The contact name must contain at least two words
                List<String> myList = new ArrayList<String>(Arrays.asList(mContactNameText.getText().toString().trim().split(" ")));
                // The text is trimmed and then split on single spaces. "Jo Smith" gives 2 parts
                // and passes, while "Jo" gives 1 and fails. A name of only spaces trims to "" and
                // splits into one empty part, so it fails too. "Jo  Smith" with two spaces gives 3
                // parts and passes.
                if (myList.size()<2){
                    registerView.setError(mContactNameText,activity.getString(R.string.validate_contact_name),inputLayoutContactName);
                }else{
                    if (_emailText.getText().toString().length() > 0) {
                        // Format checking is left to Utilities.isValidEmail. An empty email is
                        // caught one level up with a different message, validate_email.
                        if (Utilities.isValidEmail(_emailText.getText().toString())) {
                            if (_phoneText.getText().length() > 0) {
                                // The phone must have more than 9 characters and start with "0".
                                // "0412345678" (10 characters) passes. "412345678" fails on the
                                // prefix and "041234567" (9 characters) fails on length. Both
                                // failures show the same min-char message. Length counts every
                                // character in the field, spaces included.
                                if (_phoneText.getText().length() > 9 && _phoneText.getText().toString().startsWith("0")) {
                                    // Street address, suburb and postcode are only checked for
                                    // being non-empty, each with its own message.
                                    if (mStreetAddressText.getText().toString().length() > 0) {
                                        if (mSuburbText.getText().toString().length() > 0) {
                                            if (mPostCodeText.getText().toString().length() > 0) {
                                                if (_passwordText.getText().length() > 0) {
                                                    // The password must be at least 8 characters long.
                                                    // After that, Utilities.passwordValidation applies
                                                    // its own rules. Empty, short and rule-failing
                                                    // passwords each get a distinct message on the
                                                    // password layout.
                                                    if (_passwordText.getText().length() >= 8) {
                                                        if (Utilities.passwordValidation(_passwordText.getText().toString())) {
                                                            // Only a true isReceiveMailChecked reaches the
                                                            // request build. False shows a "Please agree to the
                                                            // terms" toast instead of marking a field, so that
                                                            // same flag is what is sent as JoinMailingList.
                                                            if (isReceiveMailChecked) {

                                                                // Both branches build the same set of fields.
                                                                // cb_existing_account reaches the request only
                                                                // through setExistingAccount.
                                                                if (cb_existing_account) {
                                                                    // The single password field is sent as both Password
                                                                    // and ConfirmPassword. The device token is read from
                                                                    // preferences and is empty when none was stored.
                                                                    RegistrationParam registrationParam = new RegistrationParam();
                                                                    registrationParam.setPassword(_passwordText.getText().toString());
                                                                    registrationParam.setDeviceType(Constants.DEVICE_TYPE);
                                                                    registrationParam.setDeviceToken(PreferenceHandler.readString(activity, PreferenceHandler.DEVICE_TOKEN,""));
                                                                    registrationParam.setConfirmPassword(_passwordText.getText().toString());
                                                                    registrationParam.setEmail(_emailText.getText().toString());
                                                                    // The user type id and an empty user name are fixed
                                                                    // for every registration made from this screen.
                                                                    registrationParam.setUserTypeID(4);
                                                                    registrationParam.setUserName("");
                                                                    registrationParam.setPhone(_phoneText.getText().toString());
                                                                    // The whole contact name, with all its words, goes
                                                                    // into FirstName.
                                                                    registrationParam.setFirstName(mContactNameText.getText().toString());
                                                                    registrationParam.setBusinessName(mBusinessNameText.getText().toString());
                                                                    registrationParam.setExistingAccount(cb_existing_account);
                                                                    registrationParam.setABN(_abnText.getText().toString());
                                                                    registrationParam.setStreetAddress(mStreetAddressText.getText().toString());
                                                                    registrationParam.setSuburb(mSuburbText.getText().toString());
                                                                    registrationParam.setPostcode(mPostCodeText.getText().toString());
                                                                    registrationParam.setJoinMailingList(isReceiveMailChecked);
                                                                    // Coordinates are sent as strings made by
                                                                    // concatenation, so a latitude of -33.5 becomes
                                                                    // "-33.5". With no LatLng they are left unset on the
                                                                    // param.
                                                                    if (latLng != null) {
                                                                        registrationParam.setLatitude(latLng.latitude + "");
                                                                        registrationParam.setLongitude(latLng.longitude + "");
                                                                    }
                                                                    // The reply arrives asynchronously through onSucess
                                                                    // or onFail on this presenter.
                                                                    registerInteractor.registerUser(activity, registrationParam, this);
                                                                } else {
                                                                    // Same request as the branch above, reached when
                                                                    // cb_existing_account is false.
                                                                    RegistrationParam registrationParam = new RegistrationParam();
                                                                    registrationParam.setPassword(_passwordText.getText().toString());
                                                                    registrationParam.setDeviceType(Constants.DEVICE_TYPE);
                                                                    registrationParam.setDeviceToken(PreferenceHandler.readString(activity, PreferenceHandler.DEVICE_TOKEN,""));
                                                                    registrationParam.setConfirmPassword(_passwordText.getText().toString());
                                                                    registrationParam.setEmail(_emailText.getText().toString());
                                                                    registrationParam.setUserTypeID(4);
                                                                    registrationParam.setUserName("");
                                                                    registrationParam.setPhone(_phoneText.getText().toString());
                                                                    registrationParam.setFirstName(mContactNameText.getText().toString());
                                                                    registrationParam.setBusinessName(mBusinessNameText.getText().toString());
                                                                    registrationParam.setExistingAccount(cb_existing_account);
                                                                    registrationParam.setABN(_abnText.getText().toString());
                                                                    registrationParam.setStreetAddress(mStreetAddressText.getText().toString());
                                                                    registrationParam.setSuburb(mSuburbText.getText().toString());
                                                                    registrationParam.setPostcode(mPostCodeText.getText().toString());
                                                                    registrationParam.setJoinMailingList(isReceiveMailChecked);
                                                                    if (latLng != null) {
                                                                        registrationParam.setLatitude(latLng.latitude + "");
                                                                        registrationParam.setLongitude(latLng.longitude + "");
                                                                    }
                                                                    registerInteractor.registerUser(activity, registrationParam, this);
                                                                }
                                                            } else {
                                                                Toast.makeText(activity, "Please agree to the terms", Toast.LENGTH_SHORT).show();
                                                                // Progress is hidden here because no request is sent
                                                                // on this path.
                                                                registerView.hideProgress();
                                                            }
                                                        } else {
                                                            // Reached when the password has 8 or more characters
                                                            // but Utilities.passwordValidation rejects it.
                                                            registerView.setError(_passwordText,activity.getString(R.string.hint_validate_password), passwordTextLayout);
                                                        }
                                                    } else {
                                                        registerView.setError(_passwordText,activity.getString(R.string.validate_password_min_char), passwordTextLayout);
                                                    }
                                                } else {
                                                    registerView.setError(_passwordText,activity.getString(R.string.validate_password), passwordTextLayout);
                                                }
                                            } else {
                                                registerView.setError(mPostCodeText, activity.getString(R.string.validate_postcode), postcodeTextLayout);
                                            }
                                        } else {
                                            registerView.setError(mSuburbText, activity.getString(R.string.validate_suburb), suburbTextLayout);
                                        }
                                    } else {
                                        registerView.setError(mStreetAddressText, activity.getString(R.string.validate_streetaddress), streetAddTextLayout);
                                    }
                                } else {
                                    // Covers both a phone number of 9 or fewer characters and one
                                    // that does not start with "0".
                                    registerView.setError(_phoneText, activity.getString(R.string.validate_phone_min_char), phoneTextLayout);
                                }
                            } else {
                                registerView.setError(_phoneText, activity.getString(R.string.validate_phone), phoneTextLayout);
                            }
                        } else {
                            registerView.setError(_emailText, activity.getString(R.string.alert_valid_email), emailTextLayout);
                        }
                    } else {
                        registerView.setError(_emailText, activity.getString(R.string.validate_email), emailTextLayout);

                    }

                }

            } else {
                // Reached when the contact name field is completely empty.
                registerView.setError(mContactNameText, activity.getString(R.string.validate_contact_name), inputLayoutContactName);
            }

        } else {
            this.registerView.noInternet();
        }
    }

    @Override
    public void onSucess() {
        // Called by the interactor after a successful registration. What happens next is left to
        // the view's goNext.
        registerView.goNext();
    }

    @Override
    public void onFail(String msg) {
        // The interactor's failure text is shown unchanged.
        registerView.showMessage(msg);
    }
}
