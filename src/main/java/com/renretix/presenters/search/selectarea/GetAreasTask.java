/*
 * Fetches the areas of a city through the areas connection manager and reports the outcome to a
 * GetAreasTaskCallback. execute stores the request values and callback in fields inherited from
 * RetriableTask. It then starts the request and returns its Disposable, so the caller can cancel
 * it. On success the wrapper delivers a ResponseValue holding the area list. On a connection
 * failure it sends a network error configuration, with this task as the Retriable.
 */
package com.renretix.presenters.search.selectarea;

import com.renretix.models.models.location.Area;
import com.renretix.models.results.GetAreasByCityIDResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.search.callbacks.GetAreasTaskCallback;
import com.renretix.services.citymanager.GetAreasConnectionManager;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GetAreasTask extends RetriableTask<GetAreasTask.RequestValues, GetAreasTaskCallback> {
    private GetAreasConnectionManager connectionManager;

    /**
     * Input for one request: the city id and a flag, both passed unchanged to invokeAreas.
     */
    public static class RequestValues extends Task.RequestValues {
        private long cityId;
        private boolean withRestaurants;

        public RequestValues(long cityId, boolean withRestaurants) {
            this.cityId = cityId;
            this.withRestaurants = withRestaurants;
        }

        public long getCityId() {
            return this.cityId;
        }

        public boolean isWithRestaurants() {
            return this.withRestaurants;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {
        private List<Area> areas;

        public ResponseValue(List<Area> areas) {
            this.areas = areas;
        }

        public List<Area> getAreas() {
            return this.areas;
        }
    }

    public GetAreasTask(ConnectionManagerProvider connectionManagerProvider) {
        this.connectionManager = connectionManagerProvider.getAreasConnectionManager();
    }

    private ConnectionCallbackWrapper<GetAreasByCityIDResult> getCallbackWrapper(final GetAreasTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetAreasByCityIDResult>(callback) {
            // The ConnectionError detail is not used; every failure maps to the same NETWORK_ERROR
            // configuration.
            public void serviceDidFail(ConnectionError error) {
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, GetAreasTask.this);
            }

            public void serviceDidSuccess(GetAreasByCityIDResult result) {
                callback.onAreasSuccess(new GetAreasTask.ResponseValue(result.getAreas()));
            }
        };
    }

    public Disposable execute(RequestValues requestValues, GetAreasTaskCallback callback) {
        // Both are stored in inherited fields before the request begins, so they are already set
        // when any result or failure arrives.
        this.requestValues = requestValues;
        this.callback = callback;
        return this.connectionManager.invokeAreas(requestValues.getCityId(), requestValues.isWithRestaurants(), getCallbackWrapper(callback));
    }
}
