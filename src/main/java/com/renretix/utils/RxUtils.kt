/*
 * Lets any Observable be wrapped in a CustomDisposable with an extension call.
 */
package com.renretix.utils

import com.renretix.core.CustomDisposable
import io.reactivex.Observable

fun <T : Any> Observable<T>.toCustomDisposable(): CustomDisposable<T> = CustomDisposable<T>(this)
