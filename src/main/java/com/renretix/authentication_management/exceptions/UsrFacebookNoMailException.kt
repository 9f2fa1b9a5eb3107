/*
 * Exception with a nullable message, thrown when Facebook login reports no email.
 */
package com.renretix.authentication_management.exceptions

class UsrFacebookNoMailException(message: String?) : Exception(message)
