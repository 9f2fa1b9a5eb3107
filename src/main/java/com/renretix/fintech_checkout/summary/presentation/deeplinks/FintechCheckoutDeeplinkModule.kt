/*
 * Declares a public class that has no members and no body.
 */
package com.renretix.fintech_checkout.summary.presentation.deeplinks

public class FintechCheckoutDeeplinkModule
