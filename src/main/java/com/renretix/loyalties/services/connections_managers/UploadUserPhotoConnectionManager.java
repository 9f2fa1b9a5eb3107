/*
 * Turns a photo upload into one network call. It gets a request object for
 * UploadUserPhotoInterface from the shared ConnectionManager, calls updatePhoto to obtain an
 * Observable, and hands that back to the same manager to run with the caller's callback.
 */
package com.renretix.loyalties.services.connections_managers;

import com.renretix.models.results.UploadUserPhotoResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.usermanager.UploadUserPhotoInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class UploadUserPhotoConnectionManager {
    private ConnectionManager<UploadUserPhotoResult, UploadUserPhotoInterface> connectionManager;

    public UploadUserPhotoConnectionManager(final ConnectionManager<UploadUserPhotoResult, UploadUserPhotoInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    public Disposable invokeUpdateUserPhoto(final String photoName, final String photoEncode, final ConnectionCallback<UploadUserPhotoResult> connectionCallback) {
        Observable<UploadUserPhotoResult> observable = connectionManager.createRequest(UploadUserPhotoInterface.class).updatePhoto(photoName, photoEncode);
        // The Disposable from executeService is returned as is, and the caller disposes it to
        // cancel the upload.
        return connectionManager.executeService(observable, connectionCallback);
    }
}
