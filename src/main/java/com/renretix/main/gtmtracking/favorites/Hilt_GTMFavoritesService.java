/*
 * Gives GTMFavoritesService its injection. A j43.g_2 is created lazily on the first P0 call, and
 * what its P0 returns is cast by onCreate to FavoritesServiceComponent to inject the service once,
 * before the base onCreate runs.
 */
package com.renretix.main.gtmtracking.favorites;

import com.renretix.main.gtmtracking.base.BaseGTMService;

import injectors.FavoritesServiceComponent;

public abstract class Hilt_GTMFavoritesService extends BaseGTMService implements n43.b_2 {
    /**
     * volatile lets the unlocked null check in P0 see a fully built instance.
     */
    private volatile j43.g_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object P0() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j43.g_2(this);
                }
            }
        }
        return this.componentManager.P0();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to a single run even if onCreate is entered again.
        if (!this.injected) {
            injected = true;
            ((FavoritesServiceComponent) P0()).inject((GTMFavoritesService) this);
        }
        super.onCreate();
    }
}
