package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding, updating or deleting a recurring order item.
 */
public class AddUpdateRecCartResponse extends BaseResponse {
}
