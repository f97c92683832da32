package lorvilia.opencart.mobikul

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The gallery's pager (layout product_gallery). */
class ExtendedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
