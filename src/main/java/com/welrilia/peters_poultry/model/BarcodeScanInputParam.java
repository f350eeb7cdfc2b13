package com.welrilia.peters_poultry.model;

/**
 * Request body for a barcode scan.
 */
public class BarcodeScanInputParam {
}
