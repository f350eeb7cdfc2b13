package com.welrilia.peters_poultry.utils;

public class Constants {
    public static final String DEVICE_TYPE = "Android";
    /** The USER_TYPE of a customer (registration sends user type 4); any other type is a rep. */
    public static final String KEY_ROLE = "4";
    public static final String MESSAGE_DETAIL = "MESSAGE_DETAIL";
    public static final String PDF_PATH = "PDF_PATH";
    public static final String KEY_INVOICES_NUMBER = "KEY_INVOICES_NUMBER";
}
