package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.results.GetSavedAddressResult;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.usermanager.AddressesConnectionManager;
import com.renretix.shoplist.ui.presenter.callbacks.GetUserAddressesTaskCallback;

import io.reactivex.disposables.Disposable;

/**
 * The shop list's load of the user's saved addresses in a country: they are stored in the location
 * repository before the callback hears of the success; an answer without addresses is a failure.
 */
public class GetUserAddressesTask extends Task<GetUserAddressesTask.RequestValues, GetUserAddressesTaskCallback> {

    private final AddressesConnectionManager connectionManager;
    private final LocationDataRepository locationDataRepository;

    public GetUserAddressesTask(ConnectionManagerProvider connectionManagerProvider, LocationDataRepository locationDataRepository) {
        this.connectionManager = connectionManagerProvider.getAddressesConnectionManager();
        this.locationDataRepository = locationDataRepository;
    }

    /** The task module builds it without arguments: both parts come from the app's graph. */
    public GetUserAddressesTask() {
        this(PeyaKoinJavaComponent.get(ConnectionManagerProvider.class), PeyaKoinJavaComponent.get(LocationDataRepository.class));
    }

    private ConnectionCallback<GetSavedAddressResult> getCallback(final GetUserAddressesTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetSavedAddressResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                callback.onAddressesFail();
            }

            @Override
            public void serviceDidSuccess(GetSavedAddressResult result) {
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
        return connectionManager.invokeUserLocations(requestValues.getCountryId(), getCallback(callback));
    }

    public static class RequestValues extends Task.RequestValues {

        private final Long countryId;

        public RequestValues(Long countryId) {
            this.countryId = countryId;
        }

        public Long getCountryId() {
            return countryId;
        }
    }
}
