// Stand-in for the Decidir payment SDK (com.android.decidir.sdk), which no registry here serves: card
// tokenization by a payment provider. Plain stand-in: no provider can be reached, so every token request fails.
package com.android.decidir.sdk.dto;

public class PaymentToken {
    private String card_number, card_expiration_month, card_expiration_year, security_code, card_holder_name;

    public String getCard_number() { return card_number; }
    public void setCard_number(String v) { card_number = v; }
    public String getCard_expiration_month() { return card_expiration_month; }
    public void setCard_expiration_month(String v) { card_expiration_month = v; }
    public String getCard_expiration_year() { return card_expiration_year; }
    public void setCard_expiration_year(String v) { card_expiration_year = v; }
    public String getSecurity_code() { return security_code; }
    public void setSecurity_code(String v) { security_code = v; }
    public String getCard_holder_name() { return card_holder_name; }
    public void setCard_holder_name(String v) { card_holder_name = v; }
}
