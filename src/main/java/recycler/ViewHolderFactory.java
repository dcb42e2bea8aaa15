/*
 * Pairs a test for an item with creation of a holder, so that adapters can choose a view type per
 * item.
 */
package recycler;

import android.view.ViewGroup;

public interface ViewHolderFactory<S extends BaseViewHolder> {

    boolean accepts(Object item);

    S create(ViewGroup parent);
}
