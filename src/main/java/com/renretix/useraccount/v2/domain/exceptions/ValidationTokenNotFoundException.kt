/*
 * Thrown by phone login when no stored validation token is found.
 */
package com.renretix.useraccount.v2.domain.exceptions

internal class ValidationTokenNotFoundException : Exception()
