/*
 * Sends an entered address to the location service and sorts the answer into zero, one or many
 * matching streets, each outcome going to its own callback method. execute must run first: it
 * stores the request values and callback, which the response handler and getRequestDoor later
 * read. Before a street is handed on, a missing or "0" door number is blanked; for streets with a
 * name, the name is capitalized and the blank number is filled from the digits in the entered
 * address. ResponseValue keeps the entered text so callers can split it back into street name and
 * door number.
 */
package com.renretix.presenters.common;

import com.google.common.base.Strings;
import com.renretix.models.models.location.Street;
import com.renretix.models.results.LocationAddressResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.common.callback.GetLocateAddressTaskCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.locations.GetLocateAddressConnectionManager;
import com.renretix.utils.StringFormatter;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetLocateAddressTask extends RetriableTask<GetLocateAddressTask.RequestValues, GetLocateAddressTaskCallback> {
    private GetLocateAddressConnectionManager connectionManager;

    public GetLocateAddressTask(ConnectionManagerProvider connectionProvider) {
        this.connectionManager = connectionProvider.getLocateAddressConnectionManager();
    }

    /**
     * Works in place, so the same list instance later passed to the callback carries the changes.
     */
    private void capitalizeStreet(List<Street> streets) {
        for (Street street : streets) {
            capitalizeStreet(street);
        }
    }

    /**
     * Both steps are skipped for a null or empty name, so such a street keeps a blank number;
     * otherwise a blank number is filled from the entry, e.g. number "" with entry "Libertad 123"
     * becomes "123".
     */
    private void capitalizeStreet(Street street) {
        if (!Strings.isNullOrEmpty(street.getName())) {
            street.setName(StringFormatter.capitalizeAllText(street.getName()));
            if(notHasDoorNumber(street)) {
                street.setNumber(getRequestDoor());
            }
        }
    }

    /**
     * Runs before any other handling: null and "0" both become "", so later checks and the
     * callback see one form of missing number.
     */
    private void setAddressesDoorNumber(List<Street> addresses) {
        for (Street addressDT : addresses) {
            if(Strings.isNullOrEmpty(addressDT.getNumber()) || addressDT.getNumber().equals("0")) {
                addressDT.setNumber("");
            }
        }
    }

    private boolean notHasDoorNumber(Street street) {
        return Strings.isNullOrEmpty(street.getNumber()) || street.getNumber().equals("0");
    }

    // Takes the door number from an entered address of the form "<street> <number> [<rest>]"
    private String getRequestDoor() {
        // The number must be a run of digits with whitespace before it, the last such run
        // counting (as in getEnteredStreetName); "Ruta 8 1500" gives "1500", while "Calle 5A"
        // gives "". Reads requestValues, so execute must have run first.
        Pattern regex = Pattern.compile("(.*)\\s(\\d+)(\\s(.*))?");
        Matcher m = regex.matcher(requestValues.getAddress());
        if (m.matches()){
            return m.group(2);
        } else {
            return "";
        }
    }

    private ConnectionCallbackWrapper<LocationAddressResult> getCallbackWrapper(
            final GetLocateAddressTaskCallback callback) {
        return new ConnectionCallbackWrapper<LocationAddressResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                // Only an error message exactly equal to "UNPARSEABLE_ADDRESS" gets its own
                // dialog; every other failure is shown as a network error, both passing this task
                // back with the configuration.
                if (error.getErrorMessage().equals("UNPARSEABLE_ADDRESS")) {
                    callback.onError(ErrorDialogConfiguration.UNPARSEABLE_ADDRESS, GetLocateAddressTask.this);
                } else {
                    callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, GetLocateAddressTask.this);
                }
            }

            @Override
            public void serviceDidSuccess(LocationAddressResult data) {
                // A null result or null street list is treated like an empty list: the
                // zero-address callback with only the entered text.
                if (data != null && data.getStreets() != null) {
                    setAddressesDoorNumber(data.getStreets());
                    switch (data.getStreets().size()) {
                        case 0:
                            callback.onLocateZeroAddressSuccess(new ResponseValue(requestValues.getAddress()));
                            break;
                        case 1:
                            // A single match goes in the street field of ResponseValue, leaving
                            // streets null.
                            Street street = data.getStreets().get(0);
                            capitalizeStreet(street);
                            callback.onLocateAddressSuccess(new ResponseValue(requestValues.getAddress(), street));
                            break;
                        default:
                            // Two or more matches go in streets instead, leaving street null, so
                            // the receiver must read the getter matching the callback it got.
                            List<Street> streets = data.getStreets();
                            capitalizeStreet(streets);
                            callback.onLocateMultipleAddressSuccess(new ResponseValue(requestValues.getAddress(), streets));
                            break;
                    }
                } else {
                    callback.onLocateZeroAddressSuccess(new ResponseValue(requestValues.getAddress()));
                }
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetLocateAddressTaskCallback callback) {
        // Stored before the request is sent, because the response handler and getRequestDoor read
        // them when the answer arrives.
        this.requestValues = requestValues;
        this.callback = callback;
        return connectionManager.invokeLocationAddress(requestValues, getCallbackWrapper(callback));
    }

    public static class RequestValues extends Task.RequestValues {
        private String country;
        private String city;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public RequestValues(String country, String city, String address) {
            this.country = country;
            this.city = city;
            this.address = address;
        }

        /**
         * Joins with one space, e.g. ("Libertad", "123") gives "Libertad 123", the form the
         * door-number pattern splits back apart.
         */
        public RequestValues(String country, String city, String street, String doorNumber) {
            this.country = country;
            this.city = city;
            this.address = street + " " + doorNumber;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {
        private Street street;
        private List<Street> streets;
        private String enteredStreet;

        public Street getStreet() {
            return street;
        }

        public List<Street> getStreets() {
            return streets;
        }

        public String getEnteredStreet() {
            return enteredStreet;
        }

        /**
         * Same pattern as getRequestDoor; "Av Libertad 123 piso 2" gives "2", because the greedy
         * first group takes as much as it can.
         */
        public String getEnteredNumber() {
            Pattern regex = Pattern.compile("(.*)\\s(\\d+)(\\s(.*))?");
            Matcher m = regex.matcher(enteredStreet);
            if (m.matches()){
                return m.group(2);
            } else {
                return "";
            }
        }

        /**
         * Returns everything before the chosen number, or the whole text when there is none: "Av
         * Libertad 123" gives "Av Libertad", "Libertad" comes back unchanged.
         */
        public String getEnteredStreetName() {
            Pattern regex = Pattern.compile("(.*)\\s(\\d+)(\\s(.*))?");
            Matcher m = regex.matcher(enteredStreet);
            if (m.matches()){
                return m.group(1);
            } else {
                return enteredStreet;
            }
        }

        public ResponseValue(String enteredStreet) {
            this.enteredStreet = enteredStreet;
        }
        public ResponseValue(String enteredStreet, Street street) {
            this.enteredStreet = enteredStreet;
            this.street = street;
        }
        public ResponseValue(String enteredStreet, List<Street> streets) {
            this.enteredStreet = enteredStreet;
            this.streets = streets;
        }
    }
}
