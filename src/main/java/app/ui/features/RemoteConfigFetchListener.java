/*
 * Task completion listener whose kind chooses between two behaviours. Kind 0 finishes a Firebase
 * Remote Config task for SplashActivity and acts only when the task succeeded. Any other kind
 * ignores the task and hands the stored Intent to an IntentCallback.
 */
package app.ui.features;

import android.content.Intent;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.ui.SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.util.ToastUtils;

import app.service.IntentCallback;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public RemoteConfigFetchListener(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) receiver;
                SplashActivity splashActivity = (SplashActivity) argument;
                int successCode = SplashActivity.SUCCESS_CODE;
                Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // The Kotlin checks above throw if the config, the activity or the task is null,
                // so they run before success is tested.
                if (task.isSuccessful()) {
                    remoteConfig.a();
                    Object result = task.getResult();
                    // The flag is cleared only on success, so a failed task leaves it as it was.
                    AppPrefs.setBoolean(AppPrefs.INSTANCE, "Pref.UpdateRemoteConfig", false);
                    // The task result is joined to the text by string conversion; a Boolean true
                    // result, for example, would read "RemoteConfig updated: true".
                    ToastUtils.showToast(splashActivity, "RemoteConfig updated: " + result);
                    return;
                }
                return;
            default:
                IntentCallback intentCallback = (IntentCallback) receiver;
                Intent intent = (Intent) argument;
                int code = IntentCallback.CODE;
                // The task is not consulted here, so the callback runs whether or not the task
                // succeeded.
                intentCallback.onResult(intent);
                return;
        }
    }
}
