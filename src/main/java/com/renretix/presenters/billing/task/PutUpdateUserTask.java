/*
 * Sends a user profile update to the update-user service, tagged with the country id from the
 * location repository, and reports the outcome through a PutUpdateUserTaskCallback. execute
 * records the request values and callback on the task. It then passes the user, the country id and
 * a connection callback built by onUpdateUser to the connection manager, and returns that
 * manager's Disposable. The connection callback reports any service failure as a network error
 * that carries this task, and reports a success through onSuccessUpdateUser.
 */
package com.renretix.presenters.billing.task;

import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.profile.User;
import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.usermanager.update.UpdateUserConnectionManager;

import io.reactivex.disposables.Disposable;

public class PutUpdateUserTask extends RetriableTask<PutUpdateUserTask.RequestValues, PutUpdateUserTaskCallback> {

    private UpdateUserConnectionManager updateUserConnectionManager;

    private LocationDataRepository locationDataRepository;

    public PutUpdateUserTask(ConnectionManagerProvider connectionManagerProvider, LocationDataRepository locationDataRepository) {
        // The provider is used only here to obtain the update-user manager; it is not kept.
        updateUserConnectionManager = connectionManagerProvider.getUpdateUserConnectionManager();
        this.locationDataRepository = locationDataRepository;
    }

    public ConnectionCallback<RegisterUpdateUserResult> onUpdateUser(final PutUpdateUserTaskCallback callback) {
        return new ConnectionCallbackWrapper<RegisterUpdateUserResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                // Every ConnectionError, whatever its cause, is reported as NETWORK_ERROR; the
                // task itself is passed along so the receiver can run it again.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, PutUpdateUserTask.this);
            }

            @Override
            public void serviceDidSuccess(RegisterUpdateUserResult result) {
                callback.onSuccessUpdateUser(result);
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, PutUpdateUserTaskCallback callback) {
        // Both values are stored before the request starts, so the task handed to onError still
        // holds the request and callback it was last run with.
        this.requestValues = requestValues;
        this.callback = callback;
        // The country id is read on every call and sent as its decimal string form.
        return updateUserConnectionManager.invokeUpdateUser(requestValues.getUser(), String.valueOf(locationDataRepository.getCountryId()), onUpdateUser(callback));
    }

    public static class RequestValues extends Task.RequestValues {
        private User user;

        public RequestValues(User user) {
            this.user = user;
        }

        public User getUser() {
            return user;
        }

    }
}
