/*
 * Declares one callback that receives a possibly null throwable to report.
 */
package com.renretix.commons.util.functions

interface CoroutineReporterInterface {

    fun logThrowable(throwable: Throwable?)

}
