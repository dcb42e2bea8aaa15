/*
 * Abstract binding for a settings screen that keeps a title text view, a RecyclerView and a
 * toolbar as final fields, plus a mutable activity variable that subclasses set through
 * setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.setting.MiSettingActivity;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public abstract class SettingBinding extends ViewDataBinding {
  public MiSettingActivity activity;
  
  public final RecyclerView recyclerView;

  public final TextView titleView;
  
  public final Toolbar toolbar;
  
  /**
   * Only the three views are assigned here; activity stays null at this point.
   */
  public SettingBinding(Object paramObject, View paramView, TextView paramTextView, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
    super(paramObject, paramView, 0);
    this.titleView = paramTextView;
    this.recyclerView = paramRecyclerView;
    this.toolbar = paramToolbar;
  }
  
  public abstract void setActivity(MiSettingActivity paramMiSettingActivity);
}
