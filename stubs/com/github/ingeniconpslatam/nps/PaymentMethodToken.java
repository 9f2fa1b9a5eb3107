// Stand-in for the NPS (Ingenico) Android SDK (com.github.ingeniconpslatam.nps), which no registry here
// serves: card tokenization by a payment provider. Plain stand-in: no provider can be reached, so every
// token request ends in onError.
package com.github.ingeniconpslatam.nps;

public class PaymentMethodToken {
    private final String id;

    public PaymentMethodToken(String id) { this.id = id; }

    public String getId() { return id; }
}
