package com.design.studio.ad;

/** Places an app-open ad each time the app comes to the foreground (see ForegroundAdManager). */
public final class AppOpenAdManager extends ForegroundAdManager {
}
