/*
 * Holds one process-wide EventLogger, built in the static initializer from the SDK application
 * context, so it exists as soon as the class loads. PurchaseParams is an immutable carrier for an
 * amount, a currency and a Bundle of extra parameters.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import accesstoken.LoggingBehavior;
import accesstoken.SdkConfig;

import events.EventLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashSet;

import internal.SdkValidator;

public final class InternalLogging {
    public static final EventLogger internalLogger;

    public static final class PurchaseParams {
        public final BigDecimal amount;
        public final Currency currency;
        public final Bundle parameters;

        public PurchaseParams(BigDecimal amount, Currency currency, Bundle parameters) {
            this.amount = amount;
            this.currency = currency;
            this.parameters = parameters;
        }
    }

    static {
        HashSet<LoggingBehavior> hashSet = SdkConfig.loggingBehaviors;
        SdkValidator.checkInitialized();
        Context context = SdkConfig.applicationContext;
        // Created once per class load; every reader of internalLogger shares this instance.
        internalLogger = new EventLogger(context);
    }
}
