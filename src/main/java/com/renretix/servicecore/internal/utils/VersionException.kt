/*
 * Exception whose message wraps the given text in a fixed ParseVersion-annotation reminder.
 */
package com.renretix.servicecore.internal.utils

internal class VersionException(customMessage: String) : Exception("you forgot to add the ParseVersion annotation ($customMessage)")
