package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/**
 * Holds state as plain public fields, and nothing here marks the binding dirty or requests a
 * rebind. The five abstract setters are left to subclasses.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  public boolean enabledA;

  public boolean enabledB;

  public boolean enabledC;

  public VCProto.Material material;

  public boolean enabledY;

  public boolean enabledZ;

  public SettingsBindingBase(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }

  public abstract void setFlagE(boolean value);

  public abstract void setFlagF(boolean value);

  public abstract void setFlagG(boolean value);

  public abstract void setFlagH(boolean value);

  public abstract void setFlagI(boolean value);
}
