/*
 * Builds a Handler for a looper that prefers asynchronous messages. On API 28 and later it calls
 * Handler.createAsync through reflection. Below that it uses the three-argument constructor with
 * the async flag set to true.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlerFactory {

	@Volatile
	private var choreographer: Choreographer? = null

	init {
		val mainHandler: Handler? =
			runCatching { createMainHandler(Looper.getMainLooper()) }
				.getOrNull()
	}

	@JvmStatic
	fun createMainHandler(looper: Looper): Handler {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			val method = Handler::class.java.getDeclaredMethod(
				"createAsync",
				Looper::class.java
			)
			// createAsync is static, so the invoke receiver is null.
			return method.invoke(null, looper) as Handler
		}
		// Falls back to a plain Handler when the three-argument constructor is missing
		try {
			val constructor = Handler::class.java.getDeclaredConstructor(
				Looper::class.java,
				Handler.Callback::class.java,
				Boolean::class.java,
			)
			// Boolean::class.java is the primitive boolean type, which matches the constructor's
			// flag parameter.
			return constructor.newInstance(looper, null, true)
		} catch (ignore: NoSuchMethodException) {
			return Handler(looper)
		}
	}
}
