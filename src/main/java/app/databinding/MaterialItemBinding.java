/*
 * Renders one material tile: a thumbnail with a placeholder, a selection background, a check mark,
 * a loading spinner and a premium badge. Six variables reach it through setVariable or the
 * setters. Each stores its value in an inherited field, ORs in its own dirty bit (selected 0x1,
 * loading 0x2, statusHidden 0x4, premium 0x8, material 0x10, alwaysShowPremium 0x20, with 0x40 for
 * invalidateAll) and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock and derives the background, alpha, visibilities and image ids from the fields. It then
 * writes only the views whose masks meet the changed bits.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.utility.ImageHelper;
import com.selrevan.video.live.chat.support.mvvm.utility.ImageSize;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class MaterialItemBinding extends SettingsBindingBase {

    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets only 0x40.
     */
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatImageView checkView;
    public final android.widget.FrameLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView thumbView;
    public final androidx.appcompat.widget.AppCompatImageView premiumView;
    public final ProgressBar loadingView;

    public MaterialItemBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // The five views sit in slots 0 to 4 in the order assigned below, and each view's tag is
        // cleared once the view is kept.
        Object[] v = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
        this.rootLayout = (FrameLayout) v[0];
        rootLayout.setTag(null);
        this.thumbView = (AppCompatImageView) v[1];
        thumbView.setTag(null);
        this.checkView = (AppCompatImageView) v[2];
        checkView.setTag(null);
        this.premiumView = (AppCompatImageView) v[3];
        premiumView.setTag(null);
        this.loadingView = (ProgressBar) v[4];
        loadingView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        if (32 == variableId) {
            setSelected((Boolean) value);
        } else if (29 == variableId) {
            setLoading((Boolean) value);
        } else if (22 == variableId) {
            setStatusHidden((Boolean) value);
        } else if (50 == variableId) {
            setPremium((Boolean) value);
        } else if (43 == variableId) {
            // The material has no setter here, so this branch performs the dirty-bit, notify and
            // rebind steps inline.
            this.material = (VCProto.Material) value;

            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(43);
            requestRebind();
        } else if (23 == variableId) {
            setAlwaysShowPremium((Boolean) value);
        } else {
            bound = false;
        }
        return bound;
    }

    /**
     * Each setter writes its field before marking its bit, so the pass that requestRebind triggers
     * reads the new value.
     */
    @Override
    public final void setStatusHidden(boolean statusHidden) {
        this.statusHidden = statusHidden;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setAlwaysShowPremium(boolean alwaysShowPremium) {
        this.alwaysShowPremium = alwaysShowPremium;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setPremium(boolean premium) {
        this.premium = premium;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int maxVariable, Object value, int variableIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // The fields are read into locals after the flags are cleared, so a setter running during
        // this pass sets a fresh bit and requests another rebind.
        boolean selected = this.selected;
        boolean loading = this.loading;
        boolean statusHidden = this.statusHidden;
        boolean premium = this.premium;
        VCProto.Material item = this.material;
        boolean alwaysShowPremium = this.alwaysShowPremium;

        // Each bit of dirty marks a changed variable or a derived expression that must be re-evaluated.
        long selectedMask = dirty & 0x41L;
        // Only the selected bit or a full invalidation recomputes the background, and selected
        // chooses between two drawable ids.
        Drawable background;
        if (selectedMask != 0) {
            if (selectedMask != 0) {
                dirty |= selected ? 262144L : 131072L;
            }
            Context context;
            int backgroundId;
            if (selected) {
                context = rootLayout.getContext();
                backgroundId = 2131231576;
            } else {
                context = rootLayout.getContext();
                backgroundId = 2131232779;
            }
            background = AppCompatResources.getDrawable(context, backgroundId);
        } else {
            background = null;
        }
        // Alpha is 0.5 while loading and 1.0 otherwise, recomputed when loading changes or on
        // invalidateAll.
        long loadingMask = dirty & 0x42L;
        float thumbAlpha;
        if (loadingMask != 0) {
            if (loadingMask != 0) {
                if (loading) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
            if ((dirty & 0x8000L) != 0) {
                if (loading) {
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
            if ((dirty & 0x80000L) != 0) {
                if (loading) {
                    dirty |= 0x400000L;
                } else {
                    dirty |= 0x200000L;
                }
            }
            thumbAlpha = loading ? 0.5f : 1.0f;
        } else {
            thumbAlpha = 0.0f;
        }
        // When statusHidden is false, bits 0x8000 and 0x80000 are raised, and they gate the check
        // and spinner visibility below. With the status hidden, both visibilities stay 0 here and
        // are overridden to GONE later.
        long statusMask = dirty & 0x46L;
        if (statusMask != 0 && statusMask != 0) {
            if (statusHidden) {
                dirty = dirty | 0x10000L | 0x100000L;
            } else {
                dirty = dirty | 0x8000L | 0x80000L;
            }
        }
        int premiumDrawable;
        // The badge image id depends on premium and is recomputed on a premium change or a full
        // invalidation.
        if ((dirty & 0x48L) != 0) {
            if ((dirty & 0x800L) != 0) {
                if (premium) {
                    dirty |= 0x4000L;
                } else {
                    dirty |= 0x2000L;
                }
            }
            if ((dirty & 0x48L) != 0) {
                if (premium) {
                    dirty |= 0x1000000L;
                } else {
                    dirty |= 0x800000L;
                }
            }
            premiumDrawable = premium ? 2131232277 : 2131232377;
        } else {
            premiumDrawable = 0;
        }
        // The URL is null when no material is set or when neither 0x10 nor 0x40 is dirty.
        String itemThumbUrl = (dirty & 0x50L) != 0 && item != null ? item.thumbUrl : null;
        // A false alwaysShowPremium raises 0x800, which makes the badge visibility below depend on
        // premium.
        long alwaysShowMask = dirty & 0x68L;
        if (alwaysShowMask != 0 && alwaysShowMask != 0) {
            if (alwaysShowPremium) {
                dirty |= 0x1000L;
            } else {
                dirty |= 0x800L;
            }
        }
        int checkVisibility;
        int loadingVisibility;
        if ((dirty & 0x88000L) != 0) {
            if ((dirty & 0x42L) != 0) {
                if (loading) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
            if ((dirty & 0x8000L) != 0) {
                if (loading) {
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
            if ((dirty & 0x80000L) != 0) {
                if (loading) {
                    dirty |= 0x400000L;
                } else {
                    dirty |= 0x200000L;
                }
            }
            // View.GONE (8) hides the check while loading and hides the spinner while not loading.
            // For example, with the status shown and loading true, the check gets 8 and the
            // spinner 0.
            checkVisibility = (dirty & 0x8000L) != 0 && loading ? 8 : 0;
            loadingVisibility = (dirty & 0x80000L) != 0 && !loading ? 8 : 0;
        } else {
            loadingVisibility = 0;
            checkVisibility = 0;
        }
        long premiumMask = dirty & 0x800L;
        int premiumVisibility;
        if (premiumMask != 0) {
            if (premiumMask != 0) {
                if (premium) {
                    dirty |= 0x4000L;
                } else {
                    dirty |= 0x2000L;
                }
            }
            if ((dirty & 0x48L) != 0) {
                if (premium) {
                    dirty |= 0x1000000L;
                } else {
                    dirty |= 0x800000L;
                }
            }
            // Without alwaysShowPremium, the badge is GONE for non-premium items. For example,
            // after invalidateAll with premium false and alwaysShowPremium false, the badge gets
            // 8.
            if (!premium) {
                premiumVisibility = 8;
            } else {
                premiumVisibility = 0;
            }
        } else {
            premiumVisibility = 0;
        }
        long premiumViewMask = dirty & 0x68L;
        // alwaysShowPremium set to true forces the badge VISIBLE whatever premium is.
        if (premiumViewMask == 0 || alwaysShowPremium) {
            premiumVisibility = 0;
        }
        long statusViewsMask = dirty & 0x46L;
        int loadingViewVisibility;
        int checkViewVisibility;
        if (statusViewsMask != 0) {
            // A hidden status overrides both derived visibilities with GONE.
            loadingViewVisibility = statusHidden ? 8 : loadingVisibility;
            checkViewVisibility = statusHidden ? 8 : checkVisibility;
        } else {
            checkViewVisibility = 0;
            loadingViewVisibility = 0;
        }
        // Views are written last, each only when its mask matches, so unrelated changes leave the
        // other views untouched.
        if ((0x41L & dirty) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
        // View.setAlpha needs API level 11 or later.
        if ((dirty & 0x42L) != 0 && ViewDataBinding.SDK_INT >= 11) {
            this.thumbView.setAlpha(thumbAlpha);
        }
        if ((dirty & 0x50L) != 0) {
            AppCompatImageView view = this.thumbView;
            // A placeholder drawable is resolved on every load, and the requested size is at least
            // ImageHelper.getFilterItemSize().
            ImageViewBindingAdapter.loadImage(view, itemThumbUrl, AppCompatResources.getDrawable(view.getContext(), 2131232276), null, ImageSize.createAtLeastSize(ImageHelper.getFilterItemSize()), null, null, null, null);
        }
        if (statusViewsMask != 0) {
            this.checkView.setVisibility(checkViewVisibility);
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        // This reuses the 0x68 mask, so a change to premium or alwaysShowPremium, or a full
        // invalidation, refreshes the badge visibility.
        if (premiumViewMask != 0) {
            this.premiumView.setVisibility(premiumVisibility);
        }
        if ((dirty & 0x48L) != 0) {
            ImageViewBindingAdapter.setIamge(this.premiumView, premiumDrawable);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 belongs to every mask above, so the first pass recomputes and writes every
            // view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

}
