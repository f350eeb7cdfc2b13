package com.welrilia.peters_poultry.model;

public class BarcodeScanInputParam {
    private Integer CustomerID;
    private String Barcode;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setBarcode(String Barcode) { this.Barcode = Barcode; }
}
