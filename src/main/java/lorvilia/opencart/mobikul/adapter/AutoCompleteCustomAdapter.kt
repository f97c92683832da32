/*
 * Backs an autocomplete dropdown with a list of strings that narrows as the user types. The count,
 * items and row views all read from dataList rather than from the list given to ArrayAdapter. The
 * inner filter copies the entries into dataListAllItems on its first run and always matches
 * against that copy. publishResults then swaps the matching entries into dataList and refreshes
 * the dropdown.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import co.uk.kissvape.app.R

import java.util.ArrayList

class AutoCompleteCustomAdapter(val mContext: Context, private val itemLayout: Int, private var dataList: List<String>?) : ArrayAdapter<String>(mContext, itemLayout, dataList ?: emptyList()) {
    private val listFilter: ListFilter

    // Full, unfiltered copy of the entries, taken on the first filter pass
    private var dataListAllItems: List<String>? = null

    init {
        this.listFilter = ListFilter()
    }

    /**
     * The count follows the current filtered list, not the list handed to the ArrayAdapter
     * constructor.
     */
    override fun getCount(): Int {
        return dataList!!.size
    }

    override fun getFilter(): Filter {
        return listFilter
    }

    override fun getItem(position: Int): String? {
        return dataList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            convertView = inflater.inflate(itemLayout, parent, false)
        }
        // The row layout must contain a TextView with the id search, or the non-null assertion
        // throws here.
        val search = convertView!!.findViewById<TextView>(R.id.search)!!
        search.text = getItem(position)

        return convertView
    }

    inner class ListFilter : Filter() {
        private val lock = Any()

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()

            // The copy is taken only once, so later, narrower results never shrink the set that a
            // new constraint searches.
            if (dataListAllItems == null) {
                synchronized(lock) {
                    dataListAllItems = ArrayList(dataList!!)
                }
            }

            // A null or empty constraint brings back every entry from the full copy.
            if (constraint == null || constraint.length == 0) {
                synchronized(lock) {
                    filterResults.values = dataListAllItems
                    filterResults.count = dataListAllItems?.size!!
                }
            } else {
                // Both sides are lowercased and only prefixes match: the constraint "Ap" keeps
                // "Apple" and "apricot" but drops "Grape".
                val prefixString = constraint.toString().lowercase()
                val values = dataListAllItems
                val valueCount = values!!.size
                val newValues = ArrayList<String>()

                for (i in 0 until valueCount) {
                    val value = values[i]
                    val valueText = value.lowercase()
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value)
                    }
                }

                filterResults.values = newValues
                filterResults.count = newValues.size
            }

            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            // The matching entries replace dataList, which getCount, getItem and getView read
            // from.
            dataList = if (results?.values != null) results.values as ArrayList<String> else null
            // A nonzero count refreshes the rows, while zero matches invalidate the data set
            // instead.
            if (results?.count!! > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
