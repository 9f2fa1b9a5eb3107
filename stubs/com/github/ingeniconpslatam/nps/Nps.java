// Stand-in for the NPS (Ingenico) Android SDK (com.github.ingeniconpslatam.nps), which no registry here
// serves: card tokenization by a payment provider. Plain stand-in: no provider can be reached, so every
// token request ends in onError.
package com.github.ingeniconpslatam.nps;

public class Nps {
    public static final int STAGING = 0;
    public static final int PRODUCTION = 1;

    public interface ResponseHandler {
        void onSuccess(PaymentMethodToken paymentMethodToken);

        void onError(Exception error);
    }

    private final int environment;
    private final String clientSession;
    private final String merchantId;

    public Nps(int environment, String clientSession, String merchantId) {
        this.environment = environment;
        this.clientSession = clientSession;
        this.merchantId = merchantId;
    }

    public void createPaymentMethodToken(Card card, Object billingDetails, ResponseHandler handler) {
        handler.onError(new Exception("payment provider not available"));
    }

    public void recachePaymentMethodToken(PaymentMethod paymentMethod, Object billingDetails, ResponseHandler handler) {
        handler.onError(new Exception("payment provider not available"));
    }
}
