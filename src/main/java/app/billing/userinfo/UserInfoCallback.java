package app.billing.userinfo;

/**
 * The page that the billing user info web bridge reports to (FillUserInfoActivity): WebBridge hands
 * the page's result to it on the UI thread.
 */
public interface UserInfoCallback {
}
