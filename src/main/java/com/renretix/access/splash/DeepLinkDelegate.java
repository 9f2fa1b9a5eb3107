/*
 * Routes deep links through the base delegate, giving it a single module loader wrapped in a
 * one-element list.
 */
package com.renretix.access.splash;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.renretix.deeplinks.AppDeepLinkModuleLoader;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(AppDeepLinkModuleLoader appDeepLinkModuleLoader) {
        super(Arrays.asList(appDeepLinkModuleLoader));
    }
}
