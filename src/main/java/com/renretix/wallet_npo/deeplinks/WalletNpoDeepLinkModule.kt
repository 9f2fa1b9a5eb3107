/*
 * Declares an internal class with no members or behaviour.
 */
package com.renretix.wallet_npo.deeplinks

internal class WalletNpoDeepLinkModule
