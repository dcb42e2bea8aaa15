package com.selrevan.video.live.chat.module.billing.ui.intent;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members; everything it does comes from the base class.
 */
public final class IntentViewModel extends ViewModel {
}
