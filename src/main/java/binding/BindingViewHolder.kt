/*
 * RecyclerView holder built on a data binding's root view; close empties the attached
 * RecyclerEntry's value, then drops the reference, so later closes do nothing.
 */
package binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerEntry

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot()), AutoCloseable {
    var bindingRef: RecyclerEntry<ViewDataBinding>? = null

    @Override
    override fun close() {
        if (bindingRef != null) {
            if (bindingRef!!.value != null) {
                bindingRef!!.value = null
            }
        }
        bindingRef = null
    }
}
