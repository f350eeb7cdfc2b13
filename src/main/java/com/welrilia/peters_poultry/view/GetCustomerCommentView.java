/*
 * Shows a customer's comments or a message, with a separate call for having no connection.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.GetCustomerCommentResponse;

import java.util.List;

public interface GetCustomerCommentView {
    void showComments(List<GetCustomerCommentResponse.Result> comments);

    void showMessage(String message);

    void noInternet();
}
