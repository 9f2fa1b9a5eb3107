/*
 * Declares a suspend startup step whose outcome is one of four singleton results: success, success
 * with update, expired session, or initialization error.
 */
package com.renretix.access.initialization.dependencies

abstract class InitialAppDataDependency {

    abstract suspend fun onExecute(): InitialAppDataResult

    sealed class InitialAppDataResult {

        object Success : InitialAppDataResult()

        object SuccessWithUpdate : InitialAppDataResult()

        object SessionExpired : InitialAppDataResult()

        object InitializationError : InitialAppDataResult()
    }
}
