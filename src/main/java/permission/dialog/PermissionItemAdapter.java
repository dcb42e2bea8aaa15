/*
 * Binds PermissionItem rows into the item_permission_status layout under view type 55. Each bound
 * row gets a MultiActionClickListener built from this adapter and its item, and the adapter keeps
 * the listener passed in by the owning dialog.
 */
package permission.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.R;

import app.databinding.ClickableFrameBinding;
import app.ads.MultiActionClickListener;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

public final class PermissionItemAdapter extends BaseViewHolder<PermissionItem, ClickableFrameBinding> {

    /**
     * Implemented by both permission dialog fragments. In the settings dialog the method body is
     * empty.
     */
    public interface PermissionItemListener {
        void onPermissionItemClick(PermissionItem item);
    }

    public final PermissionItemAdapter.PermissionItemListener listener;

    public PermissionItemAdapter(PermissionItemAdapter.PermissionItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder<ClickableFrameBinding> onCreateViewHolder(
            final LayoutInflater inflater, final ViewGroup parent) {
        return super.onCreateViewHolder(inflater, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_permission_status;
    }

    @Override
    public int getViewType() {
        return 55;
    }

    @Override
    public void onBindViewHolder(final ViewHolder<ClickableFrameBinding> holder, final PermissionItem item) {
        super.onBindViewHolder(holder, item);
        final ClickableFrameBinding binding = holder.binding;
        // A new click handler is made on every bind with the current item, so a recycled row never
        // keeps the previous item.
        binding.setVariable(52,
                new MultiActionClickListener(4, this, item));

        // Both branches set the enabled state explicitly because row views are recycled. A view
        // that last showed a granted row must be enabled again when it is bound to one that is not
        // granted.
        if (item.granted) {
            binding.rootLayout.setEnabled(false);
        } else {
            binding.rootLayout.setEnabled(true);
        }
    }
}
