/*
 * Task that reruns itself: retry tells the callback through onPreRetry and then calls execute
 * again with the request values and callback held in its fields.
 */
package com.renretix.presenters.base;

public abstract class RetriableTask<T extends Task.RequestValues, R extends Task.TaskCallback> extends Task<T, R> implements Retriable {
    @Override
    public void retry() {
        ((RetriableTaskCallback) this.callback).onPreRetry();
        execute(this.requestValues, this.callback);
    }

    public interface RetriableTaskCallback extends TaskCallback {
        void onError(ErrorDialogConfiguration configuration, Retriable retriable);

        void onPreRetry();
    }
}
