/*
 * Asks the location API which city and country match the stored coordinates, and makes that pair
 * the selected location only if the platform serves the country. execute keeps its arguments on
 * the task, reads latitude and longitude from the repository and passes them to the connection
 * manager along with a callback built by getCitiesResultCallback. The callback has two failure
 * paths: a failed connection goes to onError with the task itself, and a reply without usable data
 * goes to onApiLocationError. On success the country and city are adjusted and written back to the
 * same repository the coordinates came from.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.results.ServerCitiesResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.locations.GetApiLocationInfoConnectionManager;
import com.renretix.shoplist.ui.presenter.callbacks.GetApiLocationInfoTaskCallback;

import io.reactivex.disposables.Disposable;

public class GetApiLocationInfoTask extends RetriableTask<GetApiLocationInfoTask.RequestValues, GetApiLocationInfoTaskCallback> {

    /**
     * Holds the current state and session for this task; neither is read by execute.
     */
    public static class RequestValues extends Task.RequestValues
    {
        private CurrentState currentState;
        private Session session;

        public RequestValues(CurrentState currentState,Session session) {
            this.currentState = currentState;
            this.session = session;
        }

        public CurrentState getCurrentState() {
            return currentState;
        }

        public Session getSession() {
            return session;
        }
    }

    private GetApiLocationInfoConnectionManager connectionManager;
    private LocationDataRepository locationDataRepository;

    public GetApiLocationInfoTask(final ConnectionManagerProvider connectionManagerProvider, final LocationDataRepository locationDataRepository) {
        this.connectionManager = connectionManagerProvider.getApiLocationInfoConnectionManager();
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * Wraps the caller's callback so that connection results are turned into the task callback's
     * success or error methods.
     */
    private ConnectionCallback<ServerCitiesResult> getCitiesResultCallback(final GetApiLocationInfoTaskCallback callback){
        return new ConnectionCallbackWrapper<ServerCitiesResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // The task instance goes along with the error configuration; its requestValues and
                // callback fields still hold what execute received.
                callback.onError(ErrorDialogConfiguration.API_LOCATION_ERROR,GetApiLocationInfoTask.this);
            }

            @Override
            public void serviceDidSuccess(ServerCitiesResult serverCitiesResult) {
                // The checks run left to right, so platformHasServiceCountry is only reached once
                // the result, its country and its city are all non-null. A reply for a country
                // that the platform does not serve is reported like a missing reply, and nothing
                // is stored in that case.
                if(serverCitiesResult != null && serverCitiesResult.getCountry() != null && serverCitiesResult.getCity() != null && platformHasServiceCountry(serverCitiesResult.getCountry())) {
                    setCountryData(serverCitiesResult);
                    setCityData(serverCitiesResult);

                    callback.onApiLocationSuccess();
                } else {
                    callback.onApiLocationError();
                }
            }
        };
    }

    /**
     * True when looking up the country's id in the repository's available countries gives a
     * non-null entry.
     */
    private boolean platformHasServiceCountry(Country country) {
        return locationDataRepository.getAvailableCountries().get(country.getId()) != null;
    }

    private void setCityData(ServerCitiesResult serverCitiesResult) {
        final City city = serverCitiesResult.getCity();
        // The city's own name becomes its address name before it is stored.
        city.setAddressName(serverCitiesResult.getCity().getName());
        locationDataRepository.setSelectedCity(city);
    }

    /**
     * Copies the symbol, current rate and ISO code from the nested currency model into flat fields
     * on the country. The currency model and its current rate are expected to be non-null.
     */
    private void setCountryData(ServerCitiesResult serverCitiesResult) {
        final Country country = serverCitiesResult.getCountry();
        country.setCurrency(country.getCurrencyModel().getSymbol());
        country.setCurrencyRate(country.getCurrencyModel().getCurrentRate().getValue());
        country.setCurrencyIsoCode(country.getCurrencyModel().getIsoCode());
        locationDataRepository.setSelectedCountry(country);
    }

    @Override
    public Disposable execute(GetApiLocationInfoTask.RequestValues requestValues, final GetApiLocationInfoTaskCallback callback) {
        // Stored on the task instance before the request starts, so they are already set when a
        // failure hands this task to onError.
        this.requestValues = requestValues;
        this.callback = callback;

        // The coordinates are sent as text. For example, a latitude of -34.9 becomes "-34.9".
        final String lat = String.valueOf(locationDataRepository.getLatitude());
        final String lng = String.valueOf(locationDataRepository.getLongitude());

        // The returned Disposable lets the caller stop the request.
        return connectionManager.invokeApiLocation(lat,lng,getCitiesResultCallback(callback));
    }
}
