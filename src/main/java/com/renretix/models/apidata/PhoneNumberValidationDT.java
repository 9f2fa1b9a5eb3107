/*
 * Serializable carrier for a phone-number validation request: the phone number, short name, user
 * id and whether the code should be reset, all set and read through plain accessors. Unset fields
 * keep their Java defaults: null strings, false and 0.
 */
package com.renretix.models.apidata;

import java.io.Serializable;

public class PhoneNumberValidationDT implements Serializable {

    private String phoneNumber;
    private boolean resetCode;
    private String shortName;
    private long userId;


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean getResetCode() {
        return resetCode;
    }

    public String getShortName() {
        return shortName;
    }

    public long getUserId(){
        return userId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setResetCode(boolean reset){
        resetCode = reset;
    }

    public void setShortName(String name) {
        shortName = name;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
