/*
 * Implements the Android service-connection callbacks for the billing service. On connect it runs
 * the SDK initialization check, reads the shared application context, and stores what
 * ReflectionHelper.callStatic returns for the stub's static asInterface in the shared
 * BillingService.inAppBillingService field.
 */
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import accesstoken.LoggingBehavior;
import accesstoken.SdkConfig;

import internal.SdkValidator;

import java.util.HashSet;

/**
 * Obtains the billing service interface by reflection once the service is bound.
 */
public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        HashSet<LoggingBehavior> hashSet = SdkConfig.loggingBehaviors;
        SdkValidator.checkInitialized();
        Context context = SdkConfig.applicationContext;
        // Each connect overwrites the shared field, passing the binder as the only call argument.
        BillingService.inAppBillingService = ReflectionHelper.callStatic(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[]{iBinder});
    }

    /**
     * Nothing is cleared here, so BillingService.inAppBillingService keeps the last interface
     * obtained on connect.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
