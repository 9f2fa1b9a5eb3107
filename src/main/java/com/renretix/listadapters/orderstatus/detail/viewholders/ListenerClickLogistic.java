/*
 * Callback the enable row invokes when its logistic map text is clicked.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

public interface ListenerClickLogistic {
    void clickLogisticTextView();
}
