package app.prop.view;

import android.content.Context;

import app.material.MaterialItem;
import app.material.PropItem;
import app.session.AccountHelper;

import com.selrevan.video.live.chat.module.dialog.ConfirmDialogHelper;

public final class GiftStateHelper {

  /**
   * For non-VIP users, selects the item when free messages are left.
   *
   * @param item gift item
   */
  public static void updateGiftState(MaterialItem item) {
    AccountHelper accountHelper = AccountHelper.getInstance();
    // VIP users keep whatever selection state the item already has.
    if (accountHelper.isVip()) return;

    accountHelper = AccountHelper.getInstance();
    // Selected only while the free message balance is above zero; zero or less clears it.
    if (accountHelper.getFreeMsgsBalance() > 0) {
      item.selected = true;
    } else {
      item.selected = false;
    }
  }

  /**
   * Check gems. Items with obtain method 1 need VIP; otherwise a dialog is shown.
   *
   * @param item Gift item
   * @param context context
   * @return use gift or not
   */
  public static boolean canUseGift(PropItem item, Context context) {
    // For method 1, non-VIP users get the confirm dialog and false, and VIP users still need
    // enough gems for item.count.
    boolean isGratis = item.prop.obtainMethod == 1;
    if (isGratis) {
      if (!AccountHelper.getInstance().isVip()) {
        ConfirmDialogHelper.show(context);
        return false;
      }

      AccountHelper accountHelper = AccountHelper.getInstance();
      return accountHelper.hasEnoughGems(item.count);
    }

    // All other obtain methods need only the gem check.
    AccountHelper accountHelper = AccountHelper.getInstance();
    return accountHelper.hasEnoughGems(item.count);
  }
}
