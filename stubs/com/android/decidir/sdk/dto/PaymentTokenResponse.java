// Stand-in for the Decidir payment SDK (com.android.decidir.sdk), which no registry here serves: card
// tokenization by a payment provider. Plain stand-in: no provider can be reached, so every token request fails.
package com.android.decidir.sdk.dto;

public class PaymentTokenResponse {
    private String id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
