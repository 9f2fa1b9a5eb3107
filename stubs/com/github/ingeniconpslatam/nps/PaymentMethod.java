// Stand-in for the NPS (Ingenico) Android SDK (com.github.ingeniconpslatam.nps), which no registry here
// serves: card tokenization by a payment provider. Plain stand-in: no provider can be reached, so every
// token request ends in onError.
package com.github.ingeniconpslatam.nps;

public class PaymentMethod {
    private String id, cardSecurityCode;

    public PaymentMethod setId(String v) { id = v; return this; }
    public PaymentMethod setCardSecurityCode(String v) { cardSecurityCode = v; return this; }
    public String getId() { return id; }
    public String getCardSecurityCode() { return cardSecurityCode; }
}
