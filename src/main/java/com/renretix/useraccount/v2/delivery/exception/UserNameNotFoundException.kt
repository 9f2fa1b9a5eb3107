/*
 * Defines a module-internal exception type with no message or cause.
 */
package com.renretix.useraccount.v2.delivery.exception

internal class UserNameNotFoundException : Exception()
