/*
 * Reply that adds a Result holding two Integer IDs to BaseResponse's code and message. getResult
 * returns null unless the field was filled.
 */
package com.welrilia.peters_poultry.model;

public class AddSalesRepCommentResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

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
