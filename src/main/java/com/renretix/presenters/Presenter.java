/*
 * Abstract base for presenters: it holds a view, a session and a user-session manager set through
 * protected setters, declares lifecycle hooks for subclasses, and maps web-service response codes
 * to a ServiceResult. Both paths that handle code 503 send the view to the unavailable-service
 * screen through getView(), so setView must run before any service result or unavailable error is
 * processed.
 */
package com.renretix.presenters;

import android.content.Context;

import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.models.models.Session;
import com.renretix.models.results.WSResult;

import io.reactivex.disposables.CompositeDisposable;

public abstract class Presenter<T extends Presenter.View> implements BaseErrorCallback {
    protected static final String TAG = "Presenter";
    private T view;
    private Session mSession;
    protected String lastServiceCalled = "";
    private UserSessionManager userSessionManager;
    protected CompositeDisposable subscriptions;

    public Session getSession() {
        return mSession;
    }

    public UserSessionManager getUserSessionManager() {
        return userSessionManager;
    }

    public T getView() {
        return view;
    }

    protected abstract void onStart();

    protected abstract void onStop();

    protected abstract void onResume();

    protected abstract void onDestroy();

    public abstract void appInitEndedCallback();

    protected ServiceResult onServiceError(WSResult result) {
        // Example: 200 gives SUCCESS; 503 navigates the view and gives HANDLED_ERROR, meaning the
        // view has already reacted; 404 or any other code gives ERROR.
        switch (result.responseCode) {
            case 200:
                return ServiceResult.SUCCESS;

            case 503:
                getView().goToUnavailableService();
                return ServiceResult.HANDLED_ERROR;

            default:
                return ServiceResult.ERROR;
        }
    }

    @Override
    public void processUnavailableError() {
        getView().goToUnavailableService();
    }

    public enum ServiceResult {
        SUCCESS, HANDLED_ERROR, ERROR
    }

    protected void setView(T view) {
        this.view = view;
    }

    protected void setSession(Session mSession) {
        this.mSession = mSession;
    }

    protected void setUserSessionManager(UserSessionManager userSessionManager) {
        this.userSessionManager = userSessionManager;
    }

    public interface View {
        void showAppInitDialog();
        void showErrorDialog();
        Context context();
        void goToUnavailableService();
    }

}
