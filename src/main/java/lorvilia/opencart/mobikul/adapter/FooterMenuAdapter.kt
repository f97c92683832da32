/*
 * Shows footer menu entries in a RecyclerView, each row displaying an entry's title and, in a
 * second view, the first character of that title. Tapping a title starts CMSPage with the entry's
 * title and id as extras. Rows are inflated through data binding from the adapter's context and
 * bound by position.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.activity.CMSPage
import lorvilia.opencart.mobikul.databinding.FooterMenuBinding
import lorvilia.opencart.mobikul.model.gethomepage.FooterMenu

class FooterMenuAdapter(val mContext: Context, val footerMenu: ArrayList<FooterMenu>):
        RecyclerView.Adapter<FooterMenuAdapter.MyHolder>() {

    class MyHolder(val binding: FooterMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = footerMenu.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // A null title leaves both text views empty, because the safe-call chain below also yields
        // null.
        holder.binding.title.text=footerMenu[position].title

        // First letter of the trimmed title
        holder.binding.code.text = footerMenu[position].title?.trim()?.toString()?.firstOrNull()?.toString()
        holder.binding.title.setOnClickListener {
            val intent=Intent(mContext, CMSPage::class.java)
            intent.putExtra("title", footerMenu[position]?.title)
            intent.putExtra("id", footerMenu[position].id)
            mContext.startActivity(intent)
        }
        // Applies the pending binding changes at once, so the row's text is current before it is
        // laid out.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=
            MyHolder(FooterMenuBinding.inflate(LayoutInflater.from(mContext), parent, false))
}
