/*
 * Marks DSL receiver classes, hiding outer implicit receivers inside nested builder lambdas.
 */
package com.renretix.fenix.molecules

@DslMarker
@Target(AnnotationTarget.CLASS)
public annotation class FenixChipCarouselDsl
