/*
 * Context helpers for the app label, connectivity checks, opening links and sharing text.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import app.base.BaseActivity
import com.design.studio.R
import app.util.ToastUtils

val Context.appName: String
    get() = applicationInfo.labelRes.let {
        // A label resource of 0 means none was set, so the plain label is used instead.
        if (it == 0) applicationInfo.nonLocalizedLabel.toString() else getString(it)
    }

fun Context.isNetworkAvailable() = getSystemService(Context.CONNECTIVITY_SERVICE)
    .let { it as ConnectivityManager }.let { manager ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later, missing capabilities for the active network give false.
            val networkCapabilities =
                manager.getNetworkCapabilities(manager.activeNetwork) ?: return@let false
            return@let networkCapabilities.run {
                // Only cellular, Wi-Fi and Ethernet transports count; a network with only some
                // other transport reports false.
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        }
        // Older releases fall back to the active NetworkInfo; a missing one, or any exception,
        // yields false.
        try {
            return@let manager.activeNetworkInfo?.isConnected ?: false
        } catch (ex: Exception) {
        }
        false
    }

fun Context.openUrl(uri: String) {
    // Any exception while building or starting the intent, such as no app to handle it, becomes a
    // toast instead of being thrown.
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    } catch (ex: Exception) {
        ToastUtils.showToast(this, com.design.studio.R.string.application_not_found)
    }
}

fun BaseActivity<*>.shareText(text: String?) {
    // Sends the text straight to a plain-text ACTION_SEND handler without a chooser; a null text
    // is put as a null extra.
    startActivity(Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        type = "text/plain"
    })
}
