/*
 * Rebuilds a HeadViewMessage's tabs from a fixed title list each time the pager adapter it is
 * registered on reports a change.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.database.DataSetObserver;

import java.util.List;

public final class AdapterObserver
    extends DataSetObserver {

  public final HeadViewMessage headViewMessage;
  public final List<String> tabTitles;

  @Override
  public final void onChanged() {
    super.onChanged();
    // Posting runs the rebuild after the current change notification returns, so it comes after
    // any other observer that refills the tabs.
    this.headViewMessage.mBinding.tabLayout.post(() -> {
      // The tabs are rebuilt from the titles, as setTabView builds them.
      headViewMessage.mBinding.tabLayout.removeAllTabs();
      for (String title : tabTitles) {
        headViewMessage.mBinding.tabLayout.addTab(headViewMessage.createTab(title));
      }
    });
  }

  public AdapterObserver(HeadViewMessage headViewMessage, List<String> list) {
    this.headViewMessage = headViewMessage;
    tabTitles = list;
  }
}
