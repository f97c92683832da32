/*
 * Repaints a row of dot views as the banner pages change, marking only the current page's dot.
 */
package lorvilia.opencart.mobikul.helper

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import co.uk.kissvape.app.R

/** Marks the dot of the banner page shown. */
class DotIndicatorListener(private val data: Array<String?>, private val dots: Array<ImageView?>) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // The loop runs over data's indices, so dots must be at least as long as data; null dots
        // are skipped.
        for (i in data.indices) {
            dots[i]?.setBackgroundResource(if (i == position) R.drawable.selected_dot_icon else R.drawable.unselected_dot_icon)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
