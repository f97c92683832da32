/*
 * Only sets the layout activity_dashboard; everything on screen comes from the fragments that
 * layout declares, and the activity keeps no state.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.BaseActivity

/**
 * The account dashboard tile's screen: the customer's latest orders (DashBoardMyOrders) above the
 * addresses (DashboardMyAddress), each fragment named in the layout.
 */
class DashboardActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
    }
}
