/*
 * Holds a temporary-cart reply: a Result with the cart's lines, totals, coupon and payment flags,
 * plus a RecurringDict carrying a second line list under its own id. Each CartItem nests a Prices
 * object and a DynamicUOM list, so one line can carry several prices. Every class exposes getters
 * only and nothing here assigns a field, so each value stays null, or 0 for the int in DynamicUOM,
 * until the object is filled from outside.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetTempCartItemsResponse extends BaseResponse {
    /**
     * The field shares its name with the nested Result type; Java keeps them apart, reading Result
     * as a type in declarations and as this field in expressions.
     */
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<CartItem> CartItems;
        private Double CartTotal;
        private Boolean PickUp;
        private Boolean AuthPayment;
        private Double MinCartValue;
        private Boolean CouponApplied;
        private Double CouponAmount;
        private Integer RecurrCartID;
        /**
         * Separate from CartItems above: the recurring cart's lines sit in
         * RecurringDict.getCartItems(), so code working on both carts has two lists to read.
         */
        private RecurringDict RecurringDict;
        private Boolean BuyInExist;

        public List<CartItem> getCartItems() {
            return CartItems;
        }

        public Double getCartTotal() {
            return CartTotal;
        }

        public Boolean getPickUp() {
            return PickUp;
        }

        public Boolean getAuthPayment() {
            return AuthPayment;
        }

        public Double getMinCartValue() {
            return MinCartValue;
        }

        public Boolean getCouponApplied() {
            return CouponApplied;
        }

        public Double getCouponAmount() {
            return CouponAmount;
        }

        public Integer getRecurrCartID() {
            return RecurrCartID;
        }

        public RecurringDict getRecurringDict() {
            return RecurringDict;
        }

        public Boolean getBuyInExist() {
            return BuyInExist;
        }
    }

    public static class RecurringDict {
        private Integer RecurrID;
        private List<CartItem> CartItems;

        public Integer getRecurrID() {
            return RecurrID;
        }

        public List<CartItem> getCartItems() {
            return CartItems;
        }
    }

    public static class CartItem {
        private Integer ProductID;
        private Integer CartItemID;
        private Integer CartID;
        private String ProductName;
        private Double Quantity;
        private Double Price;
        private Integer UOMID;
        private Boolean BuyIn;
        private Prices Prices;
        private List<DynamicUOM> DynamicUOM;

        public Integer getProductID() {
            return ProductID;
        }

        public Integer getCartItemID() {
            return CartItemID;
        }

        public Integer getCartID() {
            return CartID;
        }

        public String getProductName() {
            return ProductName;
        }

        public Double getQuantity() {
            return Quantity;
        }

        public Double getPrice() {
            return Price;
        }

        public Integer getUOMID() {
            return UOMID;
        }

        /**
         * Returns a boxed Boolean that may be null; an unboxing test such as if (item.isBuyIn())
         * throws NullPointerException when it is.
         */
        public Boolean isBuyIn() {
            return BuyIn;
        }

        public Prices getPrices() {
            return Prices;
        }

        public List<DynamicUOM> getDynamicUOM() {
            return DynamicUOM;
        }
    }

    public static class Prices {
        private Double Price;
        private Double CostPrice;

        public Double getPrice() {
            return Price;
        }

        public Double getCostPrice() {
            return CostPrice;
        }
    }

    public static class DynamicUOM {
        /**
         * Primitive int, unlike CartItem's Integer UOMID: comparing the two unboxes the Integer,
         * which throws NullPointerException if the line's UOMID is null.
         */
        private int UOMID;
        private Double Price;
        private Double CostPrice;

        public int getUOMID() {
            return UOMID;
        }

        public Double getPrice() {
            return Price;
        }

        public Double getCostPrice() {
            return CostPrice;
        }
    }
}
