/*
 * Declares a DSL marker for classes that limits implicit outer receivers in nested builders.
 */
package com.renretix.fenix.molecules

@DslMarker
@Target(AnnotationTarget.CLASS)
annotation class FenixSnackBarDsl
