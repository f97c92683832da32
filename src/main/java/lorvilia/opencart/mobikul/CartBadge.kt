/*
 * Swaps the badge layer of a menu icon for a drawable that paints a red circle with a white count
 * in the icon's top-right corner; each call builds a new badge.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import co.uk.kissvape.app.R

/** Draws a count on the badge layer (R.id.ic_badge) of a menu icon; no count for "0" or nothing. */
object CartBadge {

    fun setBadgeCount(context: Context, icon: LayerDrawable, count: String?) {
        val badge = BadgeDrawable(context, count ?: "0")
        // mutate keeps the change on this icon rather than on every drawable that shares its
        // state.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_badge, badge)
    }

    class BadgeDrawable(context: Context, val count: String) : Drawable() {
        private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
        private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = 10 * context.resources.displayMetrics.scaledDensity
        }

        override fun draw(canvas: Canvas) {
            if (count.isEmpty() || count == "0" || count == "null") return
            // The radius is a quarter of the width, and the centre sits that far in from the right
            // and top edges. For bounds 0 to 96 wide, that gives a radius of 24 centred at (72,
            // 24). The baseline is a third of the text size below the centre.
            val radius = bounds.width() / 4f
            val x = bounds.right - radius
            val y = bounds.top + radius
            canvas.drawCircle(x, y, radius, circle)
            canvas.drawText(count, x, y + text.textSize / 3, text)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
