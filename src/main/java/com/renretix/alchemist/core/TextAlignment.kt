/*
 * Annotation kept only in source, so it is absent from compiled classes.
 */
package com.renretix.alchemist.core

@Retention(AnnotationRetention.SOURCE)
annotation class TextAlignment
