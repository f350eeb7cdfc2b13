package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding sales rep comments.
 */
public class AddSalesRepCommentResponse {
    private String ResponseCode;
    private String Message;
    private Result Result;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * Ids of the saved comments.
     */
    public static class Result {
        private Integer CommentID;
        private Integer UnloadCommentID;

        public Integer getCommentID() {
            return CommentID;
        }

        public Integer getUnloadCommentID() {
            return UnloadCommentID;
        }
    }
}
