package com.welrilia.peters_poultry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.fragment.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.BackendStub;

/**
 * The app's run (README): starts the backend stand-in, stores the signed-in user (-Duid, a user
 * of stubs/data/seed.json) and the host setting, launches the login screen, presses Continue and
 * prints what the main screen shows. Not part of the test suite: run it with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        BackendStub stub = BackendStub.start(Integer.getInteger("port", 0));
        try {
            MainActivity main = AppTestBase.startApp(RuntimeEnvironment.getApplication(), stub, System.getProperty("uid", "c-1001"));
            ProfileFragment profile = AppTestBase.waitForScreen(main, ProfileFragment.class);
            AppTestBase.waitUntil(() -> !AppTestBase.text(profile.getView(), R.id.txtBusinessName).isEmpty());
            System.out.println("== " + AppTestBase.text(main.findViewById(android.R.id.content), R.id.header_title) + " ==");
            profile.getView().findViewById(R.id.rvMessages).layout(0, 0, 1000, 2000);
            print(profile.getView());
        } finally {
            stub.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
