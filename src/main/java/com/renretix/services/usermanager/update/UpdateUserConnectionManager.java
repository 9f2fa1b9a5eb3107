/*
 * Sends an updated User with a token to the update endpoint of RegisterUpdateUserInterface. It
 * builds the Observable from a request proxy and runs it through the injected ConnectionManager's
 * executeService.
 */
package com.renretix.services.usermanager.update;

import com.renretix.auth.RegisterUpdateUserInterface;
import com.renretix.models.models.profile.User;
import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class UpdateUserConnectionManager {

    private ConnectionManager<RegisterUpdateUserResult, RegisterUpdateUserInterface> mConnectionManager;

    public UpdateUserConnectionManager(ConnectionManager<RegisterUpdateUserResult, RegisterUpdateUserInterface> connectionManager) {
        this.mConnectionManager = connectionManager;
    }

    /**
     * The token is passed through unchanged, and the callback receives the
     * RegisterUpdateUserResult. Keep the returned Disposable so the request can be disposed of if
     * the screen goes away.
     */
    public Disposable invokeUpdateUser(User user, String token, ConnectionCallback<RegisterUpdateUserResult> callback) {
        Observable<RegisterUpdateUserResult> observable = mConnectionManager.createRequest(RegisterUpdateUserInterface.class).update(user, token);
        return mConnectionManager.executeService(observable, callback);
    }
}
