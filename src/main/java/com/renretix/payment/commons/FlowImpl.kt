/*
 * Declares an empty class with no members, state or behavior.
 */
package com.renretix.payment.commons

class FlowImpl()
