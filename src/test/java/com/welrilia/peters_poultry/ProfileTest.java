/*
 * Checks the profile screen for two customers and a rep, along with its account dialog, enquiry
 * contacts and message list, and the login screen's privacy page, all under Robolectric against
 * the backend stub. Each profile test starts the app for one user id and waits in profile() for
 * the status text before it asserts. Intents the app starts are read back through shadowOf and are
 * never launched.
 */
package com.welrilia.peters_poultry;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.activity.LoginActivity;
import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.fragment.MessageDetailFragment;
import com.welrilia.peters_poultry.fragment.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Profile and privacy policy. */
public class ProfileTest extends AppTestBase {

    private View profile(MainActivity main) {
        ProfileFragment profile = waitForScreen(main, ProfileFragment.class);
        // Waiting on the status text holds the assertions back until the profile's data has been
        // shown.
        waitUntil(() -> !text(profile.getView(), R.id.txtValueStatus).isEmpty());
        return profile.getView();
    }

    @Test
    public void customerProfile() {
        View profile = profile(startApp("c-1001"));
        assertEquals("Welcome Jane Citizen", text(profile, R.id.txtName));
        assertEquals("Current", text(profile, R.id.txtValueStatus));
        assertEquals(View.GONE, profile.findViewById(R.id.txtCustomerName).getVisibility());
    }

    @Test
    public void onHoldWithNothing() {
        View profile = profile(startApp("c-1002"));
        assertEquals("On hold", text(profile, R.id.txtValueStatus));
        // c-1002 has no messages, so the empty notice shows; with no phone number, the enquiry
        // only shows a toast.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.txtNoData).getVisibility());
        profile.findViewById(R.id.txtValueEnquiry).performClick();
        assertEquals("No phone number is available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusOpensAccountDetails() {
        profile(startApp("c-1001")).findViewById(R.id.txtValueStatus).performClick();
        // android.R.id.message is the standard AlertDialog text view, which holds the account
        // details.
        assertTrue(text(waitForDialog().getWindow().getDecorView(), android.R.id.message).contains("Business: Harbour Cafe\nCredit limit: 5,000.00"));
    }

    @Test
    public void enquiryOffersTheContacts() {
        MainActivity main = startApp("c-1001");
        View enquiry = profile(main).findViewById(R.id.txtValueEnquiry);
        enquiry.performClick();
        // Choice 0 dials through a tel: URI; choice 1 starts an e-mail intent whose EXTRA_EMAIL
        // holds the address.
        pick(0);
        assertEquals("tel:0291110000", shadowOf(main).getNextStartedActivity().getDataString());
        enquiry.performClick();
        pick(1);
        assertEquals("orders@poultry.example", shadowOf(main).getNextStartedActivity().getStringArrayExtra("android.intent.extra.EMAIL")[0]);
    }

    @Test
    public void repWithoutContactFeatureDials() {
        // An empty features answer leaves no contact options, so the rep's enquiry dials at once
        // without offering a choice.
        stub.on("getAllFeatures", (body, query) -> stubs.BackendStub.ok("", null));
        MainActivity main = startApp("r-2001");
        View profile = profile(main);
        assertEquals("Customer Jane Citizen", text(profile, R.id.txtCustomerName));
        profile.findViewById(R.id.txtValueEnquiry).performClick();
        assertEquals("tel:0298765432", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void messageOpensItsText() {
        MainActivity main = startApp("c-1001");
        RecyclerView list = profile(main).findViewById(R.id.rvMessages);
        // A layout pass makes the list bind its rows; findViewHolderForAdapterPosition returns
        // null for a position that has no bound holder.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(text(waitForScreen(main, MessageDetailFragment.class).getView(), R.id.txtMessageDetail).startsWith("We close"));
        // The header's left icon goes back, and profile() then shows that the profile screen has
        // returned and loaded.
        main.findViewById(R.id.header_left_icon).performClick();
        profile(main);
    }

    @Test
    public void privacyPolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnPrivacyPolicy).performClick();
        // Idling the main looper runs the posted work that shows the privacy page.
        shadowOf(getMainLooper()).idle();
        WebView web = login.findViewById(R.id.wbPrivacy);
        View progress = login.findViewById(R.id.progress_bar);
        assertEquals("https://www.company.example/press/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The shadow WebView only records the URL and never finishes a page, so the finished
        // callback is fired by hand to hide the progress bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        assertEquals(View.GONE, progress.getVisibility());
        login.findViewById(R.id.frag_header_back_icon).performClick();
        shadowOf(getMainLooper()).idle();
        // After going back, the privacy WebView is no longer in the view tree.
        assertNull(login.findViewById(R.id.wbPrivacy));
    }
}
