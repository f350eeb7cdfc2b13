/*
 * Holds a profile reply: Result is a list of account summaries, each with contact details, a hold
 * flag, balances split by age, a total, a credit limit, trading terms and a list of Message
 * entries with subject and text. Getters only; every value, lists included, stays null until
 * filled from outside.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class ProfileResponse extends BaseResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

    public static class Result {
        private String Firstname;
        private String Salesrep;
        private String Phone;
        private String BusinessName;
        /**
         * Boxed Boolean, so null is possible besides true and false; unboxing it in a condition
         * throws NullPointerException when null.
         */
        private Boolean DebtorOnHold;
        private Double CurrentBalance;
        private Double Bal30Days;
        private Double Bal60Days;
        private Double Bal90Days;
        private Double Bal120PlusDays;
        /**
         * TotalBalance is read as sent; the class never sums CurrentBalance and the aged Bal
         * fields, so code wanting a total from them adds them itself, each possibly null.
         */
        private Double TotalBalance;
        private Double CreditLimit;
        private String TradingTerms;
        private List<Message> Messages;

        public String getFirstname() {
            return Firstname;
        }

        public String getSalesrep() {
            return Salesrep;
        }

        public String getPhone() {
            return Phone;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public Boolean getDebtorOnHold() {
            return DebtorOnHold;
        }

        public Double getCurrentBalance() {
            return CurrentBalance;
        }

        public Double getBal30Days() {
            return Bal30Days;
        }

        public Double getBal60Days() {
            return Bal60Days;
        }

        public Double getBal90Days() {
            return Bal90Days;
        }

        public Double getBal120PlusDays() {
            return Bal120PlusDays;
        }

        public Double getTotalBalance() {
            return TotalBalance;
        }

        public Double getCreditLimit() {
            return CreditLimit;
        }

        public String getTradingTerms() {
            return TradingTerms;
        }

        public List<Message> getMessages() {
            return Messages;
        }
    }

    public static class Message {
        private String Subject;
        private String MessageText;

        public String getSubject() {
            return Subject;
        }

        public String getMessageText() {
            return MessageText;
        }
    }
}
