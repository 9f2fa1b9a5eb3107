/*
 * Bundles an activity result's request code, result code and Intent, and reads typed extras from
 * that Intent under fixed keys. The four string constants are the account action values that
 * ActivityResultManager compares against.
 */
package com.renretix.presenters.search.resultstrategies;

import android.content.Intent;

import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Street;
import com.renretix.models.utils.Pair;

public class SearchInstanceWrapper {
    public static final String MY_ADDRESSES_KEY = "MyAddresses";
    public static final String MY_DATA_CHANGED_KEY = "UpdateUserData";
    public static final String MY_LOGOUT_KEY = "Logout";
    public static final String MY_ORDERS_KEY = "MyOrders";
    private Intent intent;
    private int requestCode;
    private int resultCode;

    public SearchInstanceWrapper(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public String getAccountAction() {
        // Gives an empty string when there is no intent, so callers can call equals on the result.
        // With an intent that lacks the extra, the cast yields null.
        return this.intent != null ? (String) this.intent.getSerializableExtra("my_account_action") : "";
    }

    /**
     * Unlike getAccountAction, this reader and the two below call the intent directly and so need
     * it to be non-null.
     */
    public Address getAddress() {
        return (Address) this.intent.getSerializableExtra("extra_address");
    }

    public Street getStreet() {
        return (Street) this.intent.getParcelableExtra("extra_street");
    }

    public Pair getCoordinates() {
        return (Pair) this.intent.getSerializableExtra("coordinates");
    }
}
