package aboutlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.setting.about.adapter.AboutUsItemView;

/** One row of the about-us list; a tap tells the listener the row's position. */
public final class AboutUsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AboutUsItemView itemView;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AboutUsHolder(@NonNull AboutUsItemView itemView) {
        super(itemView);
        this.itemView = itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(getAdapterPosition());
        }
    }
}
