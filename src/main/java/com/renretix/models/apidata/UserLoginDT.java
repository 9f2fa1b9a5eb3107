package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login and register calls: credentials (e-mail and password, or a social token),
 * the device and the country. The login mail is the e-mail field under another name.
 */
public class UserLoginDT {

    @SerializedName("hash")
    private String hash;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("fbtoken")
    private String fbtoken;

    @SerializedName("googletoken")
    private String googletoken;

    @SerializedName("deviceIdentifier")
    private String deviceIdentifier;

    @SerializedName("countryId")
    private long countryId;

    @SerializedName("facebookCountryId")
    private long facebookCountryId;

    @SerializedName("data")
    private DataDT data;

    @SerializedName("device")
    private DeviceData deviceData;

    public DeviceData getDeviceData() { return deviceData; }

    public void setDeviceData(DeviceData deviceData) { this.deviceData = deviceData; }

    public String getHash() { return hash; }

    public void setHash(String hash) { this.hash = hash; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getLoginMail() { return email; }

    public void setLoginMail(String loginMail) { this.email = loginMail; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    public String getFbtoken() { return fbtoken; }

    public void setFbtoken(String fbtoken) { this.fbtoken = fbtoken; }

    public String getGoogletoken() { return googletoken; }

    public void setGoogletoken(String googletoken) { this.googletoken = googletoken; }

    public String getDeviceIdentifier() { return deviceIdentifier; }

    public void setDeviceIdentifier(String deviceIdentifier) { this.deviceIdentifier = deviceIdentifier; }

    public long getCountryId() { return countryId; }

    public void setCountryId(long countryId) { this.countryId = countryId; }

    public long getFacebookCountryId() { return facebookCountryId; }

    public void setFacebookCountryId(long facebookCountryId) { this.facebookCountryId = facebookCountryId; }

    public DataDT getData() { return data; }

    public void setData(DataDT data) { this.data = data; }
}
