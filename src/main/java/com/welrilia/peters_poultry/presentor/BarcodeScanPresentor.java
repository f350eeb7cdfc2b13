/*
 * Callback pair for a barcode check: a BarcodeResult on success, a message string on failure.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.BarcodeResult;

public interface BarcodeScanPresentor {
    void onVerifyBarcodeSuccess(BarcodeResult barcodeResult);

    void onVerifyBarcodeFailure(String message);
}
