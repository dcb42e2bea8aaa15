package runtime.internal;

import android.text.TextUtils;

import app.chat.service.AnchorService;
import app.chat.service.AuthService;
import app.chat.service.BlockService;
import app.chat.service.FileUploadService;
import app.chat.service.MessageSource;
import app.chat.service.ThreadService;
import app.chat.service.UserService;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

/**
 * The chat layer's entry point: the signed-in user and the chat services, as XMPPManager holds
 * them. Each service goes by several names in the callers; they all lead to the same one.
 */
public final class StringUtils {
    /**
     * The manager account's jid from the main info ("" without one); SessionManager keeps it
     * current, so this class needs nothing of the session.
     */
    public static volatile String managerJid = "";

    private StringUtils() {
    }

    private static XMPPManager manager() {
        return XMPPManager.shared();
    }

    public static User currentUser() {
        return manager().currentUser();
    }

    public static User getCurrentUser() {
        return currentUser();
    }

    public static User getUser() {
        return currentUser();
    }

    public static User getUserInfo() {
        return currentUser();
    }

    public static UserService core() {
        return manager().userService;
    }

    public static UserService users() {
        return core();
    }

    public static UserService getUserManager() {
        return core();
    }

    public static UserService getUserDao() {
        return core();
    }

    public static UserService getXmpp() {
        return core();
    }

    public static UserService getConnection() {
        return core();
    }

    public static UserService getAccount() {
        return core();
    }

    public static AuthService auth() {
        return manager().authService;
    }

    public static MessageSource events() {
        return manager().events;
    }

    public static MessageSource getBus() {
        return events();
    }

    public static MessageSource getStream() {
        return events();
    }

    public static MessageSource eventSource() {
        return events();
    }

    public static MessageSource getChatObservable() {
        return events();
    }

    public static ThreadService getMessageManager() {
        return manager().threadService;
    }

    public static ThreadService getMessageRepository() {
        return getMessageManager();
    }

    public static ThreadService getChatManager() {
        return getMessageManager();
    }

    /** The chat SDK's anchor service (follows, anchor videos and status, reports, push). */
    public static AnchorService getAnchorService() {
        return manager().anchorService;
    }

    public static AnchorService api() {
        return getAnchorService();
    }

    public static AnchorService getApi() {
        return getAnchorService();
    }

    /** The chat SDK's file upload service (XEP-0363). */
    public static FileUploadService upload() {
        return manager().uploadService;
    }

    public static FileUploadService getUploadApi() {
        return upload();
    }

    /** The chat SDK's block list service (blocking a user marks it "Blocked"). */
    public static BlockService blocking() {
        return manager().blockService;
    }

    public static BlockService getBlockManager() {
        return blocking();
    }

    /**
     * The service accounts, which can't be blocked or reported: the pay help service and the
     * manager account (the same jids that the contact list leaves out).
     */
    public static boolean isProtectedJid(String jid) {
        return TextUtils.equals(jid, manager().getPayHelpServiceName())
                || TextUtils.equals(jid, managerJid);
    }

    /** A call's source as the video history stores it: the text itself, empty for none. */
    public static String normalizeSource(String source) {
        return source == null ? "" : source;
    }

    public static String normalize(String source) {
        return normalizeSource(source);
    }

    public static String parseSource(String source) {
        return normalizeSource(source);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
