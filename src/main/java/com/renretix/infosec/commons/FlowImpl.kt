/*
 * Declares an empty public class with no constructor parameters, members or behaviour.
 */
package com.renretix.infosec.commons

public class FlowImpl
