// Stand-in for Google Tag Manager v4 (play-services-tagmanager), which no registry here serves.
// Plain analytics stand-in that lets the project code run: the container is never downloaded, pushed
// data is kept in memory.
package com.google.android.gms.tagmanager;

import android.content.Context;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import java.util.concurrent.TimeUnit;

public class TagManager {
    private static TagManager instance;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verbose;

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager();
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enable) { verbose = enable; }

    public DataLayer getDataLayer() { return dataLayer; }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        final ContainerHolder holder = new ContainerHolder(containerId, defaultContainerResourceId);
        return new PendingResult<ContainerHolder>() {
            private boolean canceled;
            @Override public ContainerHolder await() { return holder; }
            @Override public ContainerHolder await(long time, TimeUnit unit) { return holder; }
            @Override public void cancel() { canceled = true; }
            @Override public boolean isCanceled() { return canceled; }
            @Override public void setResultCallback(ResultCallback<? super ContainerHolder> callback) {
                if (!canceled) callback.onResult(holder);
            }
            @Override public void setResultCallback(ResultCallback<? super ContainerHolder> callback, long time, TimeUnit unit) {
                setResultCallback(callback);
            }
        };
    }
}
