/*
 * Carries a product enquiry: the customer id, the product id and the message text, each null until
 * set, with setters only.
 */
package com.welrilia.peters_poultry.model;

public class SendItemEnquiryParam {
    private Integer CustomerID;
    private Integer ProductID;
    private String Message;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setProductID(Integer ProductID) { this.ProductID = ProductID; }
    public void setMessage(String Message) { this.Message = Message; }
}
