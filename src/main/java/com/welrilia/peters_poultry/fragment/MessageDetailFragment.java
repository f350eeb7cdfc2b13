/*
 * Shows the full text of one message, passed in the fragment's arguments under MESSAGE_DETAIL,
 * with a messages title and a back icon in the header bar.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.utils.Constants;

/**
 * Shows the whole text of a profile message; the back icon returns to the profile.
 */
public class MessageDetailFragment extends BaseFragment {

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_message_detail, container, false);
        setHeaderBarTitle(getString(R.string.label_messages));
        // Arguments must be set before the view is built, because the text line below reads them
        // with no null check.
        setHeaderBarleftIcon(R.drawable.back);
        ((TextView) view.findViewById(R.id.txtMessageDetail)).setText(getArguments().getString(Constants.MESSAGE_DETAIL));
        return view;
    }
}
