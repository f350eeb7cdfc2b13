/*
 * Reply whose Result groups three lists: customer features, customer details and contact details.
 * No field has an initializer, so each list and each entry field is null unless filled.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetCustomerFeatureResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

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
     * This type declares no fields, so an entry carries no readable values; only the size of the
     * list tells anything.
     */
    public static class CustomerFeature {
    }

    /**
     * One customer's ID, alpha code and warehouse, readable only through getters.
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
     * Name, phone and email for one contact, each a plain String with no format checks.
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
