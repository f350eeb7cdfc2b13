/*
 * Shows a fixed web page in a WebView, with JavaScript enabled, inside the login flow.
 * initializeComponents shows the progress bar, attaches myWebClient and starts the load.
 * myWebClient hides the bar when a page finishes, and the header back icon steps back within the
 * login frame.
 */
package com.welrilia.peters_poultry.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.base.BaseFragment;

public class PrivacyPolicyFragment extends BaseFragment {

    private View mPrivacyPolicyView;
    private WebView wbPrivacy;
    private ImageView fragHeaderBackIcon;

    @Override
    public View setContentView(LayoutInflater inflater,
                               ViewGroup container, Bundle savedInstanceState) {
        mPrivacyPolicyView = inflater.inflate(R.layout.frag_privacy_policy, null);
        initializeComponents();
        return mPrivacyPolicyView;
    }

    private void initializeComponents(){
        wbPrivacy = mPrivacyPolicyView.findViewById(R.id.wbPrivacy);
        fragHeaderBackIcon = mPrivacyPolicyView.findViewById(R.id.frag_header_back_icon);
        // Shown before loading starts; only myWebClient.onPageFinished hides it again.
        showProgressbar();
        // Attached before loadUrl so the first page's finish already reaches onPageFinished.
        wbPrivacy.setWebViewClient(new myWebClient());
        wbPrivacy.getSettings().setJavaScriptEnabled(true);
        wbPrivacy.loadUrl("https://www.company.example/press/");
        fragHeaderBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation is scoped to the login activity's frame layout.
                onBackPress(R.id.activity_login_framelayout);
            }
        });

    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each tapped link in this WebView instead of handing it to another app;
            // returning true stops the default handling.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressbar();
        }
    }
}
