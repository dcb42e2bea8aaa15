/*
 * Callback that receives the clicked item, typed by the parameter D.
 */
package com.selrevan.video.live.chat.ui.widgets;

public interface ItemClickListener2<D> {
    void onItemClick(D item);
}
