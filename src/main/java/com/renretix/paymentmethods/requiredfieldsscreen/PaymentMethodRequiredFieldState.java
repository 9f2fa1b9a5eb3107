/*
 * Holds what a required-fields screen needs for one payment method: which kind of input is
 * required, the method's name, the order and entered amounts, an entered note and a currency
 * symbol. All of these are fixed at construction, since the class has no setters.
 */
package com.renretix.paymentmethods.requiredfieldsscreen;

public class PaymentMethodRequiredFieldState {

    /**
     * The kind of input a payment method asks for; the converter in the next file picks one for
     * each method and shop.
     */
    public enum RequiredFieldState {
        CASH_MANDATORY,
        CASH_OPTIONAL,
        TICKETS,
        CVV;
    }

    private RequiredFieldState requiredFieldState;
    private String paymentMethodName;
    /**
     * Amounts are kept as text exactly as passed in; nothing here parses or checks them.
     */
    private String orderAmount;
    private String enteredAmount;
    private String enteredNote;
    private String currencySymbol;

    public PaymentMethodRequiredFieldState(RequiredFieldState requiredFieldState, String paymentMethodName, String orderAmount, String enteredAmount, String enteredNote, String currencySymbol) {
        this.requiredFieldState = requiredFieldState;
        this.paymentMethodName = paymentMethodName;
        this.orderAmount = orderAmount;
        this.enteredAmount = enteredAmount;
        this.enteredNote = enteredNote;
        this.currencySymbol = currencySymbol;
    }

    public RequiredFieldState getState() {
        return this.requiredFieldState;
    }

    public String getPaymentMethodNameES() {
        return this.paymentMethodName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getEnteredAmount() {
        return enteredAmount;
    }

    public String getEnteredNote() {
        return enteredNote;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
