/*
 * Each invocation returns a newly constructed CompositeDisposable, not a shared one.
 */
package com.renretix.checkout.cardform

import io.reactivex.disposables.CompositeDisposable

internal object CardFormDisposableFactory : () -> CompositeDisposable by {
    CompositeDisposable()
}
