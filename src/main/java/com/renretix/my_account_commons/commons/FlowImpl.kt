/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.renretix.my_account_commons.commons

class FlowImpl
