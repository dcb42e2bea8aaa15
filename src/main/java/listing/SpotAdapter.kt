package listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BindingViewHolder
import recycler.RecyclerEntry

/**
 * The spot language sheet's list. Its rows are RecyclerEntry objects, each inflating its own
 * layout (the view type is the layout id); new lists go through differ, and every list it shows
 * is reported to the listener. itemMap holds the entries of the list being built, by hashCode.
 */
class SpotAdapter(val layoutManager: LinearLayoutManager, val listener: DataUpdateListener) :
    RecyclerView.Adapter<BindingViewHolder>() {

    @JvmField
    var itemMap = LinkedHashMap<Int, RecyclerEntry<*>>()

    @JvmField
    val differ: Lazy<AsyncListDiffer<RecyclerEntry<*>>> = lazy {
        val d = AsyncListDiffer(this, ENTRY_DIFF)
        d.addListListener { _, _ -> listener.onDataUpdated() }
        d
    }

    override fun getItemCount(): Int = differ.value.currentList.size

    override fun getItemViewType(position: Int): Int = differ.value.currentList[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val entry = differ.value.currentList[position] as RecyclerEntry<ViewDataBinding>
        holder.bindingRef = entry
        entry.value = holder.binding
        entry.bind(holder.binding)
        holder.binding.executePendingBindings()
        // The row passes its clicks, with the entry, to the entry's clickListener.
        val click = entry.clickListener
        holder.itemView.setOnClickListener(if (click == null) null else View.OnClickListener { click.invoke(it, entry) })
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.close()
    }

    companion object {
        val ENTRY_DIFF = object : DiffUtil.ItemCallback<RecyclerEntry<*>>() {
            override fun areItemsTheSame(oldItem: RecyclerEntry<*>, newItem: RecyclerEntry<*>): Boolean = oldItem.matches(newItem)

            override fun areContentsTheSame(oldItem: RecyclerEntry<*>, newItem: RecyclerEntry<*>): Boolean = oldItem.matches(newItem)
        }
    }
}
