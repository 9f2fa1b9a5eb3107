/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.renretix.joker.commons

class FlowImpl
