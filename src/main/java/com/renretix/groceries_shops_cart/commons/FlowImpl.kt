/*
 * Declares FlowImpl, an empty class with no members or behavior.
 */
package com.renretix.groceries_shops_cart.commons

class FlowImpl
