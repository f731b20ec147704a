/*
 * Gives a short haptic tick if the VIBRATE permission is granted; otherwise it shows a toast
 * naming the missing permission. The API level decides both how the Vibrator is looked up and
 * which effect plays: a predefined click on 29 and later, a 50 ms one-shot at default amplitude on
 * 26 to 28, and the legacy 50 ms vibrate below 26.
 */
package app.background;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;


import app.util.ToastUtils;


public final class VibrationUtilsKt {
  public static final void vibrateDevice(Context $this$vibrateDevice) {
    Intrinsics.checkNotNullParameter($this$vibrateDevice, "<this>");

    int permission = ContextCompat.checkSelfPermission($this$vibrateDevice, "android.permission.VIBRATE");

    // 0 is PackageManager.PERMISSION_GRANTED.
    if (permission == 0) {
      int sdkInt = Build.VERSION.SDK_INT;
      Object service;
      if (sdkInt >= 23) {
        service = ContextCompat.getSystemService($this$vibrateDevice, Vibrator.class);
      } else {
        // Below API 23 the service name is resolved first and then fetched through
        // getSystemService; an unknown name leaves service null.
        String serviceName;
        if (sdkInt >= 23) {
          serviceName = ContextCompat.getSystemServiceName($this$vibrateDevice, Vibrator.class);
        } else {
          serviceName = ContextCompat.getSystemServiceName($this$vibrateDevice, Vibrator.class);
        }
        service = serviceName != null ? $this$vibrateDevice.getSystemService(serviceName) : null;
      }
      // A null vibrator, as on devices without one, makes the call do nothing instead of throwing.
      Vibrator vibrator = (Vibrator) service;

      if (sdkInt >= 26) {
        VibrationEffect effect;

        if (sdkInt >= 29) {
          effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
        } else {
          effect = VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
        }

        if (vibrator != null) {
          vibrator.vibrate(effect);
        }

      } else {
        if (vibrator != null) {
          vibrator.vibrate(50);
        }
      }

    } else {
      ToastUtils.showToast($this$vibrateDevice,"VIBRATE missing in Manifest");
    }

  }
}
