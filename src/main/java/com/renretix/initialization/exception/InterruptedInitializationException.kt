/*
 * Message-less exception that BaseDependency throws when its initializer's status is not WORKING.
 */
package com.renretix.initialization.exception

public class InterruptedInitializationException : Exception()
