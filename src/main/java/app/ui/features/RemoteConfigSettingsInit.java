/*
 * Stateless singleton that configures a FirebaseRemoteConfigSettings.Builder in place and returns
 * Unit. It passes 36000 to b and 30 to a, and because it keeps no fields, the shared INSTANCE can
 * be reused for every builder.
 */
package app.ui.features;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) value;
        Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
        builder.b(36000L);
        builder.a(30L);
        return Unit.INSTANCE;
    }
}
