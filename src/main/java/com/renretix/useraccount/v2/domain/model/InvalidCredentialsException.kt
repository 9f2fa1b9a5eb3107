/*
 * Exception subclass with no message or cause, told apart only by type.
 */
package com.renretix.useraccount.v2.domain.model

class InvalidCredentialsException : Exception()
