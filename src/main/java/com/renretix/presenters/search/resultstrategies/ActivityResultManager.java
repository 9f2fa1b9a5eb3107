/*
 * Routes a finished activity's result, wrapped in a SearchInstanceWrapper, to one method of a
 * callback chosen by the request code. manageResult stores the callback first, and the private
 * handlers then call it. A request code not matched by the switch is ignored. The user, addresses
 * and map branches act only on RESULT_OK. The account branch acts on result code 0 and picks a
 * callback from the account action string. The map branch also tidies the returned street before
 * passing it on.
 */
package com.renretix.presenters.search.resultstrategies;

import android.app.Activity;

import com.renretix.baseui.utils.ActivityActions;
import com.renretix.models.models.location.Street;
import com.renretix.models.utils.Pair;

public class ActivityResultManager {
    /**
     * Replaced on every manageResult call and read by the handlers, so the handlers depend on
     * manageResult having assigned it first.
     */
    private ActivityResultManagerCallback callback;

    public interface ActivityResultManagerCallback {
        void onConfirmMapAddress();

        void onConfirmMapArea(String latitude, String longitude);

        void onConfirmMapStreet(Street street);

        void resultChangedData();

        void resultGotoAccountLogout();

        void resultGotoAddresses();

        void resultGotoUser();
    }

    /**
     * True when the account action equals one of the four keys. A wrapper with no intent gives an
     * empty action, so this returns false. MY_ORDERS_KEY passes this check, but manageGotoAccount
     * has no branch for it, so it triggers no callback.
     */
    private boolean hasAnyAction(SearchInstanceWrapper data) {
        return data.getAccountAction().equals(SearchInstanceWrapper.MY_LOGOUT_KEY) || data.getAccountAction().equals(SearchInstanceWrapper.MY_ORDERS_KEY) || data.getAccountAction().equals(SearchInstanceWrapper.MY_ADDRESSES_KEY) || data.getAccountAction().equals(SearchInstanceWrapper.MY_DATA_CHANGED_KEY);
    }

    /**
     * Acts only on RESULT_OK; the coordinates pair is read before the null checks, so the
     * street and area branches need it present.
     */
    private void manageMapConfirm(SearchInstanceWrapper data) {
        if (data.getResultCode() == Activity.RESULT_OK) {
            Pair pair = data.getCoordinates();
            Street street = data.getStreet();
            if (street != null) {
                // A missing number or the number "0" is replaced by an empty string before the
                // street is passed on.
                if (street.getNumber() == null || street.getNumber().equals("0")) {
                    street.setNumber("");
                }
                // A trailing " 0" is removed from the name, e.g. "Main 0" to "Main"; only the
                // last " 0" is dropped. A null name becomes empty.
                if (street.getName() == null || !street.getName().endsWith(" 0")) {
                    if (street.getName() == null) {
                        street.setName("");
                    }
                } else {
                    street.setName(street.getName().substring(0, street.getName().length() - 2));
                }
                // The pair's first value becomes the latitude and its second the longitude, both
                // turned into strings with String.valueOf.
                street.setLatitude(String.valueOf(pair.getFirst()));
                street.setLongitude(String.valueOf(pair.getSecond()));
                this.callback.onConfirmMapStreet(street);
            } else if (data.getAddress() != null) {
                this.callback.onConfirmMapAddress();
            } else {
                this.callback.onConfirmMapArea(String.valueOf(pair.getFirst()), String.valueOf(pair.getSecond()));
            }
        }
    }

    private void manageGotoUser(SearchInstanceWrapper data) {
        if (Activity.RESULT_OK == data.getResultCode()) {
            this.callback.resultGotoUser();
        }
    }

    private void manageGotoAddresses(SearchInstanceWrapper data) {
        if (Activity.RESULT_OK == data.getResultCode()) {
            this.callback.resultGotoAddresses();
        }
    }

    private void manageGotoAccount(SearchInstanceWrapper data) {
        // This branch handles result code 0, the value of Activity.RESULT_CANCELED, not RESULT_OK,
        // and only when the action is one of the known keys.
        if (data.getResultCode() == 0 && hasAnyAction(data)) {
            String action = data.getAccountAction();
            if (action.equals(SearchInstanceWrapper.MY_LOGOUT_KEY)) {
                this.callback.resultGotoAccountLogout();
            } else if (action.equals(SearchInstanceWrapper.MY_ADDRESSES_KEY)) {
                this.callback.resultGotoAddresses();
            } else if (action.equals(SearchInstanceWrapper.MY_DATA_CHANGED_KEY)) {
                this.callback.resultChangedData();
            }
        }
    }

    /**
     * Stores the callback for the handlers, then dispatches on the request code; each matched case
     * returns right after its handler runs.
     */
    public void manageResult(SearchInstanceWrapper data, ActivityResultManagerCallback callback) {
        this.callback = callback;
        switch (data.getRequestCode()) {
            case ActivityActions.GO_TO_AUTHENTICATION:
                manageGotoUser(data);
                return;
            case ActivityActions.GO_TO_MY_ADDRESSES:
                manageGotoAddresses(data);
                return;
            case ActivityActions.GO_TO_MY_ACCOUNT:
                manageGotoAccount(data);
                return;
            case ActivityActions.GO_TO_LOCATION_MAP:
                manageMapConfirm(data);
                return;
            default:
                return;
        }
    }
}
