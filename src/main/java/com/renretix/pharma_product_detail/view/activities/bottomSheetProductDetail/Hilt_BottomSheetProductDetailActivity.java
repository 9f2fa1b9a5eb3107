package com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.alchemist_one.view.activities.AlchemistOneActivity;
import com.renretix.basket.view.hub.HubActivityComponent;

public abstract class Hilt_BottomSheetProductDetailActivity extends AlchemistOneActivity implements n43.b_2 {
    private volatile j43.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j43.f_2 savedStateHandleHolder;

    public Hilt_BottomSheetProductDetailActivity() {
        addOnContextAvailableListener(new HubActivityComponent(this, 5));
    }

    @Override
    public final Object P0() {
        return getComponentManager().P0();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i43.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that itself implements n43.b_2 sets up the holder; otherwise
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof n43.b_2) {
            j43.f_2 component = getComponentManager().b();
            this.savedStateHandleHolder = component;
            // Creation extras are stored only when the holder reports it needs them, after
            // super.onCreate has run.
            if (component.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the extras on destroy stops the holder keeping the finished activity's extras;
        // the null check covers the branch skipped in onCreate.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.a = null;
        }
    }

    public final j43.a_2 getComponentManager() {
        // Double-checked locking on a volatile field, so concurrent callers share one component
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j43.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectBottomSheetProductDetailActivity() {
        // The flag makes injection run at most once per instance, even if the context listener
        // fires again.
        if (!this.injected) {
            injected = true;
            ((BottomSheetProductDetailComponent) P0()).inject((BottomSheetProductDetailActivity) this);
        }
    }
}
