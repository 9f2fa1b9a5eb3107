// Stand-in for Google Tag Manager v4 (play-services-tagmanager), which no registry here serves.
// Plain analytics stand-in that lets the project code run: the container is never downloaded, pushed
// data is kept in memory.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {
    private final String containerId;
    private final int defaultContainerResource;

    ContainerHolder(String containerId, int defaultContainerResource) {
        this.containerId = containerId;
        this.defaultContainerResource = defaultContainerResource;
    }

    /** No network container can be fetched here, so the holder reports a failed load. */
    @Override
    public Status getStatus() { return new Status(CommonStatusCodes.NETWORK_ERROR); }

    public void refresh() { }

    public String getContainerId() { return containerId; }
}
