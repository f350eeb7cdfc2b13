package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the features, details and contacts of a customer.
 */
public class GetCustomerFeatureResponse {
    private String ResponseCode;
    private String Message;
    private Result Result;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * Features, details and contacts of a customer.
     */
    public static class Result {
        private List<CustomerFeature> CustomerFeatures;
        private List<CustomerDetail> CustomerDetails;
        private List<ContactDetail> ContactDetails;

        public List<CustomerFeature> getCustomerFeatures() {
            return CustomerFeatures;
        }

        public List<CustomerDetail> getCustomerDetails() {
            return CustomerDetails;
        }

        public List<ContactDetail> getContactDetails() {
            return ContactDetails;
        }
    }

    /**
     * One feature switch of the customer.
     */
    public static class CustomerFeature {
        private String FeatureName;
        private Boolean IsEnabled;

        public String getFeatureName() {
            return FeatureName;
        }

        public Boolean getIsEnabled() {
            return IsEnabled;
        }
    }

    /**
     * Account details of the customer.
     */
    public static class CustomerDetail {
        private Integer CustomerID;
        private String AlphaCode;
        private String Warehouse;

        public Integer getCustomerID() {
            return CustomerID;
        }

        public String getAlphaCode() {
            return AlphaCode;
        }

        public String getWarehouse() {
            return Warehouse;
        }
    }

    /**
     * One contact person for enquiries.
     */
    public static class ContactDetail {
        private String Name;
        private String Phone;
        private String Email;

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getEmail() {
            return Email;
        }
    }
}
