package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.uk.kissvape.app.R

/** The cart screen, first form: its title only. */
class Cart : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        setContentView(toolbar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.menu_cart)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
