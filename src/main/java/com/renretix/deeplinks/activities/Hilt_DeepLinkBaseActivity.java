/*
 * Base activity that adds dependency injection and app-state reporting under DeepLinkBaseActivity.
 * Each constructor registers a listener so inject runs when the context becomes available, during
 * super.onCreate and before a subclass's own onCreate code. inject gets the activity component
 * through the lazily built component manager and asks it to fill the subclass's fields. onStart
 * and onStop report visibility to ApplicationStateMonitor, and _nr_setTrace keeps a trace handed
 * in by the monitoring agent.
 */
package com.renretix.deeplinks.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_DeepLinkBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Makes inject do its work at most once per instance.
     */
    private boolean injected = false;

    public Trace _nr_trace;

    private final Object componentManagerLock = new Object();

    Hilt_DeepLinkBaseActivity() {
        _initHiltInternal();
    }

    Hilt_DeepLinkBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {

        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context){
                inject();
            }
        });
    }

    /**
     * Protected so a subclass can supply another manager; componentManager calls it at most once
     * per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock after creation; the second check inside the lock stops
        // two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Wraps the default factory so view models can get dependencies from the injection graph,
        // with the superclass factory passed as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with activityStopped in onStop so the monitor can track visible activities.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so any further call, even one made during injection, does
            // nothing.
            injected = true;
            DeepLinkBaseActivity_GeneratedInjector injector = (DeepLinkBaseActivity_GeneratedInjector) generatedComponent();
            injector.injectDeepLinkBaseActivity((DeepLinkBaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
