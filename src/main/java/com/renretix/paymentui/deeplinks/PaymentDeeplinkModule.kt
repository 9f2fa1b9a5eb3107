/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.renretix.paymentui.deeplinks

class PaymentDeeplinkModule
