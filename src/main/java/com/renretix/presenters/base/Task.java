/*
 * Base for tasks run through Command: keeps one run's request values and callback in protected
 * fields and nests marker types for requests, responses and callbacks, all Serializable so a task
 * stays serializable with them.
 */
package com.renretix.presenters.base;

import com.renretix.presenters.BaseErrorCallback;

import java.io.Serializable;

public abstract class Task<T extends Task.RequestValues, R extends Task.TaskCallback> implements Command<T, R>, Serializable {

    protected T requestValues;
    protected R callback;

    public interface TaskCallback extends BaseErrorCallback, Serializable {
    }

    public static class ResponseValue implements Serializable {
    }

    public static class RequestValues implements Serializable {
    }
}
