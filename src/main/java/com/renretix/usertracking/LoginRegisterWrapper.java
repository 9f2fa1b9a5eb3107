/*
 * Injectable layer that forwards login and forgot-password tracking events to the
 * LoginRegisterGTMHandler singleton.
 */
package com.renretix.usertracking;

import com.renretix.handlers.gtmtracking.gtmhandlers.LoginRegisterGTMHandler;

import javax.inject.Inject;

public class LoginRegisterWrapper {

    @Inject
    public LoginRegisterWrapper() {}

    public void trackForgotPasswordLoaded(String email, String screenName, String mode) {
        // The handler takes screenName before email, the reverse of this method's parameter order.
        LoginRegisterGTMHandler.getInstance().forgotPasswordLoaded(screenName, email, mode);
    }

    public void trackForgotPasswordClicked(String email) {
        LoginRegisterGTMHandler.getInstance().forgotPasswordClicked(email);
    }

    public void trackGoToLoginModal() {
        // Reports the login start with the fixed source modal.
        LoginRegisterGTMHandler.getInstance().loginStarted("modal");
    }

}
