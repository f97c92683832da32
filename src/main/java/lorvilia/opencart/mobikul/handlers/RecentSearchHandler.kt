/*
 * Overloads one click name for two row types: a RecentSearch row runs its word again as a search
 * in CategoryActivity, and a RecentSearchModel row opens its product page.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.RecentSearchModel
import lorvilia.opencart.mobikul.roomdatabase.RecentSearch

/** Clicks on a recent-search row (the search runs again in the product list) or a recently viewed row (its product). */
class RecentSearchHandler(private val mContext: Context) {

    fun onItemClick(view: View, item: RecentSearch?) {
        // A null row, or a row whose word is null, starts nothing.
        item?.word?.let { mContext.startActivity(Intent(mContext, CategoryActivity::class.java).putExtra("search", it)) }
    }

    fun onItemClick(view: View, item: RecentSearchModel?) {
        item ?: return
        mContext.startActivity(Intent(mContext, ViewProductSimple::class.java)
            .putExtra("idOfProduct", item.id).putExtra("nameOfProduct", item.name))
    }
}
