/*
 * Dialog fragment base that inflates its layout into binding and calls setUpViews once binding is
 * set. It keeps a callbacks list that onDestroyView sets to null, and it answers user-info updates
 * with nothing. Both of those methods are final, so subclasses cannot change them.
 */
package app.chat.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.session.UserInfoListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public abstract class CallbackBindingFragment<T extends ViewDataBinding> extends RxAppCompatDialogFragment implements UserInfoListener {
   public T binding;
   /**
    * Public and raw-typed; after onDestroyView it is null, so code adding to it must check first.
    */
   public ArrayList callbacks = new ArrayList<>();

   public abstract int getLayoutId();

   public abstract void setUpViews();

   @Override
   public final void onUserInfoUpdated(VCProto.UserInfo user) {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated against container for its layout params without attaching; the fragment adds the
      // returned root itself.
      this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
      this.setUpViews();
      return this.binding.getRoot();
   }

   @Override
   public final void onDestroyView() {
      if (this.callbacks != null) {
         // Callbacks are only dropped with the view, none is cancelled
         for (ApiCallback callback : (ArrayList<ApiCallback>)this.callbacks) {
         }

         this.callbacks = null;
      }

      super.onDestroyView();
   }
}
