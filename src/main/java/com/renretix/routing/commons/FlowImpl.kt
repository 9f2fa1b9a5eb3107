/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.renretix.routing.commons

class FlowImpl
