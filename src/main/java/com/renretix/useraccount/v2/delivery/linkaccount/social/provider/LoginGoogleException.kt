/*
 * Declares an exception type carrying no message or cause.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.provider

class LoginGoogleException : Exception()
