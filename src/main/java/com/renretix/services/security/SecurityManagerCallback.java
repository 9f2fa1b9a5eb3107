/*
 * Defines the callbacks for phone checks, extending RetriableTask's callback.
 * PhoneCodeValidationTask calls onPhoneCodeValidationSuccess and onPhoneCodeValidationError.
 */
package com.renretix.services.security;

import com.renretix.presenters.base.RetriableTask;

public interface SecurityManagerCallback extends RetriableTask.RetriableTaskCallback {

    /**
     * phoneNumber carries the mobile number from the validation result.
     */
    void onPhoneCodeValidationSuccess(String phoneNumber, boolean isPhoneVerified);

    void onPhoneCodeValidationError();

    void onPhoneNumberValidationSuccess();

    void phoneNumberRegisteredError();

    void onPhoneNumberValidationError();

    void serverError();
}
