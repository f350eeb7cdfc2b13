/*
 * Declares the notification requests, all taking NotifyParam: load, read and delete plain
 * notifications, and load and read link notifications. Both read calls share OnReadComplete and
 * both loads share OnComplete.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.NotifyParam;
import com.welrilia.peters_poultry.presentor.NotificationListPresentor;

public interface NotificationInteractor {
    void getAllLinkNotificationLists(Activity mActivity, NotifyParam model, NotificationListPresentor.OnComplete onComplete);

    void getAllNotificationLists(Activity mActivity, NotifyParam model, NotificationListPresentor.OnComplete onComplete);

    void readNotifications(Activity mActivity, NotifyParam model, NotificationListPresentor.OnReadComplete onComplete);

    void deleteNotifications(Activity mActivity, NotifyParam model, NotificationListPresentor.OnDeleteComplete onComplete);

    void readLinkNotifications(Activity mActivity, NotifyParam model, NotificationListPresentor.OnReadComplete onComplete);
}
