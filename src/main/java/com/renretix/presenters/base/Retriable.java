/*
 * An operation that can be run again; RetriableTaskCallback.onError hands one out together with an
 * ErrorDialogConfiguration.
 */
package com.renretix.presenters.base;

import java.io.Serializable;

public interface Retriable extends Serializable {
    void retry();
}
