package utils

import androidx.fragment.app.Fragment
import app.util.ToastUtils

/** Shows a short toast from a fragment; does nothing once the fragment has left its host. */
fun Fragment.toast(message: CharSequence) {
    context?.let { ToastUtils.showToast(it, message) }
}
