package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the notification calls.
 */
public class NotifyResponse {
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
     * The notifications.
     */
    public static class Result {
        private List<Notification> Notifications;

        public List<Notification> getNotifications() {
            return Notifications;
        }
    }

    /**
     * One notification.
     */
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
