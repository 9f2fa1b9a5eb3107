/*
 * Fetches the cities of one country over the network, stores them in the country repository and
 * hands them to a GetCitiesTaskCallback. execute keeps the request and the callback, then asks the
 * cities connection manager for the country's id, passing a wrapper callback built by
 * getCitiesCallback. On success the wrapper saves a copy of the list and replies with a
 * ResponseValue. On failure it reports a network error with this task as the retriable. The
 * success path reads the country from the request stored by the latest execute call, so execute
 * must store it before the request is made.
 */
package com.renretix.presenters.search.selectcity;

import com.renretix.location_core.services.repositories.CountryRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.results.GetCitiesResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.search.callbacks.GetCitiesTaskCallback;
import com.renretix.services.citymanager.CitiesConnectionManager;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GetCitiesTask extends RetriableTask<GetCitiesTask.RequestValues, GetCitiesTaskCallback> {
    /**
     * Input of execute: the session and the country whose cities are requested, of which only the
     * country's id is sent to the connection manager.
     */
    public static class RequestValues extends Task.RequestValues {
        private Session session;
        private Country country;

        public RequestValues(Session session, Country country) {
            this.session = session;
            this.country = country;
        }

        public Country getCountry() {
            return this.country;
        }

        public Session getSession() {
            return this.session;
        }
    }

    /**
     * Result handed to onCitiesSuccess, pairing the requested country with the cities the service
     * returned.
     */
    public static class ResponseValue extends Task.ResponseValue {
        private List<City> cities;
        private Country country;

        public ResponseValue(Country country, List<City> cities) {
            this.cities = cities;
            this.country = country;
        }

        public List<City> getCities() {
            return this.cities;
        }

        public Country getCountry() {
            return this.country;
        }
    }

    private CitiesConnectionManager connectionManager;
    private LocationDataRepository locationDataRepository;
    private CountryRepository countryRepository;

    public GetCitiesTask(ConnectionManagerProvider connectionManagerProvider, LocationDataRepository locationDataRepository, CountryRepository countryRepository) {
        this.connectionManager = connectionManagerProvider.getCitiesConnectionManager();
        this.locationDataRepository = locationDataRepository;
        this.countryRepository = countryRepository;
    }

    private ConnectionCallback<GetCitiesResult> getCitiesCallback(final Session session, final GetCitiesTaskCallback taskCallback) {
        return new ConnectionCallbackWrapper<GetCitiesResult>(taskCallback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                // Every connection error maps to the same NETWORK_ERROR dialog, and passing the
                // task itself lets the error handling rerun the same request.
                taskCallback.onError(ErrorDialogConfiguration.NETWORK_ERROR, GetCitiesTask.this);
            }

            @Override
            public void serviceDidSuccess(GetCitiesResult result) {
                // The repository gets its own ArrayList copy, so it does not share a list object
                // with the ResponseValue built next.
                onSuccessCities(new ArrayList<>(result.getCities()));
                ResponseValue value = new ResponseValue(requestValues.getCountry(), result.getCities());
                taskCallback.onCitiesSuccess(value);
            }
        };
    }

    private void onSuccessCities(ArrayList<City> cities) {
        countryRepository.saveCitiesWithinAvailableCountry(this.requestValues.getCountry().getId(), cities);
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetCitiesTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        // The returned Disposable is the caller's handle on the pending request.
        return connectionManager.invokeCities(requestValues.getCountry().getId(), getCitiesCallback(requestValues.session, callback));
    }

}
