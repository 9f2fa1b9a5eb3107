/*
 * Reports login, registration, logout, password-reset and login-start events through pushData from
 * BaseGTMHandler. Each payload is built in an android.util.ArrayMap, and each failure is logged
 * with logException instead of thrown. Login outcomes go through two private helpers:
 * loginSucceeded for success, and loginFailed for both failed and blocked logins, with the email
 * type fixed by the public entry points. Lists of failed validations are flattened to one string
 * by getErrors before sending. Callers use the lazily created singleton from getInstance.
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import android.content.Context;
import android.util.ArrayMap;

import com.appboy.support.StringUtils;
import com.renretix.tracking.core.Events;

import java.util.List;

@Deprecated
public final class LoginRegisterGTMHandler extends BaseGTMHandler {
    /**
     * Validation codes and field names for callers. USER_HASH, USER_ID and USER_EMAIL also serve
     * here as payload keys, and EMAIL as the login and registration type value.
     */
    public static final String INCORRECT_LASTNAME = "incorrect_lastname";
    public static final String INCORRECT_NAME = "incorrect_name";
    public static final String INCORRECT_EMAIL = "incorrect_email";
    public static final String SHORT_PASSWORD = "short_password";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String LASTNAME = "lastname";
    public static final String PASS = "password";
    public static final String USER_HASH = "hash";
    public static final String USER_ID = "userId";
    public static final String USER_EMAIL = "userEmail";
    /**
     * Prefix placed before every joined validation list.
     */
    private static final String EMPTY = "empty:";

    private static LoginRegisterGTMHandler instance;

    private LoginRegisterGTMHandler() {
    }

    public static LoginRegisterGTMHandler getInstance() {
        if (instance == null) {
            instance = new LoginRegisterGTMHandler();
        }
        return instance;
    }

    public void emailLoginSuccess(Long id) {
        loginSucceeded(id, EMAIL);
    }

    /**
     * Sends the message as a non-blocked email login failure.
     */
    public void emailLoginFailed(Context paramContext, String paramString) {
        loginFailed(EMAIL, paramString, false);
    }

    /**
     * The id is sent as a string, so a null id becomes "null"; loginSucceeded instead sends the
     * Long itself.
     */
    public void registrationComplete(Long id, String registrationType) {
        try {
            ArrayMap<String, Object> mapData = new ArrayMap<>();
            mapData.put("registrationType", registrationType);
            mapData.put(USER_ID, String.valueOf(id));
            pushData(mapData, Events.REGISTER_COMPLETED);
        } catch (Exception e) {
            logException(e, Events.REGISTER_COMPLETED);
        }
    }

    /**
     * The registration type is always email here, whatever the caller registered with.
     */
    public void registrationFailed(String errorType) {
        try {
            ArrayMap<String, Object> mapData = new ArrayMap<>();
            mapData.put("registrationType", EMAIL);
            mapData.put("registrationErrorMessage", errorType);
            pushData(mapData, Events.REGISTER_FAILED);
        } catch (Exception e) {
            logException(e, Events.REGISTER_FAILED);
        }
    }

    public void logout(Long id) {
        try {
            ArrayMap<String, Object> dataValues = new ArrayMap<>();
            dataValues.put(USER_ID, String.valueOf(id));
            pushData(dataValues, Events.LOGOUT);
        } catch (Exception e) {
            logException(e, Events.LOGOUT);
        }
    }

    /**
     * Blocked accounts reuse loginFailed with blocked set, which switches the event to
     * LOGIN_BLOCKED while keeping the email login type.
     */
    public void blockedUser(Context context, String message) {
        loginFailed(EMAIL, message, true);
    }

    public void loginStarted(String calledFrom) {
        try {
            ArrayMap<String, Object> dataValues = new ArrayMap<>();
            dataValues.put("startPoint", calledFrom);
            pushData(dataValues, Events.LOGIN_STARTED);
        } catch (Exception e) {
            logException(e, Events.LOGIN_STARTED);
        }
    }

    public void forgotPasswordClicked(String email) {
        try {
            ArrayMap<String, Object> mapData = new ArrayMap<>();
            mapData.put(LoginRegisterGTMHandler.USER_EMAIL, email);
            pushData(mapData, Events.FORGOT_PASSWORD_CLICKED);
        } catch (Exception e) {
            logException(e, Events.FORGOT_PASSWORD_CLICKED);
        }
    }

    public void forgotPasswordLoaded(String id, String email, String hash) {
        try {
            ArrayMap<String, Object> mapData = new ArrayMap<>();
            mapData.put(LoginRegisterGTMHandler.USER_EMAIL, email);
            mapData.put(LoginRegisterGTMHandler.USER_ID, id);
            mapData.put(LoginRegisterGTMHandler.USER_HASH, hash);
            pushData(mapData, Events.FORGOT_PASSWORD_LOADED);
        } catch (Exception e) {
            logException(e, Events.FORGOT_PASSWORD_LOADED);
        }
    }

    /**
     * List overload: getErrors joins the failed validation codes into the error message.
     */
    public void emailLoginFailed(Context context, List<String> failedValidations) {
        loginFailed(EMAIL, getErrors(failedValidations), false);
    }

    public void registrationFailed(List<String> failedValidations) {
        try {
            ArrayMap<String, Object> mapData = new ArrayMap<>();
            mapData.put("registrationType", EMAIL);
            mapData.put("registrationErrorMessage", getErrors(failedValidations));
            pushData(mapData, Events.REGISTER_FAILED);
        } catch (Exception e) {
            logException(e, Events.REGISTER_FAILED);
        }
    }

    /**
     * For example, ["incorrect_email", "short_password"] gives
     * "empty:incorrect_email,short_password".
     */
    private String getErrors(List<String> failedValidations) {
        return EMPTY + StringUtils.join(failedValidations, ",");
    }

    private void loginFailed(String loginType, String errorMessage, boolean blocked){
        try {
            ArrayMap<String, Object> mapData = new ArrayMap<>();
            mapData.put("loginType", loginType);
            mapData.put("loginErrorMessage", errorMessage);
            pushData(mapData, (blocked ? Events.LOGIN_BLOCKED : Events.LOGIN_FAILED));
        } catch (Exception e) {
            // A failure while building or pushing is logged under LOGIN_FAILED, even for a blocked
            // login.
            logException(e, Events.LOGIN_FAILED);
        }
    }

    private void loginSucceeded(Long userId, String loginType) {
        try {
            ArrayMap<String, Object> mapData = new ArrayMap<>();
            mapData.put("loginType", loginType);
            // userId goes in as the Long object, unlike the String.valueOf form used by
            // registrationComplete and logout.
            mapData.put(USER_ID, userId);
            pushData(mapData, Events.LOGIN_SUCCEEDED);
        } catch (Exception e) {
            logException(e, Events.LOGIN_SUCCEEDED);
        }
    }
}
