/*
 * Empty FrameLayout lifecycle observer with no fields or callbacks; its protected constructor
 * passes a null context.
 */
package com.design.studio.common.ad;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

public final class NativeAdView extends FrameLayout implements LifecycleObserver {

    protected NativeAdView() {
        super(null);
    }
}
