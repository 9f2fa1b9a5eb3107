/*
 * Result of a phone number check. The json key holds a nested object with a valid flag and a
 * message.
 */
package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberValidationResult extends BaseModel
{
    @SerializedName("json")
    ValidationResult result;

    public class ValidationResult
    {
        @SerializedName("valid")
        boolean valid;

        @SerializedName("message")
        String message;

        private ValidationResult() {}
    }

}
