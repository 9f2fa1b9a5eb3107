/*
 * Dagger factory for GetRestaurantTask: get pulls a ConnectionManagerProvider and a
 * RestaurantHoursAndScheduleManager from the two providers and passes both to the task's injected
 * constructor.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.managers.RestaurantHoursAndScheduleManager;
import com.renretix.services.core.connection.ConnectionManagerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRestaurantTask_Factory implements Factory<GetRestaurantTask> {
    private final Provider<ConnectionManagerProvider> connectionManagerProvider;

    private final Provider<RestaurantHoursAndScheduleManager> scheduleManagerProvider;

    public GetRestaurantTask_Factory(
        Provider<ConnectionManagerProvider> connectionManagerProvider,
        Provider<RestaurantHoursAndScheduleManager> scheduleManagerProvider) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
    }

    @Override
    public GetRestaurantTask get() {
        // Each call asks both providers again and constructs a new task, so this factory never
        // shares a task instance between calls.
        return newInstance(connectionManagerProvider.get(), scheduleManagerProvider.get());
    }

    public static GetRestaurantTask_Factory create(
            Provider<ConnectionManagerProvider> connectionManagerProvider,
            Provider<RestaurantHoursAndScheduleManager> scheduleManagerProvider) {
        return new GetRestaurantTask_Factory(connectionManagerProvider, scheduleManagerProvider);
    }

    /**
     * Builds a task directly from the two dependencies, with no providers involved.
     */
    public static GetRestaurantTask newInstance(
            ConnectionManagerProvider connectionManagerProvider,
            RestaurantHoursAndScheduleManager scheduleManager) {
        return new GetRestaurantTask(connectionManagerProvider, scheduleManager);
    }
}
