/*
 * Unchecked exception carrying an optional message and cause, both null by default.
 */
package com.renretix.food_product_configuration.businesslogic.exception

public class ParsingErrorException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : RuntimeException()
