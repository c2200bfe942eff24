/*
 * Loads a source into a drawable, applies per-request options only to animated images, and wraps
 * the outcome as a decode result. Loading runs through runInterruptible, so a blocking load can be
 * cancelled by thread interruption. The flag it fills travels with the result.
 */
package app.image

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import app.coroutine.tasks.option
import app.coroutine.tasks.toRequest
import app.decode.DecodeResult
import app.decode.Decoder
import app.decode.Source
import app.drawable.DrawableResult
import app.http.parse.FlowCollectTask
import app.request.Options
import app.tasks.DispatchTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

class DrawableDecoder(
    val source: Source,
    val options: Options,
    val preload: Boolean,
) : Decoder {

    override suspend fun decode(): DecodeResult {
        // Filled in by the loader task and reported with the result.
        val flag = Ref.BooleanRef()
        val drawable = runInterruptible(block = DispatchTask(11, this, flag)) as Drawable
        val result = prepareDrawable(drawable)
        val request = toRequest(result as Drawable)
        return DecodeResult(request, flag.element)
    }

    suspend fun prepareDrawable(drawable: Drawable): Any {
        // Drawables that are not animated are returned unchanged, and no options are read for
        // them.
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }
        // A repeatCount option that is not a Number fails this cast.
        drawable.setRepeatCount((option(options, DrawableKeys.repeatCount) as Number).toInt())
        val start = option(options, DrawableKeys.startCallback) as (() -> Unit)?
        val end = option(options, DrawableKeys.endCallback) as (() -> Unit)?
        if (start != null || end != null) {
            val flowCollectTask = FlowCollectTask(drawable, start, end, null, 5)
            withContext(Dispatchers.Main.immediate, flowCollectTask)
        }
        return DrawableResult(drawable, options.mode)
    }
}
