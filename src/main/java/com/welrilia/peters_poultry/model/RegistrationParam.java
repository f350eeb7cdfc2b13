/*
 * Gathers a sign-up request: credentials, device details, contact and business details, address,
 * map coordinates and two flags. Setters only; the class does no checking, so a password and its
 * confirmation are stored as given even when they differ, and the two boolean flags default to
 * false.
 */
package com.welrilia.peters_poultry.model;

public class RegistrationParam {
    private String Password;
    private String ConfirmPassword;
    private String DeviceType;
    private String DeviceToken;
    private String Email;
    /**
     * UserTypeID is a boxed Integer left null unless set, unlike the primitive flags below.
     */
    private Integer UserTypeID;
    private String UserName;
    private String Phone;
    private String FirstName;
    private String BusinessName;
    /**
     * Primitive boolean: false unless setExistingAccount(true) is called, so an unset flag cannot
     * be told apart from an explicit false.
     */
    private boolean ExistingAccount;
    private String ABN;
    private String StreetAddress;
    private String Suburb;
    private String Postcode;
    private boolean JoinMailingList;
    /**
     * Latitude and Longitude are Strings, as in PlaceOrderParam, so no numeric range is checked;
     * "-33.86" is kept exactly as that text.
     */
    private String Latitude;
    private String Longitude;

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setConfirmPassword(String ConfirmPassword) {
        this.ConfirmPassword = ConfirmPassword;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public void setDeviceToken(String DeviceToken) {
        this.DeviceToken = DeviceToken;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setUserTypeID(Integer UserTypeID) {
        this.UserTypeID = UserTypeID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public void setBusinessName(String BusinessName) {
        this.BusinessName = BusinessName;
    }

    public void setExistingAccount(boolean ExistingAccount) {
        this.ExistingAccount = ExistingAccount;
    }

    public void setABN(String ABN) {
        this.ABN = ABN;
    }

    public void setStreetAddress(String StreetAddress) {
        this.StreetAddress = StreetAddress;
    }

    public void setSuburb(String Suburb) {
        this.Suburb = Suburb;
    }

    public void setPostcode(String Postcode) {
        this.Postcode = Postcode;
    }

    public void setJoinMailingList(boolean JoinMailingList) {
        this.JoinMailingList = JoinMailingList;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }
}
