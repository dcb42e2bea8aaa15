/*
 * Row delegate that gives a fixed layout resource and view type 0 for items bound through
 * SingleViewBinding2.
 */
package app.chat.item2;

import app.adapter.BaseViewHolder;

import app.databinding.SingleViewBinding2;

public final class ItemDelegate
  extends BaseViewHolder<Object, SingleViewBinding2>
{
  @Override
  public final int getLayoutId()
  {
    return 2131493259;
  }
  
  @Override
  public final int getViewType()
  {
    return 0;
  }
}
