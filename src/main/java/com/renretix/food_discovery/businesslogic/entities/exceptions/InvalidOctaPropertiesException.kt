/*
 * Unchecked exception that carries only a message and adds nothing to RuntimeException.
 */
package com.renretix.food_discovery.businesslogic.entities.exceptions

class InvalidOctaPropertiesException(
    message: String
) : RuntimeException(message)
