/*
 * Declares an empty, module-internal class with no members or behavior.
 */
package com.renretix.orderui.commons

internal class FlowImpl
