/*
 * Saves or updates a user address on the server and, on success, mirrors the change into the
 * in-memory list held by the location repository. execute picks update when the request carries an
 * id and save otherwise, building the request body from the Address plus the request's id and
 * coordinates. The success handler then stamps the coordinates and validated flag onto the same
 * Address object. Whether it counts as new is decided by the server's answer: a returned id
 * appends it to the list, while a null id replaces the entry with the matching id.
 */
package com.renretix.presenters.common;

import com.renretix.models.apidata.AddressDT;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.location.Address;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.common.callback.SavedValidatedAddressTaskCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.usermanager.SaveAddressConnectionManager;
import com.renretix.services.usermanager.SaveAddressResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SaveValidatedAddressTask
        extends Task<SaveValidatedAddressTask.RequestValues, SavedValidatedAddressTaskCallback> {
    private SaveAddressConnectionManager connectionManager;
    private LocationDataRepository locationDataRepository;

    public SaveValidatedAddressTask(ConnectionManagerProvider connectionManagerProvider,
                                    LocationDataRepository locationDataRepository) {
        this.connectionManager = connectionManagerProvider.getSaveAddressConnectionManager();
        this.locationDataRepository = locationDataRepository;
    }

    private ConnectionCallbackWrapper<SaveAddressResult> getWrapper(final SavedValidatedAddressTaskCallback callback) {
        return new ConnectionCallbackWrapper<SaveAddressResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                callback.onSaveAddressError();
            }

            @Override
            public void serviceDidSuccess(SaveAddressResult data) {
                boolean newAddress = true;

                // The request's Address is changed in place, so the caller's object and the one
                // stored in the repository list are the same instance.
                final Address address = requestValues.getAddress();
                address.setLatitude(requestValues.getLatitude());
                address.setLongitude(requestValues.getLongitude());
                address.setValidated(true);

                // newAddress follows the response, not whether the request had an id.
                if(data.getId() != null) {
                    // Null Id in SaveAddressResult means is an update
                    address.setId(data.getId());
                    addAddressToList(address);
                } else {
                    newAddress = false;
                    // Matching uses the Address's own id, since the request id is never copied
                    // onto it; if nothing matches, the list is unchanged but success is still
                    // reported with newAddress false.
                    replaceAddressToList(address);
                }

                callback.onSaveAddressSuccess(new ResponseValue(address, newAddress));
            }
        };
    }

    private AddressDT getAddressSaveModel(Address address) {
        final AddressDT addressApi = new AddressDT();

        // The id comes from the request values, not from the Address, and is null for a new save.
        addressApi.setAddressID(requestValues.getId());
        addressApi.setAddressStreet(address.getStreet());
        addressApi.setAddressDoorNumber(address.getDoorNumber());
        addressApi.setAddressComplement(address.getComplement());
        // Coordinates arrive as strings: null becomes 0, "-34.9" becomes -34.9, and a non-numeric
        // string makes Double.parseDouble throw NumberFormatException before any request is sent.
        addressApi.setLat(requestValues.getLatitude() != null ? Double.parseDouble(requestValues.getLatitude()) : 0);
        addressApi.setLon(requestValues.getLongitude() != null ? Double.parseDouble(requestValues.getLongitude()) : 0);
        addressApi.setAddressPhone(address.getPhone());
        // Requires the Address to have an area; its id is sent as the area reference.
        addressApi.setAreaID(address.getArea().getId());
        addressApi.setAddressZipCode(address.getZipCode());
        addressApi.setCorner(address.getCorner());
        addressApi.setNotes(address.getNotes());
        addressApi.setAlias(address.getAlias());
        addressApi.setValidated(requestValues.isValidated());

        return addressApi;
    }

    @Override
    public Disposable execute(RequestValues requestValues, SavedValidatedAddressTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;

        Disposable conn;

        // Both branches send the same model built from the request; only the endpoint differs.
        if (requestValues.getId() != null) {
            conn = connectionManager
                    .invokeUpdateAddress(getAddressSaveModel(requestValues.getAddress()), getWrapper(callback));
        } else {
            conn = connectionManager
                    .invokeSaveAddress(getAddressSaveModel(requestValues.getAddress()), getWrapper(callback));
        }

        return conn;
    }

    /**
     * Creates the repository list on first use, then appends with no check for an existing entry
     * with the same id.
     */
    private void addAddressToList(Address address) {
        if(locationDataRepository.getMyLocations() == null) {
            locationDataRepository.setMyLocations(new ArrayList<Address>());
        }

        locationDataRepository.getMyLocations().add(address);
    }

    private void replaceAddressToList(Address address) {
        if (locationDataRepository.getMyLocations() != null && locationDataRepository.getMyLocations().size() > 0) {
            List<Address> locations = locationDataRepository.getMyLocations();
            for (int i = 0; i < locations.size(); i++) {
                // Removing and then inserting at i keeps the address at its old position; only the
                // first entry with the same id is replaced.
                if (locations.get(i).getId().equals(address.getId())) {
                    locationDataRepository.getMyLocations().remove(i);
                    locationDataRepository.getMyLocations().add(i, address);
                    return;
                }
            }
        }
    }

    public static class RequestValues extends Task.RequestValues {
        private Address address;
        private String latitude;
        private String longitude;
        private boolean validated;
        private Long id;

        public RequestValues(Long id, Address address, String latitude, String longitude) {
            this.id = id;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            // validated is always true for requests built here, so every saved model is sent as
            // validated.
            this.validated = true;
        }

        public Address getAddress() {
            return address;
        }

        public Long getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {return longitude;}

        public boolean isValidated() {
            return validated;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {
        private Address address;
        private boolean newAddress;

        public ResponseValue(Address address, boolean newAddress) {
            this.address = address;
            this.newAddress = newAddress;
        }

        public Address getAddress() {
            return address;
        }

        public boolean isNewAddress() {
            return newAddress;
        }
    }
}
