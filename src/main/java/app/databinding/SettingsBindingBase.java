package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/**
 * Holds the state of a material item as plain public fields, and nothing here marks the binding dirty or requests a
 * rebind. The five abstract setters are left to subclasses.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  public boolean selected;

  public boolean loading;

  public boolean statusHidden;

  public VCProto.Material material;

  public boolean premium;

  public boolean alwaysShowPremium;

  public SettingsBindingBase(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }

  public abstract void setSelected(boolean value);

  public abstract void setLoading(boolean value);

  public abstract void setStatusHidden(boolean value);

  public abstract void setPremium(boolean value);

  public abstract void setAlwaysShowPremium(boolean value);
}
