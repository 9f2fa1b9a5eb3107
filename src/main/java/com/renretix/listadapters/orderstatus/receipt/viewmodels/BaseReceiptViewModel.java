/*
 * Abstract base for receipt rows, each of which must report an integer view type.
 */
package com.renretix.listadapters.orderstatus.receipt.viewmodels;

public abstract class BaseReceiptViewModel {

    public abstract int getViewType();

}
