/*
 * Unchecked exception signalling a wrong password; it carries no message or cause.
 */
package com.renretix.my_account.changepassword.domain.exceptions

class WrongPasswordException : RuntimeException()
