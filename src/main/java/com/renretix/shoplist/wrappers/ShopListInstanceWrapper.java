/*
 * Carries an activity result's request code, result code and Intent, and reads named extras from
 * that Intent; every extra getter falls back to a default when the Intent is null.
 */
package com.renretix.shoplist.wrappers;

import android.content.Intent;

import com.renretix.models.tracking.TrackingSwimlane;

public class ShopListInstanceWrapper {

    public static final String MY_ORDERS_KEY = "MyOrders";
    public static final String MY_UPDATE_DATA_KEY = "UpdateUserData";
    public static final String MY_ADDRESSES_KEY = "MyAddresses";
    public static final String MY_LOGOUT_KEY = "Logout";


    private int requestCode;
    private int resultCode;
    private Intent intent;

    public ShopListInstanceWrapper(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    /**
     * Replaces the stored Intent; the codes keep the values given to the constructor.
     */
    public void addDataIntent(Intent intent) {
        this.intent = intent;
    }

    public String getAccountAction() {
        // With no Intent the action is the empty string, but an Intent that lacks the extra gives
        // null.
        return (intent != null) ? (String) intent.getSerializableExtra("my_account_action") : "";
    }

    public Long getFoodCategoryId() {
        // Returns null unless the Intent has extras containing "foodcategory_id", so an absent id
        // stays distinct from a stored 0.
        return intent != null && intent.getExtras() != null && intent.getExtras().containsKey("foodcategory_id")
                ? intent.getExtras().getLong("foodcategory_id")
                : null;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public TrackingSwimlane getTrackingSwimlane() {
        return (intent != null) ? (TrackingSwimlane) intent.getSerializableExtra("swimlane_tracking_data") : null;
    }

    public boolean isAddressSelected() {
        return (intent != null) ? intent.getBooleanExtra("extra_address", false) : false;
    }

    public boolean isDeepLink() {
        return (intent != null) ? intent.getBooleanExtra("is_deeplinking", false) : false;
    }
}
