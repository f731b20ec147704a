package result

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Registers [contract] on [caller] when the caller is built, and hands each result to [onResult]
 * (the editor's text editing: EditTextContract opens EditTextActivity and returns its text).
 */
class ActivityResultHandler<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {
    var onResult: ((O) -> Unit)? = null
    val launcher: ActivityResultLauncher<I> = caller.registerForActivityResult(contract) { result ->
        onResult?.invoke(result)
    }
}
