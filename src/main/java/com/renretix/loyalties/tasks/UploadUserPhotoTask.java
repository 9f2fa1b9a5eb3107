/*
 * Runs a user photo upload as a RetriableTask. execute keeps the request values and callback in
 * inherited fields, then sends the two strings from RequestValues through
 * UploadUserPhotoConnectionManager. The connection result is adapted to the caller's
 * UploadUserPhotoCallback: success passes only the avatar, and failure is a bare signal with no
 * error details. RequestValues only carries the image and file extension it was built with.
 */
package com.renretix.loyalties.tasks;

import com.renretix.loyalties.callbacks.UploadUserPhotoCallback;
import com.renretix.loyalties.services.connections_managers.UploadUserPhotoConnectionManager;
import com.renretix.models.results.UploadUserPhotoResult;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;

import io.reactivex.disposables.Disposable;

public class UploadUserPhotoTask extends RetriableTask<UploadUserPhotoTask.RequestValues, UploadUserPhotoCallback> {
    UploadUserPhotoConnectionManager uploadUserPhotoConnectionManager;

    public UploadUserPhotoTask(ConnectionManagerProvider provider) {
        // The connection manager is fetched once here, so every execute call on this task goes
        // through the same instance.
        this.uploadUserPhotoConnectionManager = provider.getUploadUserPhotoManager();
    }


    /**
     * Adapts connection events to the upload callback. The callback is also handed to the
     * wrapper's constructor.
     */
    private ConnectionCallback<UploadUserPhotoResult> getUploadUserPhotoCallback(final UploadUserPhotoCallback callback) {
        return new ConnectionCallbackWrapper<UploadUserPhotoResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // The ConnectionError is dropped, so callers learn only that the upload failed.
                callback.onUploadFailure();
            }

            @Override
            public void serviceDidSuccess(UploadUserPhotoResult result) {
                // Only the avatar reaches the callback, and a null result would throw here.
                callback.onUploadSuccess(result.getAvatar());
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, UploadUserPhotoCallback callback) {
        // These are stored before the request starts and replace the values from any earlier
        // execute call on this task.
        this.requestValues = requestValues;
        this.callback = callback;

        return uploadUserPhotoConnectionManager.invokeUpdateUserPhoto(requestValues.getImage(), requestValues.getFileExtension(), getUploadUserPhotoCallback(callback));
    }

    public static class RequestValues extends Task.RequestValues {
        private String image;
        private String fileExtension;

        public RequestValues(String image, String fileExtension) {
            this.image = image;
            this.fileExtension = fileExtension;
        }

        public String getFileExtension() {
            return fileExtension;
        }

        public String getImage() {
            return image;
        }
    }
}
