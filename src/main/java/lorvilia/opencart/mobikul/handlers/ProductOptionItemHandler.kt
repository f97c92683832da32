/*
 * Shows an option's values in a list dialog, writes the pick into the ProductOptionItem, then
 * rebinds the card so the pick appears on it.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import androidx.databinding.DataBindingUtil
import lorvilia.opencart.mobikul.databinding.ProductOptionItemBinding
import lorvilia.opencart.mobikul.model.ProductOptionItem

/** An option card's "Select": a list of the option's values; the one picked is the customer's choice. */
class ProductOptionItemHandler(val mActivity: Activity) {

    fun onClick(view: View, item: ProductOptionItem?) {
        item ?: return
        // An option without values opens no dialog.
        val values = item.values ?: return
        AlertDialog.Builder(mActivity)
            .setTitle(item.title)
            .setItems(values.map { it.name }.toTypedArray()) { _, which ->
                item.chosen = values[which]
                // which indexes values directly, since the names were listed in the same order;
                // findBinding locates the card's binding from the tapped view.
                DataBindingUtil.findBinding<ProductOptionItemBinding>(view)?.setItem(item)
            }
            .show()
    }
}
