/*
 * Declares an empty class with no state or behaviour.
 */
package com.renretix.groceries_product_detail.commons

class FlowImpl {
}
