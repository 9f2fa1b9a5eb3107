/*
 * Sends the favourite flag for one restaurant through the update favourite connection manager and
 * returns the request's Disposable. Unlike the shop list tasks, it extends plain Task and stores
 * nothing between calls. Its overridden success and failure handlers take no action, so neither
 * outcome is passed to the TaskCallback by this code.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.models.results.UpdateFavoriteResult;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.shopdetail.api.UpdateFavoriteConnectionManager;

import io.reactivex.disposables.Disposable;

public class UpdateFavoriteTask extends Task<UpdateFavoriteTask.RequestValues, Task.TaskCallback> {

    private UpdateFavoriteConnectionManager connectionManager;

    public UpdateFavoriteTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getUpdateFavoriteConnectionManager();
    }

    /**
     * taskCallback is used only as the argument to the ConnectionCallbackWrapper constructor.
     */
    private ConnectionCallback<UpdateFavoriteResult> getUpdateFavoriteResultConnectionCallback(TaskCallback taskCallback) {
        return new ConnectionCallbackWrapper<UpdateFavoriteResult>(taskCallback) {

            @Override
            public void serviceDidFail(ConnectionError connectionError) {
            }

            @Override
            public void serviceDidSuccess(UpdateFavoriteResult result) {
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, TaskCallback callback) {
        return connectionManager.invokeUpdateFavorite(requestValues.getRestaurantId(),
                requestValues.isFavoriteByUser(),
                getUpdateFavoriteResultConnectionCallback(callback));
    }

    public static class RequestValues extends Task.RequestValues {

        /**
         * A primitive long, so the id cannot be null; any value, including zero, is passed on
         * without checks.
         */
        private long restaurantId;
        /**
         * Passed unchanged as the second argument of invokeUpdateFavorite.
         */
        private boolean favoriteByUser;

        public RequestValues(long restaurantId, boolean favoriteByUser) {
            this.restaurantId = restaurantId;
            this.favoriteByUser = favoriteByUser;
        }

        public long getRestaurantId() {
            return restaurantId;
        }

        public boolean isFavoriteByUser() {
            return favoriteByUser;
        }
    }
}
