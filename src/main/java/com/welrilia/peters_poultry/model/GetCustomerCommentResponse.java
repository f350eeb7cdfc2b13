package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the customer comments.
 */
public class GetCustomerCommentResponse {
    private String Message;
    private List<Result> Result;

    public String getMessage() {
        return Message;
    }

    public List<Result> getResult() {
        return Result;
    }

    /**
     * One customer comment.
     */
    public static class Result {
        private Integer CommentID;
        private String Comment;

        public Integer getCommentID() {
            return CommentID;
        }

        public String getComment() {
            return Comment;
        }
    }
}
