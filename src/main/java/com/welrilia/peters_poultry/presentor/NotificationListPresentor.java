package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.NotifyResponse;

public interface NotificationListPresentor {
    /** Loads the notifications, or the linked ones; reading and deleting then act on that list. */
    void getNotifications(boolean linked);

    void readNotification(Integer notificationID);

    void deleteNotification(Integer notificationID);

    interface OnComplete {
        void onSuccessfullyGetList(NotifyResponse response);

        void onFail(String message);
    }

    interface OnReadComplete {
        void onReadSuccessfullyGetList(NotifyResponse response);

        void onReadFail(String message);
    }

    interface OnDeleteComplete {
        void onDeleteSuccessfullyGetList(NotifyResponse response);

        void onDeleteFail(String message);
    }
}
