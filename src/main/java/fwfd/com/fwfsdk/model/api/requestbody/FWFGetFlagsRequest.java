/*
 * Request body for fetching flags: custom attributes plus client, user and email identifiers. The
 * constructor adds the device OS and OS version to the custom attributes before the body is sent.
 */
package fwfd.com.fwfsdk.model.api.requestbody;

import com.google.gson.JsonObject;

import fwfd.com.fwfsdk.util.FWFHelper;

public class FWFGetFlagsRequest {

    private JsonObject custom;
    private String googleClientId;
    private String userId;
    private String email;

    public FWFGetFlagsRequest(JsonObject custom, String googleClientId, String userId, String email) {
        this.custom = custom;
        // Writes into the JsonObject passed in, so the caller's object gains both keys.
        // addProperty replaces any existing value under the same key. A null custom throws
        // NullPointerException.
        this.custom.addProperty("fwfOSVersion", FWFHelper.fwfOSVersion);
        this.custom.addProperty("fwfDeviceOS", "android");
        this.googleClientId = googleClientId;
        this.userId = userId;
        this.email = email;
    }

    public JsonObject getCustom() {
        return custom;
    }

    public String getEmail() {
        return email;
    }

    public String getGoogleClientId() {
        return googleClientId;
    }

    public String getUserId() {
        return userId;
    }
}
