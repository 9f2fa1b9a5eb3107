/*
 * Fetches the user's saved addresses for one country and reports them to a callback. execute
 * records the request values and callback on inherited fields, calls the addresses connection
 * manager with the country id and returns the Disposable. A successful result is wrapped in a
 * ResponseValue for onSuccessLocations, and any failure becomes onErrorLocations.
 */
package com.renretix.presenters.useraddresses;

import com.renretix.models.models.location.Address;
import com.renretix.models.results.GetSavedAddressResult;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.useraddresses.callbacks.UserAddressesLocationsTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.usermanager.AddressesConnectionManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserAddressesLocationsTask extends Task<UserAddressesLocationsTask.RequestValues, UserAddressesLocationsTaskCallback> {
    private AddressesConnectionManager connectionManager;

    public UserAddressesLocationsTask(ConnectionManagerProvider connectionManagerProvider) {
        // Resolved once, at construction.
        this.connectionManager = connectionManagerProvider.getAddressesConnectionManager();
    }

    public static class ResponseValue extends Task.ResponseValue {
        private List<Address> addresses;

        public ResponseValue(List<Address> addresses) {
            this.addresses = addresses;
        }

        public List<Address> getAddresses() {
            return addresses;
        }
    }

    /**
     * Holds only a country id and carries no session.
     */
    public static class RequestValues extends Task.RequestValues {
        private Long countryId;

        public RequestValues(Long countryId) {
            this.countryId = countryId;
        }


    }

    @Override
    public Disposable execute(RequestValues requestValues, UserAddressesLocationsTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        // Only the country id is sent; the returned Disposable is what the presenter adds to its
        // scheduler.
        return connectionManager.invokeUserLocations(requestValues.countryId, getLocationsCallback(callback));
    }

    private ConnectionCallback<GetSavedAddressResult> getLocationsCallback(final UserAddressesLocationsTaskCallback taskCallback) {
        return new ConnectionCallbackWrapper<GetSavedAddressResult>(taskCallback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // The connection error is not forwarded.
                taskCallback.onErrorLocations();
            }

            @Override
            public void serviceDidSuccess(GetSavedAddressResult result) {
                // The result's address list is passed on as is, and the presenter makes its own
                // copy before caching.
                final UserAddressesLocationsTask.ResponseValue responseValue = new UserAddressesLocationsTask.ResponseValue(result.getAddress());
                taskCallback.onSuccessLocations(responseValue);
            }
        };
    }
}
