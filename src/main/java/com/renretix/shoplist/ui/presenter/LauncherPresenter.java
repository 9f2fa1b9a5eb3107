/*
 * Presenter for the launcher screen; it adds nothing of its own and passes the session and task
 * scheduler to BaseHomeViewPresenter.
 */
package com.renretix.shoplist.ui.presenter;

import com.renretix.models.models.Session;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

public class LauncherPresenter extends BaseHomeViewPresenter {

    public LauncherPresenter(Session session, TaskScheduler taskScheduler) {
        super(session, taskScheduler);
    }

}
