package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchDatum
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The product list of a search (extra "search"), a category ("id", "name") or a brand
 * ("manufacturerId", "name"): the products' names; a name opens the product.
 */
class CategoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)
        val search = intent.getStringExtra("search")
        setToolbar(findViewById<Toolbar>(R.id.toolbar), search ?: intent.getStringExtra("name"), true)
        findViewById<View>(R.id.funtionBar)!!.visibility = View.GONE
        val list = findViewById<RecyclerView>(R.id.my_recycler_view)!!
        list.layoutManager = LinearLayoutManager(this)
        val callback = object : Callback<SearchResponse> {
            override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                findViewById<ProgressBar>(R.id.listcategoryRequestBar)!!.visibility = View.GONE
                list.adapter = NameAdapter(response.body()?.data ?: emptyList())
            }

            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                findViewById<ProgressBar>(R.id.listcategoryRequestBar)!!.visibility = View.GONE
            }
        }
        ApiClient.getProducts(this, search, intent.getStringExtra("id"), intent.getStringExtra("manufacturerId"),
            RetrofitCustomCallback(callback, this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** The products' names, one row each. */
    private inner class NameAdapter(private val products: List<SearchDatum>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val pad = (16 * resources.displayMetrics.density).toInt()
            text.setPadding(pad, pad, pad, pad)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            (holder.itemView as TextView).text = product.name
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@CategoryActivity, ViewProductSimple::class.java)
                    .putExtra("idOfProduct", product.id).putExtra("nameOfProduct", product.name))
            }
        }
    }
}
