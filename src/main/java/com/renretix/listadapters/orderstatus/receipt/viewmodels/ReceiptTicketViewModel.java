/*
 * A mutable receipt row holding a title, an optional amount and a view type, all filled through
 * setters after construction.
 */
package com.renretix.listadapters.orderstatus.receipt.viewmodels;

public class ReceiptTicketViewModel extends BaseReceiptViewModel {
    /**
     * Boxed, so it stays null until an amount is set.
     */
    private Double amount;
    private String title;
    /**
     * Stays 0 until setTypeView is called; getTypeView and getViewType both return this same
     * field.
     */
    private int typeView;

    public Double getAmount() {
        return this.amount;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTypeView() {
        return this.typeView;
    }

    public int getViewType() {
        return this.typeView;
    }

    public void setAmount(Double v) {
        this.amount = v;
    }

    public void setTitle(String v) {
        this.title = v;
    }

    public void setTypeView(int v) {
        this.typeView = v;
    }
}
