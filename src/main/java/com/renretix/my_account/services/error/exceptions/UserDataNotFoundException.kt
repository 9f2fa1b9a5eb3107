/*
 * An Exception subclass that carries no message or cause of its own.
 */
package com.renretix.my_account.services.error.exceptions

class UserDataNotFoundException : Exception()
