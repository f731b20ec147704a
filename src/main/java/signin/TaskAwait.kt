@file:JvmName("TaskAwait")

package signin

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/** Suspends until task ends and gives its result (or throws its exception), as Task.await does. */
suspend fun <T> awaitTask(task: Task<T>): T = task.await()

/** The same, called on the task. */
@JvmName("awaitTaskExtension")
suspend fun <T> Task<T>.awaitTask(): T = await()
