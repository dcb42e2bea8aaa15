/*
 * Base for data-bound fragments that show a modal loading dialog while work runs. onCreateView
 * inflates the layout from getLayoutId, registers MiMineViewerFragment instances for user-info
 * updates, and calls tryLoadData. onDestroyView undoes that registration, drops the dialog and
 * nulls the callback list. showLoading and hideLoading share setLoadingVisible, which creates the
 * dialog on the first show and only dismisses it on hide, so one dialog is reused until the view
 * goes.
 */
package app.chat.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.session.SessionManager;
import app.session.UserInfoListener;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.ui.widgets.CustomDialog;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;

public abstract class BaseLoadingFragment<T extends ViewDataBinding> extends VisibilityFragment implements UserInfoListener {
   public T binding;
   public CustomDialog loadingDialog;
   /**
    * Becomes null in onDestroyView; addCallback then silently ignores new entries.
    */
   public ArrayList callbacks = new ArrayList<>();

   public abstract int getLayoutId();

   @Override
   public void onUserInfoUpdated(VCProto.UserInfo user) {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (UIHelper.isValidActivity(this.getActivity()) && this.getActivity().getWindow() != null) {
         // Window.setFlags takes a value and a mask, so passing 8192 for both sets only that bit
         // and leaves the other flags alone. This is skipped when the activity is invalid or has
         // no window.
         this.getActivity().getWindow().setFlags(8192, 8192);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
      if (this instanceof MiMineViewerFragment) {
         SessionManager manager = SessionManager.getInstance();
         // Added while holding the SessionManager monitor; onDestroyView removes it through
         // removeUserInfoListener.
         synchronized (manager) {
            manager.userInfoListeners.add(this);
         }
      }

      // Runs after binding is assigned, so loading code may already use it.
      this.tryLoadData();
      return this.binding.getRoot();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      if (this.callbacks != null) {
         // Callbacks are only dropped with the view, none is cancelled
         for (ApiCallback callback : (ArrayList<ApiCallback>)this.callbacks) {
         }

         this.callbacks = null;
      }

      if (this.loadingDialog != null) {
         this.loadingDialog.dismiss();
         this.loadingDialog.dialog = null;
         // With loadingDialog null, a later showLoading builds a new dialog.
         this.loadingDialog = null;
      }

      if (this instanceof MiMineViewerFragment) {
         SessionManager.getInstance().removeUserInfoListener(this);
      }

      super.onDestroyView();
   }

   public void showLoading() {
      this.setLoadingVisible(true);
   }

   public void hideLoading() {
      this.setLoadingVisible(false);
   }

   private void setLoadingVisible(boolean visible) {
      // While the activity is invalid, both show and hide do nothing.
      if (!UIHelper.isValidActivity(this.getActivity())) {
         return;
      }

      if (!visible) {
         this.cancelLoading();
         return;
      }

      // Created lazily on the first show and reused by later shows.
      if (this.loadingDialog == null) {
         this.loadingDialog = new CustomDialog(this.getActivity());
      }

      this.loadingDialog.show(visible);
   }

   public final void addCallback(ApiCallback api) {
      if (this.callbacks != null) {
         this.callbacks.add(api);
      }

   }

   /**
    * Completes bound streams on the fragment's DESTROY event, not when the view is destroyed.
    */
   public final <T> LifecycleTransformer<T> bindUntilDestroy() {
      return bindUntilEvent(FragmentEvent.DESTROY);
   }

   public void closeActivity() {
      Activity activity = this.getActivity();
      if (UIHelper.isValidActivity(activity)) {
         activity.finish();
      }

   }

   public final String getRootFromContext() {
      // Null when the context is null or does not implement RootProvider.
      return this.getContext() instanceof RootProvider ? ((RootProvider)this.getContext()).getRoot() : null;
   }

   public final void cancelLoading() {
      if (this.loadingDialog != null) {
         this.loadingDialog.dismiss();
      }

   }
}
