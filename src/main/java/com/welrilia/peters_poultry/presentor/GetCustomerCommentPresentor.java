/*
 * Declares fetching, adding and deleting comments: fetch and add take a customer id, delete takes
 * a comment id. Each action has its own nested callback with a success and a failure method, fetch
 * returning the comment list and the others a message.
 */
package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.GetCustomerCommentResponse;

import java.util.List;

public interface GetCustomerCommentPresentor {
    void getComments(int customerId);

    void addComment(int customerId, String comment);

    void deleteComment(int commentId);

    interface OnCompleted {
        void onSuccesfully(List<GetCustomerCommentResponse.Result> result);

        void onFail(String message);
    }

    interface OnAddCommentCompleted {
        void onAddCommentSuccessfully(String message);

        void onAddCommentFail(String message);
    }

    interface OnDeleteCommentCompleted {
        void onDeleteCommentSuccessfully(String message);

        void onDeleteCommentFail(String message);
    }
}
