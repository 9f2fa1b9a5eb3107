package com.renretix.useraccount.v1.infrastructure.services;

/**
 * Gives the app's Google sign-in its server client id (the id token is requested for it).
 */
public interface GoogleLoginHelper {
    String getGoogleServerClientId();
}
