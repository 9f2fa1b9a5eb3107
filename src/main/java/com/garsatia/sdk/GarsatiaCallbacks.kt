package com.garsatia.sdk

/** Result of an SDK call: [success] with the value, or [failure] with the error. */
abstract class GarsatiaCallback<T> {
    abstract fun success(result: T)
    abstract fun failure(error: GarsatiaError)
}

/** A callback that only cares about failures. */
abstract class GarsatiaFailureCallback<T> : GarsatiaCallback<T>() {
    override fun success(result: T) {}
}

/** A callback that only cares about success. */
abstract class GarsatiaSuccessCallback<T> : GarsatiaCallback<T>() {
    override fun failure(error: GarsatiaError) {}
}

/** Result of a request to the service. */
abstract class GarsatiaRequestCallback {
    abstract fun success()
    abstract fun failure(error: GarsatiaError)
}
