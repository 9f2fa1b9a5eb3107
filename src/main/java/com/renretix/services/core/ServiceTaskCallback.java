/*
 * Reports a service task's result, a failure, or a request to refresh the token.
 */
package com.renretix.services.core;

public interface ServiceTaskCallback<T> {
    void onSuccess(T results);
    void onFail();
    void onRefreshToken();
}
