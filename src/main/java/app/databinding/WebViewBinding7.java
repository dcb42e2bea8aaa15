/*
 * Binds a screen whose root frame holds an included layout, a web view and a second frame, with no
 * variables of its own. The static tables tell mapBindings where the include and the id-mapped
 * views go, and the constructor registers the included binding as contained before tagging and
 * invalidating. Each pending-state, execute, invalidate and lifecycle call is passed on to the
 * included binding after this binding handles its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

/**
 * Root FrameLayout at slot 0, an included layout's binding at slot 1, and two views at slots 2 and
 * 3. hasPendingBindings(), executeBindings(), invalidateAll() and setLifecycleOwner() also reach the included binding.
 */
public final class WebViewBinding7 extends ScreenBaseBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewsIdMap;
   public long dirtyFlags;

   static {
      // Four slots: root, the included layout and two id-mapped views.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
      includedLayouts = layouts;
      // Puts the named include, found inside slot 0, into slot 1 and inflates it from the given
      // layout resource id.
      layouts.setIncludes(0, new String[]{"layout_billing_progress"}, new int[]{1}, new int[]{2131493287});
      SparseIntArray map = new SparseIntArray();
      viewsIdMap = map;
      map.put(2131298185, 2);
      viewsIdMap.put(2131298186, 3);
   }

   public WebViewBinding7(View view, DataBindingComponent bindingComponent) {
      // Passes the include table as well as the id map, so slot 1 comes back as a binding object
      // rather than a view.
      this(view, bindingComponent, mapBindings(bindingComponent, view, 4, includedLayouts, viewsIdMap));
   }

   // The views are mapped once and shared by the super call and the root setup.
   private WebViewBinding7(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (SingleTextBinding5)bindings[1], (FrameLayout)bindings[0], (WebView)bindings[2], (FrameLayout)bindings[3]);
      // Replaced by invalidateAll() at the end of the constructor, so the flags hold 2 on return.
      this.dirtyFlags = -1L;
      // The included binding is linked as contained only when mapping produced one.
      ViewDataBinding includedBinding = (SingleTextBinding5)this.labelView;
      if(includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      ((FrameLayout)this.secondView).setTag((Object)null);
      // Tags the root view with this binding under the data-binding id.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any variable id is accepted and ignored, because this layout declares none.
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Own flags are checked first under the lock. The included binding is asked only when
         // they are zero.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Reached with own flags at 0, so the result is just the included binding's pending state.
      return ((SingleTextBinding5)this.labelView).hasPendingBindings()?true:false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Own flags are cleared before the child runs. This layout binds no expressions itself.
         this.dirtyFlags = 0L;
      }

      // Runs the included binding's pending bindings as part of this pass.
      executeBindingsOn((SingleTextBinding5) this.labelView);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks this binding. Bit 1 is set only by onFieldChange() when the included binding reports
         // field 0.
         this.dirtyFlags = 2L;
      }

      ((SingleTextBinding5)this.labelView).invalidateAll();
      // The child is invalidated before this binding requests its own rebind.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field 0 is the included binding. Any other id is not tracked and reports no change.
      if(localFieldId != 0) {
         return false;
      }

      SingleTextBinding5 changedBinding = (SingleTextBinding5)object;
      if(fieldId == 0) {
         synchronized(this) {
            // OR keeps a pending bit 2: flags 2 become 3, and flags 0 become 1.
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The included binding gets the same owner, so both observe under one lifecycle.
      super.setLifecycleOwner(owner);
      ((SingleTextBinding5)this.labelView).setLifecycleOwner(owner);
   }
}
