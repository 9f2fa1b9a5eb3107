/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package com.renretix.paymentui.commons

class FlowImpl
