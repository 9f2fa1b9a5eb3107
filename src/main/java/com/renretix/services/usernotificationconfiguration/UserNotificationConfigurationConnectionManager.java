/*
 * Sends user updates, such as notification settings, through the update endpoint of
 * RegisterUpdateUserInterface. It offers two ways to do this: getUpdateUserObservable returns the
 * raw Observable for the caller to compose and subscribe, and updateUser runs the same request
 * through the ConnectionManager with a callback.
 */
package com.renretix.services.usernotificationconfiguration;

import com.renretix.auth.RegisterUpdateUserInterface;
import com.renretix.models.models.profile.User;
import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class UserNotificationConfigurationConnectionManager {

    private ConnectionManager<RegisterUpdateUserResult, RegisterUpdateUserInterface> mConnectionManager;

    public UserNotificationConfigurationConnectionManager(ConnectionManager<RegisterUpdateUserResult, RegisterUpdateUserInterface> connectionManager) {
        this.mConnectionManager = connectionManager;
    }

    /**
     * Unlike updateUser, this does not go through executeService, so the caller must subscribe and
     * handle errors and threading itself.
     */
    public Observable<RegisterUpdateUserResult> getUpdateUserObservable(User user, String token) {
        return mConnectionManager.createRequest(RegisterUpdateUserInterface.class).update(user, token);
    }

    public Disposable updateUser(User user, String token, ConnectionCallback<RegisterUpdateUserResult> callback) {
        Observable<RegisterUpdateUserResult> observable = mConnectionManager.createRequest(RegisterUpdateUserInterface.class).update(user, token);
        return mConnectionManager.executeService(observable, callback);
    }

}
