/*
 * Fetches the cities of one country and reports them to a callback. The caller builds
 * RequestValues with a session and country id. execute stores them and the callback on inherited
 * fields, starts the request through the cities connection manager, and returns its Disposable so
 * the caller can add it to a scheduler. The connection callback turns a result into a
 * ResponseValue for onSuccessCities, and any failure into onErrorCities.
 */
package com.renretix.presenters.useraddresses;

import com.renretix.location_core.services.repositories.CountryRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.City;
import com.renretix.models.results.GetCitiesResult;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.useraddresses.callbacks.UserAddressesCitiesTaskCallback;
import com.renretix.services.citymanager.CitiesConnectionManager;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserAddressesCitiesTask extends Task<UserAddressesCitiesTask.RequestValues, UserAddressesCitiesTaskCallback> {
    private CitiesConnectionManager connectionManager;
    private LocationDataRepository locationDataRepository;
    private CountryRepository countryRepository;


    public UserAddressesCitiesTask(ConnectionManagerProvider connectionManagerProvider,
                                   LocationDataRepository locationDataRepository,
                                   CountryRepository countryRepository) {
        // The cities connection manager is resolved from the provider once, at construction.
        this.connectionManager = connectionManagerProvider.getCitiesConnectionManager();
        this.locationDataRepository = locationDataRepository;
        this.countryRepository = countryRepository;
    }

    /**
     * Carries the city list exactly as the connection result returned it.
     */
    public static class ResponseValue extends Task.ResponseValue {
        private List<City> cities;

        public ResponseValue(List<City> cities) {
            this.cities = cities;
        }

        public List<City> getCities() {
            return cities;
        }
    }

    /**
     * Its fields are private but read directly by execute, which Java allows for a nested class.
     */
    public static class RequestValues extends Task.RequestValues {
        private Session session;
        private Long countryId;


        public RequestValues(Session session, Long countryId) {
            this.session = session;
            this.countryId = countryId;
        }

    }

    @Override
    public Disposable execute(RequestValues requestValues, UserAddressesCitiesTaskCallback callback) {
        // Saved on the inherited fields before the request starts, so they are already set when
        // any reply arrives.
        this.requestValues = requestValues;
        this.callback = callback;
        return connectionManager.invokeCities(requestValues.countryId, getCitiesCallback(requestValues.session, callback));
    }

    private ConnectionCallback<GetCitiesResult> getCitiesCallback(final Session session, final UserAddressesCitiesTaskCallback taskCallback) {
        // The task callback is handed to the wrapper as well as captured by the overrides below.
        return new ConnectionCallbackWrapper<GetCitiesResult>(taskCallback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // The error detail is dropped; the callback only learns that the request failed.
                taskCallback.onErrorCities();
            }

            @Override
            public void serviceDidSuccess(GetCitiesResult result) {
                final UserAddressesCitiesTask.ResponseValue responseValue = new UserAddressesCitiesTask.ResponseValue(result.getCities());
                taskCallback.onSuccessCities(responseValue);
            }
        };
    }
}
