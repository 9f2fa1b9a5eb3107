/*
 * Declares a public class FlowImpl with no members or behavior.
 */
package com.renretix.age_validation.commons

public class FlowImpl
