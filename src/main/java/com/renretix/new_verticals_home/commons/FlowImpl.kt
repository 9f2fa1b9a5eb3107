/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.renretix.new_verticals_home.commons

class FlowImpl
