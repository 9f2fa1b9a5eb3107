/*
 * Declares an empty class FlowImpl with no members or behavior.
 */
package com.renretix.camera.commons

class FlowImpl
