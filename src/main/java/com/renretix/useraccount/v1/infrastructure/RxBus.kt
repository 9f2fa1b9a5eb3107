package com.renretix.useraccount.v1.infrastructure

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The account flows' event bus: the phone validation screens publish their result on it and the
 * account validation coordinator that started them waits for it. Subscribers get the events sent
 * after they subscribe.
 */
class RxBus {
    private val bus = PublishSubject.create<Any>()

    fun send(event: Any) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<Any> = bus
}
