/*
 * Gathers what an order placement sends: cart ids, customer and user, address, comments, delivery
 * and location, dates, device and app details, flags and a nested PaymentDetails. The class offers
 * setters only, so an instance is filled field by field and then used as a whole. Boxed fields
 * left unset stay null, while the three boolean flags of the outer class default to false, so
 * leaving a flag unset reads the same as setting it false.
 */
package com.welrilia.peters_poultry.model;

public class PlaceOrderParam {
    /**
     * TempCartID and CartID are separate fields with separate setters; setting one leaves the
     * other as it was, null by default.
     */
    private Integer TempCartID;
    private Integer CustomerID;
    private Integer UserID;
    private Integer CommentID;
    private Integer AddressID;
    /**
     * Lower-case first letter, unlike the other fields, and its setter is named setpONumber to
     * match.
     */
    private String pONumber;
    private Integer OrderStatus;
    private String Comment;
    private String DeliveryType;
    private String Latitude;
    private String Longitude;
    /**
     * OrderDate and CutOffTime are plain Strings; the class neither parses nor checks them, so
     * whatever text is set is kept as is.
     */
    private String OrderDate;
    private String CutOffTime;
    private String ExtDoc;
    private String PackagingSequence;
    /**
     * Primitive boolean: false unless setAutoOrdered(true) is called.
     */
    private boolean AutoOrdered;
    private String DeviceToken;
    private String DeviceType;
    private String DeviceVersion;
    private String DeviceModel;
    private String AppVersion;
    private boolean SaveOrder;
    private boolean OrderPlpacedByRep;
    private Integer CartID;
    private Integer UnloadCommentID;
    private String RunNo;
    /**
     * Stays null until setPaymentDetails is called; a value has to be built through an enclosing
     * PlaceOrderParam, as the inner class below requires.
     */
    private PaymentDetails PaymentDetails;
    private String MobileType;
    private String OperatingSystem;
    private String Platfrom;

    public void setTempCartID(Integer TempCartID) {
        this.TempCartID = TempCartID;
    }

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setUserID(Integer UserID) {
        this.UserID = UserID;
    }

    public void setCommentID(Integer CommentID) {
        this.CommentID = CommentID;
    }

    /**
     * Takes an Integer, while MyCartPresentor.placeOrder receives the address as a long; moving it
     * here needs a narrowing cast, and (int) 2147483648L becomes -2147483648.
     */
    public void setAddressID(Integer AddressID) {
        this.AddressID = AddressID;
    }

    public void setpONumber(String pONumber) {
        this.pONumber = pONumber;
    }

    public void setOrderStatus(Integer OrderStatus) {
        this.OrderStatus = OrderStatus;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public void setDeliveryType(String DeliveryType) {
        this.DeliveryType = DeliveryType;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public void setOrderDate(String OrderDate) {
        this.OrderDate = OrderDate;
    }

    public void setCutOffTime(String CutOffTime) {
        this.CutOffTime = CutOffTime;
    }

    public void setExtDoc(String ExtDoc) {
        this.ExtDoc = ExtDoc;
    }

    public void setPackagingSequence(String PackagingSequence) {
        this.PackagingSequence = PackagingSequence;
    }

    public void setAutoOrdered(boolean AutoOrdered) {
        this.AutoOrdered = AutoOrdered;
    }

    public void setDeviceToken(String DeviceToken) {
        this.DeviceToken = DeviceToken;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public void setDeviceVersion(String DeviceVersion) {
        this.DeviceVersion = DeviceVersion;
    }

    public void setDeviceModel(String DeviceModel) {
        this.DeviceModel = DeviceModel;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public void setSaveOrder(boolean SaveOrder) {
        this.SaveOrder = SaveOrder;
    }

    public void setOrderPlpacedByRep(boolean OrderPlpacedByRep) {
        this.OrderPlpacedByRep = OrderPlpacedByRep;
    }

    public void setCartID(Integer CartID) {
        this.CartID = CartID;
    }

    public void setUnloadCommentID(Integer UnloadCommentID) {
        this.UnloadCommentID = UnloadCommentID;
    }

    public void setRunNo(String RunNo) {
        this.RunNo = RunNo;
    }

    public void setPaymentDetails(PaymentDetails PaymentDetails) {
        this.PaymentDetails = PaymentDetails;
    }

    public void setMobileType(String MobileType) {
        this.MobileType = MobileType;
    }

    public void setOperatingSystem(String OperatingSystem) {
        this.OperatingSystem = OperatingSystem;
    }

    public void setPlatfrom(String Platfrom) {
        this.Platfrom = Platfrom;
    }

    /**
     * Not static: an instance needs an enclosing order, created as order.new PaymentDetails(), and
     * keeps a hidden reference to that PlaceOrderParam.
     */
    public class PaymentDetails {
        /**
         * Amount is a boxed Long, matching PaymentDataMessage.getAmount(), so that value can go
         * straight to setAmount; Id, Status and ClientSecret also share names and types with that
         * class's getters.
         */
        private Long Amount;
        private String Id;
        private String Currency;
        private boolean Livemode;
        private String CustomerId;
        private String Status;
        private String ClientSecret;
        private String ReceiptEmail;

        public void setAmount(Long Amount) {
            this.Amount = Amount;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setCurrency(String Currency) {
            this.Currency = Currency;
        }

        public void setLivemode(boolean Livemode) {
            this.Livemode = Livemode;
        }

        public void setCustomerId(String CustomerId) {
            this.CustomerId = CustomerId;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setClientSecret(String ClientSecret) {
            this.ClientSecret = ClientSecret;
        }

        public void setReceiptEmail(String ReceiptEmail) {
            this.ReceiptEmail = ReceiptEmail;
        }
    }
}
