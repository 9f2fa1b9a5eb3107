/*
 * Single-method contract for invoking a named function with string arguments, usable as a lambda.
 */
package com.renretix.feedback.commons

fun interface WebFunctionExecutor {
    fun executeFunction(functionName: String, vararg parameters: String)
}
