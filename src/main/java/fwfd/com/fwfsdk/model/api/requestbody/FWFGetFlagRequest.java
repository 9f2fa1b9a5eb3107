/*
 * Gathers a user's Google client id, user id, email and custom JSON attributes into one
 * request-body object. It has no setters, so its values are fixed when it is built.
 */
package fwfd.com.fwfsdk.model.api.requestbody;

import com.google.gson.JsonObject;

import fwfd.com.fwfsdk.model.db.FWFUserAttributes;

public class FWFGetFlagRequest {
    private String googleClientId;
    private String userId;
    private String email;
    private JsonObject custom;

    public FWFGetFlagRequest(FWFUserAttributes att) {
        this.googleClientId = att.getGoogleClientId();
        this.userId = att.getUserId();
        this.email = att.getEmail();
        this.custom = att.getCustom();
    }
}
