/*
 * Zero-argument function that returns a new InterstitialAdManager on each invoke. DesignStudioApp
 * passes INSTANCE to LazyKt.lazy for its static, lazily built interstitial manager.
 */
package com.design.studio.app;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.design.studio.ad.InterstitialAdManager;

public final class InterstitialAdManagerFactory extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return new InterstitialAdManager();
    }

    public static final InterstitialAdManagerFactory INSTANCE = new InterstitialAdManagerFactory();
    public InterstitialAdManagerFactory() {
        super(0);
    }
}
