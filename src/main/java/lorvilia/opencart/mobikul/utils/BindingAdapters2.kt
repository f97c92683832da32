package lorvilia.opencart.mobikul.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image loading for the product cards. */
object BindingAdapters2 {

    /** Loads url into view; a placeholder that is a colour (e.g. "#cccccc") shows while it loads. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: String?) {
        val color = try {
            placeholder?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
        val request = Glide.with(view.context).load(url)
        if (color != null) request.placeholder(ColorDrawable(color)).into(view) else request.into(view)
    }

    /** Loads url into view, with alt as the image's description. */
    @JvmStatic
    fun loadImageWithAlt(view: ImageView, url: String?, alt: String?) {
        view.contentDescription = alt
        loadImage(view, url, null)
    }
}
