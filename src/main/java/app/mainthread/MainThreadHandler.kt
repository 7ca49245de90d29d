/*
 * Builds a handler on the main looper whose messages are asynchronous, and uses it once at class
 * load to create a shared main-thread dispatcher. On API 28 and later it calls Handler.createAsync
 * reflectively; older versions use the hidden three-argument constructor.
 */
package app.mainthread

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal abstract class MainThreadHandler {

    internal companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Any reflection failure is swallowed here, leaving this null instead of failing class
         * initialization.
         */
        private val mainDispatcher: MainThreadDispatcher? =
            runCatching { MainThreadDispatcher(createMainHandler(Looper.getMainLooper())) }.getOrNull()

        /**
         * Returns an asynchronous [Handler] on the specified [looper].
         */
        @SuppressLint("PrivateApi")
        fun createMainHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    // Only a missing constructor falls back; other reflection errors propagate to
                    // the caller.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Fall back to a plain handler
                    Handler(looper)
                }
            }
        }
    }
}
