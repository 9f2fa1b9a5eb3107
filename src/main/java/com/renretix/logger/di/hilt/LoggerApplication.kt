/*
 * Marks an injection qualifier that separates bindings sharing one type.
 */
package com.renretix.logger.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class LoggerApplication
