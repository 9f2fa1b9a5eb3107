/*
 * Declares a class that has no state and no members.
 */
package com.renretix.stamps.commons

class FlowImpl {

}
