// Stand-in for the Decidir payment SDK (com.android.decidir.sdk), which no registry here serves: card
// tokenization by a payment provider. Plain stand-in: no provider can be reached, so every token request fails.
package com.android.decidir.sdk.dto;

public class DecidirResponse<T> {
    private final T result;

    public DecidirResponse(T result) { this.result = result; }

    public T getResult() { return result; }
}
