/*
 * Reply with only the code and message inherited from BaseResponse.
 */
package com.welrilia.peters_poultry.model;

public class AddCustomerCommentResponse extends BaseResponse {
}
