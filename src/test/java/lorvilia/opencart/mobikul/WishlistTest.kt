/*
 * Tests the wishlist screen and the heart on product cards against the local store. The cases are
 * a logged-in customer's list with removal, the empty view for a newly signed-up customer, the
 * dialog shown to a guest, and toggling a card's heart. openWishlist goes through the home
 * screen's menu and builds the activity that the menu item started. The companion object's helpers
 * are also used by other tests to find clickable views and read dialog messages.
 */
package lorvilia.opencart.mobikul

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.adapter.ProductListAdapter
import lorvilia.opencart.mobikul.adapter.WishlistRvAdapter
import lorvilia.opencart.mobikul.databinding.ProductItemBinding
import lorvilia.opencart.mobikul.model.HomePageAdapteModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    @get:Rule
    val store = TestStore()

    /** Opens the wishlist from the home menu. */
    private fun openWishlist(): MyWishlistActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(home).clickMenuItem(R.id.wishlist)
        return Robolectric.buildActivity(MyWishlistActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun rows(recycler: RecyclerView): Int {
        // The list is laid out on every call so that view holders exist for the rows being read.
        // The result is the adapter's count, or 0 before an adapter is set.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        return recycler.adapter?.itemCount ?: 0
    }

    @Test
    fun theWishlistListsTheStoresItemsAndTheHeartRemovesOne() {
        AccountTest.logIn()
        val wishlist = openWishlist()
        val recycler = wishlist.getMBinding()!!.wishlistRecyclerview
        // The logged-in customer has two products on the wishlist.
        TestStore.waitUntil { rows(recycler) == 2 }
        val row = recycler.findViewHolderForAdapterPosition(0) as WishlistRvAdapter.ViewHolder
        assertEquals("Strawberry Ice 10ml", row.binding.productModel!!.name)
        row.binding.imageView.performClick()
        // The product image opens the product screen with that product's id.
        assertEquals("40", shadowOf(wishlist).nextStartedActivity.getStringExtra("idOfProduct"))
        // The remove heart is picked as the first clickable ImageView in the row other than the
        // product image.
        clickables(row.binding.root).first { it is ImageView && it !== row.binding.imageView }.performClick()
        TestStore.waitUntil { rows(recycler) == 1 }
        // After removal, the remaining product moves up to position 0.
        assertEquals("Nova Pod Kit", (recycler.findViewHolderForAdapterPosition(0) as WishlistRvAdapter.ViewHolder).binding.productModel!!.name)
    }

    @Test
    fun anEmptyWishlistShowsTheEmptyViewAndContinueShoppingGoesHome() {
        val signUp = AccountTest.openLogin { onClickSignUp(it) }
        AccountTest.submit(signUp, R.id.first_name to "Sam", R.id.last_name to "Lee", R.id.email to "sam@example.com", R.id.password to "pw1234")
        TestStore.waitUntil { signUp.isFinishing }
        val wishlist = openWishlist()
        val binding = wishlist.getMBinding()!!
        // The empty message is only set once the store's answer arrives.
        TestStore.waitUntil { binding.emptyWishlistText.text.isNotEmpty() }
        assertEquals("Your wishlist is empty.", binding.emptyWishlistText.text.toString())
        assertEquals(View.VISIBLE, binding.emptyWishlistLayout.visibility)
        binding.continueShopping.performClick()
        // Continue shopping starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(wishlist).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGuestGetsTheDialog() {
        // For a guest, opening the wishlist shows an alert dialog carrying the guest message.
        openWishlist()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(store.context.getString(R.string.guest_wishlist_msg), messageOf(dialog))
    }

    @Test
    fun aCardsHeartAddsTheProductAndAgainRemovesIt() {
        AccountTest.logIn()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The product is built directly, so the card does not depend on any list from the store.
        val product = HomePageAdapteModel("41", "Mango Burst 10ml", "", "£3.49", null, "5", false, false, "", true)
        val adapter = ProductListAdapter(home, arrayListOf(product), 0)
        // The activity's content view serves as the parent for inflating the card.
        val holder = adapter.createViewHolder(home.findViewById<ViewGroup>(android.R.id.content), 0)
        adapter.bindViewHolder(holder, 0)
        (holder.binding as ProductItemBinding).wishlistIcon.performClick()
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Added to your wishlist." }
        (holder.binding as ProductItemBinding).wishlistIcon.performClick()
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Removed from your wishlist." }
    }

    companion object {
        /**
         * Walks depth-first, parent before children, keeping only views that have click listeners.
         */
        fun clickables(view: View): List<View> = (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) } else emptyList()

        /**
         * Returns null when the dialog has no message view.
         */
        fun messageOf(dialog: AlertDialog) = dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
    }
}
