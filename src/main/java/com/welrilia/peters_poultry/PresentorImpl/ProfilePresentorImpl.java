/*
 * Fetches a user or customer profile for the profile screen and passes the outcome to the view.
 * getProfile checks connectivity, builds a ProfileParam from stored preferences and the caller's
 * arguments, and hands it to an interactor with this object as the callback. The interactor
 * answers through onSuccess or onFail on this same object. Results go straight to the view, and
 * the first result's messages, when there are any, are wrapped in a MessageAdapter for the view.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.MessageAdapter;
import com.welrilia.peters_poultry.interactor.ProfileScreenInteractor;
import com.welrilia.peters_poultry.interactorimpl.ProfileInteractorImpl;
import com.welrilia.peters_poultry.model.ProfileParam;
import com.welrilia.peters_poultry.model.ProfileResponse;
import com.welrilia.peters_poultry.presentor.ProfilePresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.view.ProfileView;

import java.util.List;

public class ProfilePresentorImpl implements ProfilePresentor, ProfilePresentor.OnComplete {

    Activity activity;
    ProfileView profileView;
    ProfileScreenInteractor interactor;

    public ProfilePresentorImpl(Activity activity, ProfileView profileView) {
        this.activity = activity;
        this.profileView = profileView;
        // The interactor is created here, so each presenter instance talks to its own
        // ProfileInteractorImpl.
        interactor = new ProfileInteractorImpl();
    }

    @Override
    public void getProfile(boolean isRepUser, Integer customerId) {
        if (CommonUtils.isOnline(activity)) {
            ProfileParam profileParam = new ProfileParam();
            profileParam.setUserID(PreferenceHandler.readString(activity, PreferenceHandler.UID, "0"));
            // A positive customerId from the caller wins. Zero or a negative value falls back to
            // the stored CUSTOMER_ID, which is itself 0 when unset. For example, getProfile(true,
            // 0) requests the stored customer.
            if (customerId>0)
                            profileParam.setCustomerID(customerId);
            else profileParam.setCustomerID(PreferenceHandler.readInteger(activity, PreferenceHandler.CUSTOMER_ID, 0));
            profileParam.setRepUser(isRepUser);
            // Passing this as the callback routes the reply to onSuccess or onFail below.
            interactor.getProfile(activity, profileParam, this);
        } else {
            profileView.showMessage(activity.getString(R.string.no_internet));
        }
    }

    @Override
    public void getMessage() {

    }

    @Override
    public void onSuccess(List<ProfileResponse.Result> results) {
        profileView.showInformation(results);
        // Only the first result's messages feed the adapter, and no adapter is set when that list
        // is empty.
        if (results.get(0).getMessages().size()>0){
            profileView.setMessagesAdapter(new MessageAdapter(activity, results.get(0).getMessages(),profileView));
        }
    }

    @Override
    public void onFail(String msg) {
        profileView.showMessage(msg);
    }
}
