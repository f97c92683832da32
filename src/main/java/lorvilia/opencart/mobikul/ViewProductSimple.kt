package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

/**
 * The product page, first form: opened with extras "idOfProduct" and "nameOfProduct", it shows
 * the product's name as its title.
 */
class ViewProductSimple : BaseActivity() {
    var productId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = intent.getStringExtra("idOfProduct")
        val toolbar = Toolbar(this)
        setContentView(toolbar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setSupportActionBar(toolbar)
        supportActionBar?.title = intent.getStringExtra("nameOfProduct")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
