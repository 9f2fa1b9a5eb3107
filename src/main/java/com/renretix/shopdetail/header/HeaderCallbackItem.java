package com.renretix.shopdetail.header;

/**
 * Told when a shop header item that {@link HeaderClickeableItem} wraps is clicked.
 */
public interface HeaderCallbackItem {
    void onClick();
}
