package com.renretix.services.core.connection;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

public class TriParallelOperationHelper<T1, T2, T3, R> {

    public Disposable executeParallelOperation(final Observable<T1> ob1,
                                               final Observable<T2> ob2,
                                               final Observable<T3> ob3,
                                               final ParallelOperationCallback<T1, T2, T3, R> callback) {
        return Observable.zip(ob1, ob2, ob3, new Function3<T1, T2, T3, R>() {
            @Override
            public R apply(@NonNull T1 responseOne, @NonNull T2 responseTwo, @NonNull T3 responseThree) throws Exception {
                // Runs once per zipped triple; if this throws, zip routes the exception to the
                // error consumer.
                return callback.operationDidSuccess(responseOne, responseTwo, responseThree);
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // The throwable is dropped, so callers learn only that the operation failed, not
                // which source failed or why.
                callback.operationDidFail();
            }
        });
    }

    public interface ParallelOperationCallback<T1, T2, T3, R> {

        R operationDidSuccess(T1 responseOne, T2 responseTwo, T3 responseThree);

        void operationDidFail();
    }
}
