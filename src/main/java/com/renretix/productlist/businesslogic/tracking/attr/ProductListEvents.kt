/*
 * Maps product-list events to event-name strings: two are local literals, and two reuse the value
 * of the matching Events constant so both enums report one name.
 */
package com.renretix.productlist.businesslogic.tracking.attr

import com.renretix.tracking.core.Events

enum class ProductListEvents(val eventName: String) {
    LOADED("product_list.loaded"),
    UPDATED("product_list.updated"),
    PRODUCT_CLICKED(Events.PRODUCT_CLICKED.value),
    PRODUCT_CHOICE_OPENED(Events.PRODUCT_CHOICE_OPENED.value)
    }
