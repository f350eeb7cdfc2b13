/*
 * Reply listing invoices by number, date, amount and file path, next to the inherited code and
 * message.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetInvoicesResponse extends BaseResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

    public static class Result {
        private String InvoiceNumber;
        /**
         * The date is kept as a String exactly as received; nothing here parses it.
         */
        private String InvoiceDate;
        /**
         * This is a boxed Double, so check it for null before unboxing, which would otherwise
         * throw NullPointerException.
         */
        private Double Amount;
        private String InvoicePath;

        public String getInvoiceNumber() {
            return InvoiceNumber;
        }

        public String getInvoiceDate() {
            return InvoiceDate;
        }

        public Double getAmount() {
            return Amount;
        }

        public String getInvoicePath() {
            return InvoicePath;
        }
    }
}
