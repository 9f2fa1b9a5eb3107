/*
 * Marks builder scopes so nested DSL lambdas cannot implicitly reach outer receivers.
 */
package com.renretix.detail.utils.dsl

@DslMarker
annotation class MapBuilderDsl
