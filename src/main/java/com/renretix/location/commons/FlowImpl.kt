/*
 * Declares an empty class FlowImpl with no members or behavior.
 */
package com.renretix.location.commons

class FlowImpl {

}
