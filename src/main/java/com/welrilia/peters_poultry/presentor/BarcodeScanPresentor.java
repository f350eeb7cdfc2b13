package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.BarcodeResult;

/**
 * Barcode look-up: the interactor answers the presenter itself.
 */
public interface BarcodeScanPresentor {
    void onVerifyBarcodeSuccess(BarcodeResult barcodeResult);

    void onVerifyBarcodeFailure(String message);
}
