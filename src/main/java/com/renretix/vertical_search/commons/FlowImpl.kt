/*
 * Declares FlowImpl, an internal class with no body or members.
 */
package com.renretix.vertical_search.commons

internal class FlowImpl
