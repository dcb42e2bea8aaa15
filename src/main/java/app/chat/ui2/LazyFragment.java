/*
 * Delays loadData until tryLoadData has been called and setUserVisibleHint has reported the
 * fragment visible, whichever comes second. onDestroy resets both flags.
 */
package app.chat.ui2;

import android.content.Context;
import com.trello.rxlifecycle3.components.support.RxFragment;

public class LazyFragment extends RxFragment {
   public boolean visibleToUser = false;
   public boolean dataLoaded = false;

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.visibleToUser = false;
      this.dataLoaded = false;
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Only the first true hint counts; a false hint never clears visibleToUser, so returning to
      // the fragment does not reload.
      if (isVisibleToUser && !this.visibleToUser) {
         this.visibleToUser = true;
         if (this.dataLoaded) {
            this.toString();
            this.loadData();
         }
      }

   }

   public void tryLoadData() {
      if (this.visibleToUser && !this.dataLoaded) {
         this.toString();
         this.loadData();
      }

      // Set even when nothing loaded, so the flag means tryLoadData has run; the later visibility
      // hint then performs the load.
      this.dataLoaded = true;
   }

   public void loadData() {
   }

   @Override
   public final Context getContext() {
      return super.getContext();
   }
}
