/*
 * Binds a ConstraintLayout row with two images and a send-state view to two variables, a UserInfo
 * and a title string, each loaded into a circular image. Setters store the value, set one bit of
 * dirtyFlags (1 for user, 2 for title) and request a rebind; invalidateAll sets bit 4.
 * executeBindings snapshots and clears the flags under the lock, then reloads only the images
 * whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import items.UserInfo;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public final class GiftItemBinding extends SendStateBinding {

  public long dirtyFlags=-1;

  public static final android.util.SparseIntArray viewIds;

  static {
    // Only slots 3 and 4 are looked up by id; slots 1 and 2 are found by their binding tags, which
    // is why those views have their tags cleared below.
    viewIds=new android.util.SparseIntArray();
    viewIds.put(2131297003,3);
    viewIds.put(2131297702,4);
  }

  public GiftItemBinding(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,null,viewIds));
  }

  private GiftItemBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    super(bindingComponent, root,(ConstraintLayout)bindings[0],(ConstraintLayout)bindings[3],
        (ImageView)bindings[1],(SendStateView)bindings[4],(RoundedImageView)bindings[2]);
    // Clears the tags mapBindings used to find these views.
    this.root.setTag(null);
    this.statusIcon.setTag(null);
    this.avatarImage.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    return false ;
  }

  /**
   * 刷新视图
   */
  @Override
  public void executeBindings() {
    long dirty = 0; 
    String userImg = null; 
    String title = null; 
    UserInfo user = null;
    // Copies and clears the flags in one locked step, so a setter running during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) { long localDirty = dirtyFlags;
      dirtyFlags = 0l;
      dirty = localDirty;
    }
    user = this.mUser;
    title = this.mTitle;
    long longUser105_0=0  ;
    // Bit 1 (user set) or bit 4 (full invalidate): after construction dirty is 4, and 4 & 5 = 4,
    // so the user image is loaded even if no user was set.
    longUser105_0 = dirty & 5 ;
    if(longUser105_0 != 0) {
      if(longUser105_0 != 0) {
        if(user != null) {
          // userImg stays null when no user is set, and null is passed on to the loader.
          userImg = user.imageUrl;
        }
      }
    }
    if ((dirty & 5) != 0) {
      ImageBindingAdapter.loadGiftCircleImage(this.statusIcon,userImg);
    }
    // Bit 2 (title) or bit 4: after setTitle alone dirty is 2, so 2 & 5 = 0 and 2 & 6 = 2, and
    // only avatarImage reloads, using the title string as its image source.
    if ((dirty & 6) != 0) {
      ImageBindingAdapter.loadCircleImage(this.avatarImage,title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 45 and 27 match those the setters pass to notifyPropertyChanged; any other id returns
    // false so the caller knows it was not handled.
    switch(variableId) {
      case 45 :{
        setUser((UserInfo)variable);
        return true;
      }
      case 27 :{
        setTitle((String)variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setTitle(String title) {
    this.mTitle=title;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    // Observers hear of the change before the views update, which waits for executeBindings.
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public void setUser(UserInfo user) {
    this.mUser=user;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }

}
