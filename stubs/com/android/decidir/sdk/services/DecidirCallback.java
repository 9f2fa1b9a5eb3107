// Stand-in for the Decidir payment SDK (com.android.decidir.sdk), which no registry here serves: card
// tokenization by a payment provider. Plain stand-in: no provider can be reached, so every token request fails.
package com.android.decidir.sdk.services;

import com.android.decidir.sdk.exceptions.DecidirException;

public interface DecidirCallback<T> {
    void onSuccess(T result);

    void onFailure(DecidirException e);
}
