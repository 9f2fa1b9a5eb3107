/*
 * Base type for order-status detail rows; each subclass reports an integer view type.
 */
package com.renretix.converters.orderstatus.detail;

public abstract class BaseStateViewModel {
    public abstract int getViewType();
}
