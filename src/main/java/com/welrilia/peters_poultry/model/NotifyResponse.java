/*
 * Holds a notification reply: a Result wrapping a list of Notification entries, each with id,
 * title, message and read flag. Getters only; nothing here fills the fields, so every value, the
 * list included, is null until set from outside.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class NotifyResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<Notification> Notifications;

        public List<Notification> getNotifications() {
            return Notifications;
        }
    }

    public static class Notification {
        private Integer NotificationID;
        private String Title;
        private String Message;
        private Boolean IsRead;

        public Integer getNotificationID() {
            return NotificationID;
        }

        public String getTitle() {
            return Title;
        }

        public String getMessage() {
            return Message;
        }

        public Boolean getIsRead() {
            return IsRead;
        }
    }
}
