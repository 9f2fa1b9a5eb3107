package com.renretix.shoplist.ui.presenter;

import android.text.TextUtils;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.shoplist.ui.presenter.contact.HomeViewContract;
import com.renretix.useraccount.v1.domain.model.EmailValidationResult;

/**
 * Presenter of the launcher's home screen frame: opens the header's location when the user taps
 * it, puts the notification center's entry in the header and styles it, hands the repeat-product
 * flag to its prompt and shows a pending email-validation result once.
 */
public class BaseHomeViewPresenter extends BasePresenter {

    private HomeViewContract.View view;

    private final CurrentState currentState;

    public BaseHomeViewPresenter(Session session, TaskScheduler taskScheduler) {
        super(session, taskScheduler);
        this.currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    }

    public void start(HomeViewContract.View view) {
        this.view = view;
        view.initRepeatProductViewModel(currentState.getFwfRepeatProduct());
        buildEmailValidationWelcomeMessage();
    }

    /**
     * The location screen opens only when no permission request is on screen.
     */
    public void onClickHeaderLocation() {
        if (!view.isRequestingPermissions()) {
            view.gotoHeaderLocation();
        }
    }

    /**
     * The header's external view: the notification center's entry (the launcher's notification
     * widget), on the header's background.
     */
    public void setHeaderExternalView() {
        view.showNotificationWidget();
        view.changeBackgroundHeader();
    }

    /**
     * Shows the pending email-validation result, if any; the launcher also asks for it when it
     * comes back from another screen.
     */
    public void buildEmailValidationWelcomeMessage() {
        String result = currentState.getEmailValidationResult();
        // Each stored result is shown once, since it is cleared afterwards.
        if (result != null && !TextUtils.isEmpty(result)) {
            if (EmailValidationResult.SUCCESS.name().equals(result)) {
                view.showEmailValidationSuccessMessage();
            } else if (EmailValidationResult.ERROR.name().equals(result)) {
                view.showEmailValidationErrorMessage();
            }
            currentState.setEmailValidationResult(null);
        }
    }
}
