/*
 * List row for a free-message offer in a chat room. bind() fills the subtitle with the
 * free-message count from the session, falling back to 10 when main info is not loaded. Its button
 * logs an event and opens the billing dialog fragment for this chat.
 */
package chatroom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import app.analytics.EventReporter;
import app.databinding.ButtonCardBinding2;
import app.session.SessionManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;

import app.chat.model.FreeMessageModel;

public final class FreeMessageItem extends BaseViewHolder<FreeMessageModel, ButtonCardBinding2> {
   public final String chatId;

   public FreeMessageItem(String chatId) {
      this.chatId = chatId;
   }

   @Override
   public final int getLayoutId() {
      // Layout resource this row inflates.
      return 2131493086;
   }

   @Override
   public final int getViewType() {
      // This row reports view type 0.
      return 0;
   }

   @Override
   public final void bind(final ViewHolder<ButtonCardBinding2> holder, FreeMessageModel item) {
      super.bind(holder, item);
      ButtonCardBinding2 binding = holder.binding;
      TextView subtitle = binding.subtitleView;
      Context context = MiApp.context;
      Object[] formatArgs = new Object[1];
      VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
      int freeMessages;
      // Until the session's main info is loaded, the text shows the fallback count of 10.
      if(mainInfo != null) {
         freeMessages = mainInfo.freeMsgs;
      } else {
         freeMessages = 10;
      }

      formatArgs[0] = Integer.valueOf(freeMessages);
      // The count is the single argument to the string resource's format.
      subtitle.setText(context.getString(2131886416, formatArgs));
      binding.button.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            EventReporter.reportBaseEvent("event_chatroom_free_message_dialog_click");
            // The item view's context must be an AppCompatActivity, or the click throws
            // ClassCastException.
            FragmentActivity activity = (AppCompatActivity)holder.itemView.getContext();
            // Opens the dialog with source "chatroom" and this row's chat id, under a fixed tag in
            // the activity's fragment manager.
            RalnoZaFragment.newInstance("chatroom", chatId, null, null).show(activity.getSupportFragmentManager(), "RalnoZaFragment");
         }
      });
   }
}
