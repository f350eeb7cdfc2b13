/*
 * Shows the user's profile screen: a welcome name, business name, account status and an enquiry
 * contact. Users whose type is not Constants.KEY_ROLE also see aged balance buckets and a customer
 * name. findViews binds the views, reads cached feature data from shared preferences and asks
 * ProfilePresentorImpl for the profile. The presenter answers through the ProfileView callbacks
 * showInformation, setMessagesAdapter or showMessage; the first and last hide the progress bar
 * started in findViews. Later taps on status and enquiry open dialogs or the dialer, using the
 * result and phone number saved by showInformation.
 */
package com.welrilia.peters_poultry.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.PresentorImpl.ProfilePresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.MessageAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.AllFeaturesResponse;
import com.welrilia.peters_poultry.model.GetCustomerFeatureResponse;
import com.welrilia.peters_poultry.model.ProfileResponse;
import com.welrilia.peters_poultry.presentor.ProfilePresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.Constants;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;
import com.welrilia.peters_poultry.view.ProfileView;

import java.util.List;

public class ProfileFragment extends BaseFragment implements ProfileView {

    private TextView txtLebelStatus, txtValueStatus, txtLebelEnquiry, txtValueEnquiry, txtLebelMessage,
            txtNoData, txtName, txtBusinessName, txtCustomerName;
    private RecyclerView rvMessages;
    private View mProfileFragment;
    private Activity mActivity;
    private String userType;
    private boolean isRepUser;
    /**
     * Number the enquiry tap dials. It comes from the profile phone or from a contact picked in
     * the dialog, and stays null until one is known.
     */
    private String mEnquiryPhoneNumber;
    ProfilePresentor profilePresentor;
    /**
     * First profile result, passed to the account dialog; null until showInformation receives a
     * non-empty list.
     */
    private ProfileResponse.Result mProfileResult;
    /**
     * Customer ID taken from the arguments; 0 when the argument is absent, which selects the
     * side-menu header layout.
     */
    private int mCustomerId = 0;
    private TextView  txt30,txtCurrentBalance,txt60,txt90,txt120,txtTotal;
    private AllFeaturesResponse allFeaturesResponse;
    private GetCustomerFeatureResponse customerFeatures;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // The view is inflated once and reused when the fragment's view is recreated. findViews
        // still runs each time, so the cache is read again and the profile requested again.
        if (mProfileFragment == null)
            mProfileFragment = inflater.inflate(R.layout.frag_profile, null);
        findViews();
        return mProfileFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // showInformation reads strings and colours through mActivity, so it depends on the
        // presenter's reply arriving after this point.
        mActivity = getActivity();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txtValueStatus:
                // mProfileResult is null if no profile has arrived yet.
                CommonUtils.showAccountDetailsDialog(getActivity(),mProfileResult);
                break;

            case R.id.txtValueEnquiry:
                // The contact dialog appears only when the cached feature flag is true and cached
                // contact details are non-empty. Every other case, including missing cache data,
                // dials the enquiry number instead.
                if (allFeaturesResponse != null
                        && allFeaturesResponse.getResult() != null && allFeaturesResponse.getResult().getShowContactDetails() != null && allFeaturesResponse.getResult().getShowContactDetails()) {
                    //work here to show contact dialog on click
                    if (customerFeatures != null
                            && customerFeatures.getResult() != null && customerFeatures.getResult().getContactDetails() != null && customerFeatures.getResult().getContactDetails().size() > 0) {
                        CommonUtils.showContactDetailsDialog(getActivity(), customerFeatures.getResult().getContactDetails() ,this);
                    }else {
                        call_action();
                    }
                }else {
                    call_action();
                }

                break;

