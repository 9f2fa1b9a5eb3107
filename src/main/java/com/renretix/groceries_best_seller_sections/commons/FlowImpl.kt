/*
 * Declares an empty class with no members, state or behavior.
 */
package com.renretix.groceries_best_seller_sections.commons

class FlowImpl
