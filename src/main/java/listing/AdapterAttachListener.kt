package listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Takes the adapter off the list when the list leaves the window, so its rows are recycled and
 * their entries let go of their bindings, and puts it back when the list is attached again.
 */
class AdapterAttachListener(val adapter: RecyclerView.Adapter<*>, val list: RecyclerView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        if (list.adapter == null) {
            list.adapter = adapter
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        list.adapter = null
    }
}
