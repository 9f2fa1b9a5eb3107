// Stand-in for the Decidir payment SDK (com.android.decidir.sdk), which no registry here serves: card
// tokenization by a payment provider. Plain stand-in: no provider can be reached, so every token request fails.
package com.android.decidir.sdk;

import android.content.Context;
import com.android.decidir.sdk.dto.DecidirResponse;
import com.android.decidir.sdk.dto.PaymentToken;
import com.android.decidir.sdk.dto.PaymentTokenResponse;
import com.android.decidir.sdk.dto.PaymentTokenWithCardToken;
import com.android.decidir.sdk.exceptions.DecidirException;
import com.android.decidir.sdk.services.DecidirCallback;

public class DecidirPaymentToken {
    private final String publicKey;
    private final String url;
    private final int timeout;

    public DecidirPaymentToken(String publicKey, String url, int timeout) {
        this.publicKey = publicKey;
        this.url = url;
        this.timeout = timeout;
    }

    public void createPaymentToken(PaymentToken token, Context context, boolean collectDevice, int timeout,
                                   DecidirCallback<DecidirResponse<PaymentTokenResponse>> callback) {
        callback.onFailure(new DecidirException("payment provider not available"));
    }

    public void createPaymentTokenWithCardToken(PaymentTokenWithCardToken token, Context context, boolean collectDevice,
                                                int timeout, DecidirCallback<DecidirResponse<PaymentTokenResponse>> callback) {
        callback.onFailure(new DecidirException("payment provider not available"));
    }
}
