package tasks

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.kit.viewmodel.model.ExceptionUiState
import com.android.kit.viewmodel.model.LoadingUiState
import com.android.kit.viewmodel.model.UiState
import com.design.studio.app.DesignStudioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: the screen state (loading / failed) as LiveData, and coroutines
 * on the view model's scope.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val uiState = MutableLiveData<UiState>()

    fun uiState(): LiveData<UiState> = uiState

    fun getUiState(): LiveData<UiState> = uiState

    val app: DesignStudioApp
        get() = getApplication()

    /** Reports loading on the main thread, whatever thread calls. */
    fun setLoading(loading: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            update(loading)
        } else {
            Handler(Looper.getMainLooper()).post { update(loading) }
        }
    }

    /** Loads the view model's content; view models with something to load override it. */
    open fun load() {
    }

    /** Reloads the content; view models that can refresh override it. */
    open fun refresh() {
    }

    fun update(loading: Boolean) {
        uiState.value = LoadingUiState(loading)
    }

    fun onError(exception: Exception) {
        uiState.postValue(ExceptionUiState(exception))
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun launchBackground(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    /** Runs block with loading shown; a failure becomes the screen's error state. */
    fun launchTask(block: suspend () -> Unit): Job = viewModelScope.launch {
        try {
            setLoading(true)
            block()
        } catch (e: Exception) {
            onError(e)
        } finally {
            setLoading(false)
        }
    }
}
