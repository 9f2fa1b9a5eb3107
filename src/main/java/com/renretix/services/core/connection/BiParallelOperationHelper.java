/*
 * Runs two observables together with Observable.zip, which pairs the nth item of each and hands
 * every pair to the callback's success method to build a combined value. An error from either
 * source, or an exception thrown by the callback, ends the zip and goes to the failure method. The
 * returned Disposable is the handle for cancelling both subscriptions.
 */
package com.renretix.services.core.connection;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

public class BiParallelOperationHelper<T1, T2, R> {


    public interface ParallelOperationCallback<I1, I2, O1>  {

        /**
         * Runs inside zip's combiner for each pair. Its return value is emitted downstream, but
         * the subscriber's onNext consumer does nothing with it.
         */
        O1 operationDidSuccess(I1 result1, I2 result2);

        void operationDidFail();
    }

    public Disposable executeParallelOperation(Observable<T1> o1, Observable<T2> o2, final ParallelOperationCallback<T1, T2, R> callback) {
        return Observable.zip(o1, o2, new BiFunction<T1, T2, R>() {
            @Override
            public R apply(@NonNull T1 t, @NonNull T2 t2) throws Exception {
                return callback.operationDidSuccess(t, t2);
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Zip stops at its first error, so this runs at most once per call. The throwable
                // itself is not passed on.
                callback.operationDidFail();
            }
        });
    }

}
