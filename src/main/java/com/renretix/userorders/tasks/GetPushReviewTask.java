package com.renretix.userorders.tasks;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.services.core.connection.ConnectionManagerProvider;

/**
 * The orders package's push-review task: the review that a push notification asks for, loaded as
 * the older orders screen's task loads it (the task module registers both under their own types).
 */
public class GetPushReviewTask extends com.renretix.userorders.oldversion.tasks.GetPushReviewTask {

    public GetPushReviewTask(ConnectionManagerProvider connectionManagerProvider) {
        super(connectionManagerProvider);
    }

    /** The task module builds it without arguments: the provider comes from the app's graph. */
    public GetPushReviewTask() {
        this(PeyaKoinJavaComponent.get(ConnectionManagerProvider.class));
    }
}
