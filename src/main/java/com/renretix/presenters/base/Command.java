/*
 * Runs a task with its request values and callback and returns a Disposable for the started work.
 */
package com.renretix.presenters.base;

import io.reactivex.disposables.Disposable;

public interface Command<T extends Task.RequestValues, R extends Task.TaskCallback> {

    Disposable execute(T requestValues, R callback);
}
