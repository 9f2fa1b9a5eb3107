/*
 * Fetches saved addresses for a country through the addresses connection manager and stores them
 * in LocationDataRepository. execute records the request and the callback, then starts the call
 * with the country id. The wrapped ConnectionCallback reports failure on a connection error and
 * also on a result with no address list. Otherwise it stores the list before calling
 * onAddressesSuccess.
 */
package com.renretix.presenters.search;

import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Country;
import com.renretix.models.results.GetSavedAddressResult;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.search.callbacks.GetUserAddressesTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.usermanager.AddressesConnectionManager;

import io.reactivex.disposables.Disposable;

public class GetUserAddressesTask extends Task<GetUserAddressesTask.RequestValues, GetUserAddressesTaskCallback> {

    private AddressesConnectionManager connectionManager;

    private LocationDataRepository locationDataRepository;

    public GetUserAddressesTask(final ConnectionManagerProvider connectionManager,
                                final LocationDataRepository locationDataRepository) {
        this.connectionManager = connectionManager.getAddressesConnectionManager();
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * A new ConnectionCallback is built on each execute call and captures the callback passed in,
     * not the field.
     */
    private ConnectionCallback<GetSavedAddressResult> getLocationsCallback(final GetUserAddressesTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetSavedAddressResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                callback.onAddressesFail();
            }

            @Override
            public void serviceDidSuccess(GetSavedAddressResult result) {
                // A successful response with a null address list counts as a failure, so the
                // repository is not overwritten with null.
                if (result.getAddress() == null) {
                    callback.onAddressesFail();
                } else {
                    locationDataRepository.setMyLocations(result.getAddress());
                    callback.onAddressesSuccess();
                }
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetUserAddressesTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        // Returns the connection manager's Disposable so the caller can dispose the request.
        // requestValues must carry a non-null Country, or getCountry().getId() throws.
        return connectionManager.invokeUserLocations(requestValues.getCountry().getId(), getLocationsCallback(callback));
    }

    public static class RequestValues extends Task.RequestValues {

        private Country country;

        private Session session;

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
}
