/*
 * Builds a MainDispatcher over a handler on the main looper when the object is first loaded. If
 * building it throws anything, dispatcher stays null. createHandler chooses how to make that
 * handler from the API level.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    val dispatcher: MainDispatcher? = try {
        MainDispatcher(createHandler(Looper.getMainLooper()))
    } catch (e: Throwable) {
        null
    }

    // Creates an asynchronous handler, via reflection where the public API is missing
    fun createHandler(looper: Looper): Handler {
        // On API 28 and newer, the static createAsync method is looked up and invoked by
        // reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        // Older levels try the hidden constructor whose boolean requests asynchronous messages,
        // and fall back to a plain handler if that constructor is absent.
        try {
            val c: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            return c.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
