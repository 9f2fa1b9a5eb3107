/*
 * Builds a User for the notification-settings update from the current Session plus the chosen SMS
 * mode, phone and push flag. It then sends that User through the connection manager taken from
 * ConnectionManagerProvider, together with the country id from LocationDataRepository. The
 * connection result is adapted into UserUpdateCallback: a failure or a null response calls
 * userUpdateDidFail, and a non-null response calls userUpdateDidSuccess. Only the SMS mode, phone
 * and order-confirmation push flag come from the caller; every other field is copied from the
 * session.
 */
package com.renretix.managers;

import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.profile.NotificationSmsType;
import com.renretix.models.models.profile.User;
import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.presenters.BaseErrorCallback;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.usernotificationconfiguration.UserNotificationConfigurationConnectionManager;

import io.reactivex.disposables.Disposable;

/**
 * Manager of the single call to save the user notification configuration
 */
public class UserNotificationManager {
    private UserNotificationConfigurationConnectionManager userNotificationConfigurationConnectionManager;
    private LocationDataRepository locationDataRepository;

    public UserNotificationManager(ConnectionManagerProvider connectionManagerProvider, LocationDataRepository locationDataRepository) {
        // Resolved once here, so every update made by this instance goes through the same
        // connection manager.
        this.userNotificationConfigurationConnectionManager = connectionManagerProvider.getUserNotificationManager();
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * Fill the session user data on the user object
     */
    private User createUserForUpdateOperation(Session session, NotificationSmsType notificationSmsType, String smsPhone, boolean receivePushOrderConfirmation) {
        User user = new User();

        // user basic info
        user.setName(session.getUserName());
        // The caller's phone is used only for the ALWAYS and MOBILE modes; any other mode,
        // including null, keeps the session's mobile, e.g. MOBILE with "555" sends "555" while
        // null sends the stored number.
        String phone = notificationSmsType == NotificationSmsType.ALWAYS ||
                notificationSmsType == NotificationSmsType.MOBILE ? smsPhone : session.getUserMobile();
        user.setMobile(phone);

        // user other fields (doesn't change)
        user.setAvatar(session.getUserAvatar());
        user.setLastName(session.getUserLastName());
        user.setNickname(session.getUserNickname());
        user.setIdentityCard(session.getUserIdentityCard());

        user.setReceivesNewsletter(session.isUserReceivesNewsletter());
        user.setReceivesReviewReminder(session.isUserReceivesReviewReminder());
        user.setReceivesPushNewsletter(session.isUserReceivesPushNewsletter());
        user.setReceivesPushReviewReminder(session.isUserReceivesPushReviewReminder());
        user.setReceiveSMS(session.isUserReceiveSMS());
        user.setFacebookAutoShare(session.isUserFacebookAutoShare());

        // A null mode is sent as a null field instead of failing on name(); otherwise the enum
        // constant's name is sent.
        user.setOrderNotificationSMS(notificationSmsType == null ? null : notificationSmsType.name());
        user.setReceivesPushOrderConfirmation(receivePushOrderConfirmation);
        return user;
    }

    private ConnectionCallbackWrapper<RegisterUpdateUserResult> getUserUpdateConnectionWrapper(UserUpdateCallback callback) {
        return new ConnectionCallbackWrapper<RegisterUpdateUserResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                callback.userUpdateDidFail();
            }

            @Override
            public void serviceDidSuccess(RegisterUpdateUserResult response) {
                // A success with no body is still reported as a failure.
                if (response != null) {
                    callback.userUpdateDidSuccess();
                } else {
                    callback.userUpdateDidFail();
                }
            }
        };
    }

    /**
     * Update the user information
     */
    public Disposable updateUserInformation(Session session, NotificationSmsType notificationSmsType, String addressValue, boolean receivePushOrderConfirmation, UserUpdateCallback callback) {
        User user = createUserForUpdateOperation(session, notificationSmsType, addressValue, receivePushOrderConfirmation);
        // The country id is sent as its decimal string, and the Disposable from updateUser is
        // returned unchanged so the caller can dispose it.
        return userNotificationConfigurationConnectionManager.updateUser(user, String.valueOf(locationDataRepository.getCountryId()), getUserUpdateConnectionWrapper(callback));
    }

    /**
     * Each outcome of the connection wrapper maps to one of these two methods.
     */
    public interface UserUpdateCallback extends BaseErrorCallback, Task.TaskCallback {
        public void userUpdateDidFail();

        public void userUpdateDidSuccess();
    }
}
