/*
 * Runs first in OnlineStatusRepository's chain, turning contacts into a single list of JIDs. It
 * skips empty JIDs, the pay help service and the current user. When no JID is left it only
 * completes, so no query follows.
 */
package app.presence;

import android.text.TextUtils;

import co.weldania.xmpp.XMPPManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.session.SessionManager;

/**
 * As a source it gathers up to 100 contact JIDs.
 */
public final class FileSlavesLoader implements ObservableOnSubscribe {
    public final List slaves;

    public FileSlavesLoader(List list) {
        this.slaves = list;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ArrayList ids = new ArrayList();
        Iterator it = this.slaves.iterator();
        while (it.hasNext()) {
            // The cap is checked before the next contact is taken, and skipped contacts don't
            // count: 150 contacts with 5 excluded among the first 105 yield 100.
            if (ids.size() >= 100) {
                break;
            }
            OnlineContact contact = (OnlineContact) it.next();
            String jid = contact.getJid();
            if (!TextUtils.isEmpty(jid) && !TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) && !TextUtils.equals(jid, SessionManager.getCurrentJid())) {
                ids.add(jid);
            }
        }
        if (!ids.isEmpty()) {
            emitter.onNext(ids);
            emitter.onComplete();
            return;
        }
        emitter.onComplete();
    }
}
