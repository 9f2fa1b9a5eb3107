/*
 * Exception that carries only a message; ShopDetailNavArg.Builder.build throws it.
 */
package com.renretix.commons.flows.shopping.exception

class ParamNavigationRequired(
    message: String
): Exception(message)
