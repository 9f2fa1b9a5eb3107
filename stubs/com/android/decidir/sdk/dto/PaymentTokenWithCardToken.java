// Stand-in for the Decidir payment SDK (com.android.decidir.sdk), which no registry here serves: card
// tokenization by a payment provider. Plain stand-in: no provider can be reached, so every token request fails.
package com.android.decidir.sdk.dto;

public class PaymentTokenWithCardToken {
    private String token, security_code;

    public String getToken() { return token; }
    public void setToken(String v) { token = v; }
    public String getSecurity_code() { return security_code; }
    public void setSecurity_code(String v) { security_code = v; }
}
