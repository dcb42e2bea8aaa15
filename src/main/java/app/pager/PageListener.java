/*
 * Callbacks that JsBridge forwards from page JavaScript: navigation targets, closing the pager,
 * load errors and logged events.
 */
package app.pager;

public interface PageListener {

    void closePager();

    void enterEventDetails(String activityId);

    void jumpMessage(String opponentId);

    void jumpMain();

    void jumpOnlineUser();

    void jumpPersonDetail(String opponentId);

    void onEventLogged();

    void onLoadError();
}
