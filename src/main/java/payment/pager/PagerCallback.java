/*
 * Host actions that the pager bridge forwards its JavaScript calls to.
 */
package payment.pager;

public interface PagerCallback {

  String getToken();

  void onClosePager();

  void onJumpToAiHelp();
}
