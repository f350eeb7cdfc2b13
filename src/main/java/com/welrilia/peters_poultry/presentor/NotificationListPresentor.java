package com.welrilia.peters_poultry.presentor;

import com.welrilia.peters_poultry.model.NotifyResponse;

/**
 * Notifications screen callbacks.
 */
public interface NotificationListPresentor {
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
