// Stand-in for the NPS (Ingenico) Android SDK (com.github.ingeniconpslatam.nps), which no registry here
// serves: card tokenization by a payment provider. Plain stand-in: no provider can be reached, so every
// token request ends in onError.
package com.github.ingeniconpslatam.nps;

public class Card {
    private String number, expirationDate, securityCode, holderName, numPayments;

    public Card setNumber(String v) { number = v; return this; }
    public Card setExpirationDate(String v) { expirationDate = v; return this; }
    public Card setSecurityCode(String v) { securityCode = v; return this; }
    public Card setHolderName(String v) { holderName = v; return this; }
    public Card setNumPayments(String v) { numPayments = v; return this; }
    public String getNumber() { return number; }
    public String getExpirationDate() { return expirationDate; }
    public String getSecurityCode() { return securityCode; }
    public String getHolderName() { return holderName; }
    public String getNumPayments() { return numPayments; }
}
