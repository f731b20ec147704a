/*
 * Zero-argument function that builds a new AppOpenAdManager on each invoke. DesignStudioApp passes
 * INSTANCE to LazyKt.lazy, so its manager is created on first access.
 */
package com.design.studio.app;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.design.studio.ad.AppOpenAdManager;

public final class AppOpenAdManagerFactory extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return new AppOpenAdManager();
    }

    public static final AppOpenAdManagerFactory INSTANCE = new AppOpenAdManagerFactory();
    public AppOpenAdManagerFactory() {
        super(0);
    }
}
