package com.renretix.di.dagger;

import android.app.Application;

import com.renretix.di.dagger.components.BinderComponent;
import com.renretix.di.dagger.components.DaggerBinderComponent;
import com.renretix.di.dagger.components.DaggerUiComponent;
import com.renretix.di.dagger.components.UiComponent;

/**
 * This class give us access to the components generated with Dagger.
 */
public class PeYaDaggerWrapper {

    /**
     * Null until init() runs; getUiComponent() returns null if called earlier.
     */
    private UiComponent uiComponent;

    public UiComponent getUiComponent() {
        return uiComponent;
    }

    /**
     * Must run before any getUiComponent() caller; calling it again replaces the UI component with
     * a fresh one.
     */
    public void init(Application app) {

        // We first init the binder component
        final BinderComponent binderComponent = DaggerBinderComponent.builder()
                                                                     .application(app)
                                                                     .build();

        // The UI component takes no application, so it does not depend on the binder component
        // built above.
        uiComponent = DaggerUiComponent.builder().build();

        // We finish with injecting app
        binderComponent.inject(app);
    }
}
