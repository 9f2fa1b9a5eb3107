/*
 * Acts as a zero-argument function that returns a newly constructed AppInitRequest on every call.
 */
package com.renretix.main.access

import com.renretix.models.apidata.AppInitRequest

private class AppInitManagerRequestApi2(private val appInitManager: AppInitManager) : () -> AppInitRequest  {

    override fun invoke(): AppInitRequest {
        return AppInitRequest()
    }
}
