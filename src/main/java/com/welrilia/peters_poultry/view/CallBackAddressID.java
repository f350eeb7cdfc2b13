/*
 * Receives the address dialog's outcome: the chosen address id, or a cancel.
 */
package com.welrilia.peters_poultry.view;

public interface CallBackAddressID {
    void update(long addressID);

    void onCancelListener();
}
