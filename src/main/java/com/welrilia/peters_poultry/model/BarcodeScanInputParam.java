/*
 * Request body holding a single barcode string, null until set.
 */
package com.welrilia.peters_poultry.model;

public class BarcodeScanInputParam {
    private String Barcode;

    public void setBarcode(String Barcode) { this.Barcode = Barcode; }
}
