/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.renretix.wallet_npo.commons

internal class FlowImpl
