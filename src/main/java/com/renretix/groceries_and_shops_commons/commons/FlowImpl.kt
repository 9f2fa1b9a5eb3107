/*
 * Declares FlowImpl as an empty class with no members or state.
 */
package com.renretix.groceries_and_shops_commons.commons

class FlowImpl
