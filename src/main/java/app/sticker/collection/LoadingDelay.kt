package app.sticker.collection

import android.os.Handler
import android.os.Looper
import tasks.BaseViewModel
import java.util.WeakHashMap

private val loadingHandler = Handler(Looper.getMainLooper())
private val pendingLoading = WeakHashMap<BaseViewModel, Runnable>()

/**
 * Publishes the loading state after delayMillis on the main thread; a newer call replaces a state
 * still waiting, so a quick load never leaves the loading overlay on.
 */
fun BaseViewModel.setLoading(loading: Boolean, delayMillis: Long) {
    val viewModel = this
    synchronized(pendingLoading) {
        pendingLoading.remove(viewModel)?.let { loadingHandler.removeCallbacks(it) }
        val change = Runnable {
            synchronized(pendingLoading) { pendingLoading.remove(viewModel) }
            viewModel.update(loading)
        }
        pendingLoading[viewModel] = change
        loadingHandler.postDelayed(change, delayMillis)
    }
}
