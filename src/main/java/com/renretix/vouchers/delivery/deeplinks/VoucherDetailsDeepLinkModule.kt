/*
 * Declares an empty internal class with no members or logic.
 */
package com.renretix.vouchers.delivery.deeplinks

internal class VoucherDetailsDeepLinkModule
