/*
 * Routes deep links through the DeepLinkDispatch base delegate, backed by a single-element list
 * holding the given module loader.
 */
package com.renretix.access.initialization;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.renretix.deeplinks.AppDeepLinkModuleLoader;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(AppDeepLinkModuleLoader appDeepLinkModuleLoader) {
        super(Arrays.asList(appDeepLinkModuleLoader));
    }
}
