/*
 * Watches an integer keyboard state. When it changes to 0 or 2, the bottom layout's padding is
 * animated from its current value to 0, but only for some values of the fragment's input mode.
 * Like the input observer, it skips a null binding and repeated states, and stores lastState after
 * each handled change.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import androidx.lifecycle.Observer;

public final class ChatKeyboardStateObserver implements Observer<Integer> {
    public int lastState;
    public final MiMessageUserFragment fragment;

    public ChatKeyboardStateObserver(MiMessageUserFragment fragment) {
        this.fragment = fragment;
        this.lastState = 0;
    }

    @Override
    public final void onChanged(Integer state) {
        if (null != fragment.binding && lastState != state) {
            switch (state) {
                case 0:
                    if (null != fragment.binding) {
                        // State 0 animates for input modes 0, 1 and 3, while state 2 below leaves
                        // out mode 3.
                        int panelVisibility = fragment.getInputMode();
                        if ((panelVisibility == 0) ||
                                (panelVisibility == 1) ||
                                (panelVisibility == 3)) {
                            fragment.animateBottomPadding(fragment.binding.bottomLayout.getPaddingBottom(), 0);
                        }
                    }
                    break;
                case 2:
                    if (null != fragment.binding) {
                        int panelVisibility = fragment.getInputMode();
                        if ((panelVisibility == 0) ||
                                (panelVisibility == 1)) {
                            fragment.animateBottomPadding(fragment.binding.bottomLayout.getPaddingBottom(), 0);
                        }
                    }
                    break;
                // State 1 or any other value only updates lastState.
                default:
                    break;
            }
            lastState = state;
        }
    }
}
