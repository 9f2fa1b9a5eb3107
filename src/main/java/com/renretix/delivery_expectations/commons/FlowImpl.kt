/*
 * Declares an empty internal class with no constructor parameters or members.
 */
package com.renretix.delivery_expectations.commons

internal class FlowImpl
