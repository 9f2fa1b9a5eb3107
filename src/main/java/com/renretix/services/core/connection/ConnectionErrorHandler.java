/*
 * Turns a throwable from a service call into a ConnectionError that callers can branch on by
 * category.
 */
package com.renretix.services.core.connection;

public interface ConnectionErrorHandler {
    ConnectionError handleServiceError(Throwable error);
}
