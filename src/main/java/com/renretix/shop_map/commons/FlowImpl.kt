/*
 * Declares an empty internal class with no members or behavior.
 */
package com.renretix.shop_map.commons

internal class FlowImpl
