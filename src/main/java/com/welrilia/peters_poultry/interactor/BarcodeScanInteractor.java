/*
 * Declares the barcode scan call, which takes the scan parameters and returns its result through
 * the given presenter.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.BarcodeScanInputParam;
import com.welrilia.peters_poultry.presentor.BarcodeScanPresentor;

public interface BarcodeScanInteractor {
    void onBarcodeScan(Activity activity, BarcodeScanInputParam param, BarcodeScanPresentor barcodeScanPresentor);
}
