// Stand-in for the FunWithFlags SDK (private, not served): the user the flags are asked for. Only
// the members the app calls.
package fwfd.com.fwfsdk.model.db;

import com.google.gson.JsonObject;

public class FWFUserAttributes {

    private String userId;
    private String email;
    private String googleClientId;
    private final JsonObject custom = new JsonObject();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGoogleClientId() {
        return googleClientId;
    }

    public void setGoogleClientId(String googleClientId) {
        this.googleClientId = googleClientId;
    }

    /** The custom attributes, keyed by name, each kept with its own type. */
    public JsonObject getCustom() {
        return custom;
    }

    public void setAttribute(String name, Boolean value) {
        custom.addProperty(name, value);
    }

    public void setAttribute(String name, Float value) {
        custom.addProperty(name, value);
    }

    public void setAttribute(String name, Integer value) {
        custom.addProperty(name, value);
    }

    public void setAttribute(String name, String value) {
        custom.addProperty(name, value);
    }
}
