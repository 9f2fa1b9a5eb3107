/*
 * Exception for when an email address cannot be verified, carrying no message.
 */
package com.renretix.useraccount.v1.domain.model

class CannotVerifyEmailException : Exception()
