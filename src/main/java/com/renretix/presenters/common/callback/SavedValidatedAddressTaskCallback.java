package com.renretix.presenters.common.callback;

import com.renretix.presenters.base.Task;
import com.renretix.presenters.common.SaveValidatedAddressTask;

/**
 * A callback interface that used to communicate result of {@link com.renretix.presenters.common.SaveValidatedAddressTask}.
 */
public interface SavedValidatedAddressTaskCallback extends Task.TaskCallback {

    /**
     * Called once the address is stored, with the saved result.
     */
    void onSaveAddressSuccess(SaveValidatedAddressTask.ResponseValue responseValue);

    /**
     * Carries no details; callers cannot tell which failure occurred.
     */
    void onSaveAddressError();

}
