/*
 * Reply listing comments, each an Integer ID with its text, next to the inherited code and
 * message. The list is null unless filled.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetCustomerCommentResponse extends BaseResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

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
