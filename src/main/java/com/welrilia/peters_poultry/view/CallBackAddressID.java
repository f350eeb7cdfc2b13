package com.welrilia.peters_poultry.view;

/**
 * Answer of the address picker dialog: the chosen address id, or a cancel.
 */
public interface CallBackAddressID {
    void update(long addressID);

    void onCancelListener();
}
