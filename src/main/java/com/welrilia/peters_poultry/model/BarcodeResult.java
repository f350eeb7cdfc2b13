/*
 * Barcode lookup reply carrying a product code. It does not extend BaseResponse and declares its
 * own ResponseCode as an Integer, so string tests such as contains do not apply to it.
 */
package com.welrilia.peters_poultry.model;

public class BarcodeResult {
    private Integer ResponseCode;
    private String Message;
    private Result Result;

    public Integer getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private String ProductCode;

        public String getProductCode() { return ProductCode; }
    }
}
