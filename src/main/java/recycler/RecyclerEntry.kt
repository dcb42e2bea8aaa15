package recycler

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * One row of a data-bound list (the spot tab's language sheet): the layout it inflates, whether
 * another row shows the same content (the list differ asks), and how it fills its row's binding,
 * which it holds in value while it is bound (binding.BindingViewHolder clears it on close).
 * clickListener, when set, gets each click on the row with the row's entry.
 */
abstract class RecyclerEntry<B : ViewDataBinding> {
    @JvmField
    var value: B? = null

    @JvmField
    var clickListener: Function2<View, Any?, Unit>? = null

    abstract val layoutId: Int

    open fun matches(other: Any?): Boolean {
        return other === this
    }

    open fun bind(binding: B) {
    }
}
