/*
 * An empty class annotated so JVM signatures omit wildcard generics.
 */
package com.renretix.loyalty_program.domain.navigation.deeplinks

@JvmSuppressWildcards
class LoyaltyProgramDeeplinkModule
