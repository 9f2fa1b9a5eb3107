/*
 * Builds PaymentsApi objects for a Dagger graph from five providers: a TaskScheduler, an
 * ApiClient, an ErrorHandler and two RxJava Schedulers. create or the constructor stores the
 * providers. Each get call asks every provider for a value in a fixed order and passes the values
 * to newInstance, which forwards them positionally to the PaymentsApi constructor. Callers outside
 * the graph can use newInstance directly.
 */
package com.renretix.payment.services.apiclient;

import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PaymentsApi_Factory implements Factory<PaymentsApi> {
    private final Provider<TaskScheduler> schedulerProvider;

    private final Provider<ApiClient> apiClientProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    // This field and threadSchedulerProvider have the same type, Provider<Scheduler>, so only
    // their position in the constructor and create tells them apart. Swapping the two arguments
    // would still compile but would hand each scheduler to the wrong parameter.
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> threadSchedulerProvider;

    public PaymentsApi_Factory(Provider<TaskScheduler> schedulerProvider,
                               Provider<ApiClient> apiClientProvider,
                               Provider<ErrorHandler> errorHandlerProvider,
                               Provider<Scheduler> ioSchedulerProvider,
                               Provider<Scheduler> threadSchedulerProvider) {
        this.schedulerProvider = schedulerProvider;
        this.apiClientProvider = apiClientProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
    }

    @Override
    public PaymentsApi get() {
        // All five providers are queried on every call, and a new PaymentsApi is built each time.
        // Argument order must match newInstance, above all for the two Scheduler values.
        return newInstance(schedulerProvider.get(), apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
    }

    public static PaymentsApi_Factory create(Provider<TaskScheduler> scheduler,
                                             Provider<ApiClient> apiClientProvider,
                                             Provider<ErrorHandler> errorHandlerProvider,
                                             Provider<Scheduler> ioSchedulerProvider,
                                             Provider<Scheduler> threadSchedulerProvider) {
        return new PaymentsApi_Factory(scheduler, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
    }

    // The arguments go straight into the PaymentsApi constructor in the same order, with no checks
    // on them.
    public static PaymentsApi newInstance(TaskScheduler taskScheduler,
                                          ApiClient apiClient,
                                          ErrorHandler errorHandler,
                                          Scheduler ioScheduler,
                                          Scheduler threadScheduler) {
        return new PaymentsApi(taskScheduler, apiClient, errorHandler, ioScheduler, threadScheduler);
    }
}
