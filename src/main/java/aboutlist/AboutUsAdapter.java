package aboutlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.setting.about.adapter.AboutUsItemView;

import java.util.ArrayList;

/** The about-us rows (their texts in items); taps go to listener. */
public final class AboutUsAdapter extends RecyclerView.Adapter<AboutUsHolder> {
    public final ArrayList items = new ArrayList<>();
    public AboutUsHolder.OnItemClickListener listener;

    @NonNull
    @Override
    public AboutUsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AboutUsItemView view = new AboutUsItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AboutUsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AboutUsHolder holder, int position) {
        holder.listener = listener;
        holder.itemView.bindData((String) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
