package com.renretix.loyalties.callbacks;

import com.renretix.presenters.base.Task;

/**
 * Callbacks of an upload photo task
 */
public interface UploadUserPhotoCallback extends Task.TaskCallback {
    /**
     * Receives the URL of the uploaded image on success. The failure callback carries no cause.
     */
    void onUploadSuccess(String utlImage);
    void onUploadFailure();
}
