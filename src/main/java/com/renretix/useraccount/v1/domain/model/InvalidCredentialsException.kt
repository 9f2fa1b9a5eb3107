/*
 * Exception for rejected credentials, with no message or cause attached.
 */
package com.renretix.useraccount.v1.domain.model

class InvalidCredentialsException : Exception()
