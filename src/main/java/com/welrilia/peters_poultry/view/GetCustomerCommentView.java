package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.GetCustomerCommentResponse;

import java.util.List;

/**
 * What the customer comment presenter asks of the screen showing the comments.
 */
public interface GetCustomerCommentView {
    void showComments(List<GetCustomerCommentResponse.Result> comments);

    void showMessage(String message);

    void noInternet();
}
