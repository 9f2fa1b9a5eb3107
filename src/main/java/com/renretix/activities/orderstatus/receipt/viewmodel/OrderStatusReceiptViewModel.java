/*
 * Holds the values a receipt shows: delivery title, detail and recipient name, payment method
 * text, notes, and lists of payment and cashback details. Getters and setters store and return
 * values with no checks; every field except notes starts as null.
 */
package com.renretix.activities.orderstatus.receipt.viewmodel;

import com.renretix.models.models.orderstatus.CashbackDetail;
import com.renretix.models.models.orderstatus.PaymentDetail;

import java.util.List;

public class OrderStatusReceiptViewModel {

    /**
     * Setters store the list reference itself, so later changes to a list passed in show through
     * its getter; the payment list works the same way.
     */
    private List<CashbackDetail> cashbackDetails;

    private String deliveryToName;

    private String detailDelivery;

    private String detailPaymentMethod;
    /**
     * Starts empty, so getNotes returns "" rather than null until set; setNotes can still store
     * null.
     */
    private String notes = "";

    private List<PaymentDetail> paymentDetails;

    private String titleDelivery;

    public List<CashbackDetail> getCashbackDetails() {
        return cashbackDetails;
    }

    public String getDeliveryToName() {
        return deliveryToName;
    }

    public String getDetailDelivery() {
        return detailDelivery;
    }

    public String getDetailPaymentMethod() {
        return detailPaymentMethod;
    }

    public String getNotes() {
        return notes;
    }

    public List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public String getTitleDelivery() {
        return titleDelivery;
    }

    public void setCashbackDetails(List<CashbackDetail> cashbackDetails) {
        this.cashbackDetails = cashbackDetails;
    }

    public void setDeliveryToName(String deliveryToName) {
        this.deliveryToName = deliveryToName;
    }

    public void setDetailDelivery(String detailDelivery) {
        this.detailDelivery = detailDelivery;
    }

    public void setDetailPaymentMethod(String detailPaymentMethod) {
        this.detailPaymentMethod = detailPaymentMethod;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentDetails(List<PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setTitleDelivery(String titleDelivery) {
        this.titleDelivery = titleDelivery;
    }
}