            default:
                break;
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, without placing the call. Without a
     * number, a message is shown instead.
     */
    private void call_action() {
        if (mEnquiryPhoneNumber != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEnquiryPhoneNumber)));
        } else {
            showMessage(getString(R.string.no_number_available));
        }
    }

    private void findViews() {
        hideSearchBar();
        setHeaderBarTitle(getString(R.string.frag_profile_title));
        if (getArguments() != null)
            mCustomerId = getArguments().getInt("KEY_CUSTOMER_ID");
        // A positive customer ID gives a back arrow and hides the cart, logout and search menus.
        // Otherwise the side-menu icon and the cart and option menus are shown.
        if (mCustomerId > 0) {
            setHeaderBarleftIcon(R.drawable.back);
            hideMenuCartIcon();
            hideLogoutMenu();
            hideSearchMenu();
        } else {
            setHeaderBarleftIcon(R.drawable.ic_sidemenu_menu);
            showMenuCartIcon();
            showOptionMenu();
            hideSaveIcon();
            hideLogoutMenu();
            hideRightIcon();
        }
        // Both cached objects may be null; onClick and showInformation check them before use.
        allFeaturesResponse = (AllFeaturesResponse) Utilities.getInstance(getActivity()).readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_FEATURE);
        customerFeatures = (GetCustomerFeatureResponse) Utilities.getInstance(getActivity()).readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_CUSTOMER_FAETURE);
        txtName = mProfileFragment.findViewById(R.id.txtName);
        txtLebelStatus = mProfileFragment.findViewById(R.id.txtLebelStatus);
        txtValueStatus = mProfileFragment.findViewById(R.id.txtValueStatus);
        txtLebelEnquiry = mProfileFragment.findViewById(R.id.txtLebelEnquiry);
        txtValueEnquiry = mProfileFragment.findViewById(R.id.txtValueEnquiry);
        txtLebelMessage = mProfileFragment.findViewById(R.id.txtLebelMessage);
        rvMessages = mProfileFragment.findViewById(R.id.rvMessages);
        txtNoData = mProfileFragment.findViewById(R.id.txtNoData);
        txtBusinessName = mProfileFragment.findViewById(R.id.txtBusinessName);
        txtCustomerName = mProfileFragment.findViewById(R.id.txtCustomerName);
        txt30 = mProfileFragment.findViewById(R.id.txt_profile_30);
        txtCurrentBalance = mProfileFragment.findViewById(R.id.txt_profile_current);
        txt60 = mProfileFragment.findViewById(R.id.txt_profile_60);
        txt90 = mProfileFragment.findViewById(R.id.txt_profile_90);
        txt120 = mProfileFragment.findViewById(R.id.txt_profile_120);
        txtTotal = mProfileFragment.findViewById(R.id.txt_profile_total);
        txtValueEnquiry.setOnClickListener(this);
        txtName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular_0.ttf"));
        txtLebelStatus.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular_0.ttf"));
        txtLebelEnquiry.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular_0.ttf"));
        txtLebelMessage.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular_0.ttf"));
        txtValueStatus.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular_0.ttf"));
        txtValueEnquiry.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular_0.ttf"));

        // An unset user type reads as an empty string, so it never matches KEY_ROLE.
        userType = PreferenceHandler.readString(getActivity(),
                PreferenceHandler.USER_TYPE, "");
        // isRepUser is true for every user type except KEY_ROLE, including the empty default. It
        // is passed to the presenter together with mCustomerId.
        if (userType.equals(Constants.KEY_ROLE)) {
            isRepUser = false;
        } else {
            isRepUser = true;
        }
        // Stays visible until showInformation or showMessage hides it.
        showProgressbar();
        profilePresentor = new ProfilePresentorImpl(getActivity(), this);
        profilePresentor.getProfile(isRepUser,mCustomerId);

    }

    @Override
    public void showMessage(String message) {
        // Called on presenter errors too, so it also ends the loading state.
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);

    }

    @Override
    public void showInformation(List<ProfileResponse.Result> profileDetails) {
        if (profileDetails.size() > 0) {
            mProfileResult = profileDetails.get(0);
        }
        hideProgressbar();

        // KEY_ROLE users are greeted by first name only. Every other user is greeted by the sales
        // rep name and also gets the balance buckets and the customer line.
        if (userType.equals(Constants.KEY_ROLE)) {
            if (profileDetails.get(0).getFirstname() != null) {
                // Two spans are built: the welcome label in walkthrough_color, then the
                // title-cased name appended in colorPrimary.
                Spannable word = new SpannableString(mActivity.getString(R.string.lebelWelcome) + " ");
                word.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.walkthrough_color)), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtName.setText(word);

                Spannable wordTwo = new SpannableString(Utilities.toTitleCase(profileDetails.get(0).getFirstname()));
                wordTwo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorPrimary)), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtName.append(wordTwo);
            }
        } else {
            if (profileDetails.get(0).getSalesrep() != null && !profileDetails.get(0).getSalesrep().isEmpty()) {
                Spannable word = new SpannableString(mActivity.getString(R.string.lebelWelcome) + " ");
                word.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.walkthrough_color)), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtName.setText(word);
                Spannable wordTwo = new SpannableString(Utilities.toTitleCase((profileDetails.get(0).getSalesrep())));
                wordTwo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorPrimary)), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtName.append(wordTwo);
            }
            // The other buckets are read only when the current balance and the cached feature
            // result are set. Each shows the currency prefix followed by the formatted amount,
            // or - when it is missing.
            if(profileDetails.get(0).getCurrentBalance() != null && allFeaturesResponse != null && allFeaturesResponse.getResult() != null){
                // Only the current balance uses Utilities.getFormatedNumber on its string form;
                // the other buckets go through CommonUtils.amount.
                txtCurrentBalance.setText(allFeaturesResponse.getResult().getCurrency() + Utilities.getFormatedNumber(profileDetails.get(0).getCurrentBalance().toString()));
                txt30.setText(allFeaturesResponse.getResult().getCurrency() + CommonUtils.amount(profileDetails.get(0).getBal30Days()));
                txt60.setText(allFeaturesResponse.getResult().getCurrency() + CommonUtils.amount(profileDetails.get(0).getBal60Days()));
                txt90.setText(allFeaturesResponse.getResult().getCurrency() + CommonUtils.amount(profileDetails.get(0).getBal90Days()));
                txt120.setText(allFeaturesResponse.getResult().getCurrency() + CommonUtils.amount(profileDetails.get(0).getBal120PlusDays()));
                txtTotal.setText(allFeaturesResponse.getResult().getCurrency() + CommonUtils.amount(profileDetails.get(0).getTotalBalance()));
            }

            // Within this branch the role check always holds, so the first name alone decides.
            // Without a first name, the name saved under CUSTOMER_NAME is shown, or an empty name
            // if none was saved.
            if (!userType.equals(Constants.KEY_ROLE) && profileDetails.get(0).getFirstname() != null) {
                Spannable word = new SpannableString(mActivity.getString(R.string.customer) + " ");
                word.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.walkthrough_color)), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtCustomerName.setText(word);

                Spannable wordTwo = new SpannableString(Utilities.toTitleCase(profileDetails.get(0).getFirstname()));
                wordTwo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorPrimary)), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtCustomerName.append(wordTwo);
            }else {
                Spannable word = new SpannableString(mActivity.getString(R.string.customer) + " ");
                word.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.walkthrough_color)), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtCustomerName.setText(word);
                Spannable wordTwo = new SpannableString(PreferenceHandler.readString(getActivity(),"CUSTOMER_NAME",""));
                wordTwo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorPrimary)), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtCustomerName.append(wordTwo);
            }

            txtCustomerName.setVisibility(View.VISIBLE);

        }

        // A null phone leaves any earlier number in place for call_action.
        if (profileDetails.get(0).getPhone() != null) {
            mEnquiryPhoneNumber = profileDetails.get(0).getPhone();
        }
        if (profileDetails.get(0).getBusinessName() != null) {
            txtBusinessName.setText(profileDetails.get(0).getBusinessName());
        }
        // Shows on hold only when DebtorOnHold is true; null or false shows the current label.
        txtValueStatus.setText((profileDetails == null) ? getString(R.string.title_current) : (profileDetails.get(0).getDebtorOnHold() == null) ? getString(R.string.title_current) : (profileDetails.get(0).getDebtorOnHold()) ? getString(R.string.on_hold) : getString(R.string.title_current));
        // Attached only once data has arrived, rather than in findViews.
        txtValueStatus.setOnClickListener(this);
    }

    @Override
    public void setMessagesAdapter(MessageAdapter adapter) {
        // Hides the no-data text and shows the list with a vertical divider between rows.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvMessages.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvMessages.setLayoutManager(llm);
        txtNoData.setVisibility(View.GONE);
        rvMessages.setVisibility(View.VISIBLE);
        rvMessages.setAdapter(adapter);
    }

    @Override
    public void getMessageDetail(String messageDetail) {
        // The detail text travels to MessageDetailFragment under Constants.MESSAGE_DETAIL, which
        // is shown in the main container frame.
        Bundle bundle = new Bundle();
        bundle.putString(Constants.MESSAGE_DETAIL, messageDetail);
        Fragment messageDetailFragment = new MessageDetailFragment();
        messageDetailFragment.setArguments(bundle);
        replaceFragment(R.id.activity_main_container_frame,
                messageDetailFragment,
                MessageDetailFragment.class.getSimpleName(), true,
                getActivity());
    }

    @Override
    public void sendEmail(String address, Dialog dialog) {
        // The contact dialog is closed before the mail app opens.
        dialog.dismiss();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("message/rfc822");
        emailIntent.setData(Uri.parse("mailto:"));

        // The picked address fills the recipient field, and the intent is limited to the single
        // app package named below.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        emailIntent.setPackage("com.google.android.gm");
        startActivity(emailIntent);
    }

    @Override
    public void callConnect(String number, Dialog dialog) {
        dialog.dismiss();
        // The picked number replaces the profile phone, so later enquiry taps dial it too.
        mEnquiryPhoneNumber = number;
        call_action();
    }
}
