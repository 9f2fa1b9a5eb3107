/*
 * Exception type with no message for an email that cannot be verified.
 */
package com.renretix.useraccount.v2.domain.model

class CannotVerifyEmailException:Exception()
