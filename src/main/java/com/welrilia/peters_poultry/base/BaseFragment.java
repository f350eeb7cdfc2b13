package com.welrilia.peters_poultry.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrilia.peters_poultry.R;

import java.util.function.Consumer;

/**
 * Base of every screen: it inflates through setContentView and drives the hosting activity's
 * header bar (title, icons, cart count) and progress bar. An activity without a header simply
 * lacks those views, and the header calls then do nothing.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    private View header(int id) {
        Activity activity = getActivity();
        return activity == null ? null : activity.findViewById(id);
    }

    private void setVisible(int id, boolean visible) {
        View view = header(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setHeaderBarTitle(String title) {
        TextView view = (TextView) header(R.id.header_title);
        if (view != null) {
            view.setText(title);
        }
    }

    /** Shows the icon on the left; R.drawable.back makes it go back, any other opens the menu. */
    public void setHeaderBarleftIcon(int drawable) {
        ImageView view = (ImageView) header(R.id.header_left_icon);
        if (view != null) {
            view.setImageResource(drawable);
            view.setTag(drawable);
        }
    }

    public void setCartCount(Integer count) {
        TextView view = (TextView) header(R.id.header_cart_count);
        if (view != null) {
            view.setText(String.valueOf(count == null ? 0 : count));
        }
    }

    public void showMenuCartIcon() {
        setVisible(R.id.header_cart, true);
    }

    public void hideMenuCartIcon() {
        setVisible(R.id.header_cart, false);
    }

    public void showOptionMenu() {
        setVisible(R.id.header_option, true);
    }

    public void hideLogoutMenu() {
        setVisible(R.id.header_logout, false);
    }

    public void hideSearchBar() {
        setVisible(R.id.header_search_bar, false);
    }

    public void hideSearchMenu() {
        setVisible(R.id.header_search, false);
    }

    public void hideSaveIcon() {
        setVisible(R.id.header_save, false);
    }

    public void hideRightIcon() {
        setVisible(R.id.header_right_icon, false);
    }

    public void showDownloadMenu() {
        setVisible(R.id.header_download, true);
    }

    public void hideDownloadMenu() {
        setVisible(R.id.header_download, false);
    }

    public void showProgressbar() {
        setVisible(R.id.progress_bar, true);
    }

    public void hideProgressbar() {
        setVisible(R.id.progress_bar, false);
    }

    public void showToast(String message, int duration) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, duration).show();
        }
    }

    /** Puts the fragment into the container, on the back stack when asked. */
    public void replaceFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack, Activity activity) {
        androidx.fragment.app.FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /** A dialog with one text field (android.R.id.edit); OK hands its text on. */
    protected void askText(int title, Consumer<String> then) {
        EditText input = new EditText(getActivity());
        input.setId(android.R.id.edit);
        new AlertDialog.Builder(getActivity()).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> then.accept(input.getText().toString())).show();
    }

    /** Returns to the screen below this one in the container's activity. */
    public void onBackPress(int containerId) {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
