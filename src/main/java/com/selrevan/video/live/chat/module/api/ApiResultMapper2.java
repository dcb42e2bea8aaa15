/*
 * Holds six mappings in one RxJava Function, picked by the type set at construction. Type 0 turns
 * an error into the payment-channel fallback, 1 reports and passes through a match-count response,
 * 2 updates the user, 3 removes service accounts from a contact list, and 4 applies the word
 * filter from the cached main info. Any other type takes default, which enriches a contact list
 * with online status. Several branches read shared singletons such as SessionManager and
 * XMPPManager rather than the incoming value.
 */
package com.selrevan.video.live.chat.module.api;

import android.text.TextUtils;

import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.WordFilterUtils;

import app.analytics.EventReporter;
import app.presence.OnlineContact;
import app.presence.PresenceQueryFunction;
import app.session.SessionManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ApiResultMapper2
implements Function {
    // Selects which mapping runs.
    public final int type;

    public ApiResultMapper2(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        switch (this.type) {
            default: {
                List list = (List) value;
                Observable result;
                // An empty list returns just TRUE and sends no request, so both branches yield an
                // Observable rather than a plain value.
                if (list.isEmpty()) {
                    result = Observable.just(Boolean.TRUE);
                } else {
                    // The contacts go to one online-status request whose answer is merged back
                    // into them.
                    result = Observable.just(list).flatMap(new PresenceQueryFunction(0, list)).map(new OnlineStatusMerger(list, 2));
                }
                return result;
            }
            case 4: {
                VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfo();
                // Without cached main info nothing is applied, and either way the result is an
                // empty string, so the incoming value is not read.
                if (mainInfoResponse != null) {
                    WordFilterUtils.applyWordFilterConfig(mainInfoResponse.sensitiveInfo);
                    WordFilterUtils.reportSensitiveInfo(mainInfoResponse.sensitiveInfo);
                }
                return "";
            }
            case 3: {
                // Keeps contacts with a jid other than the pay help and service accounts.
                List list = (List) value;
                ArrayList contacts = new ArrayList<>();
                // Items that are not OnlineContact are dropped without notice, and so are contacts
                // whose jid is null or empty.
                for (Object item : list) {
                    if (item instanceof OnlineContact) {
                        OnlineContact contact = (OnlineContact) item;
                        String jid = contact.getJid();
                        if (TextUtils.isEmpty(jid)
                                || TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName())
                                || TextUtils.equals(jid, SessionManager.getInstance().getManagerJid())) {
                            continue;
                        }
                        contacts.add(contact);
                    }
                }
                return contacts;
            }
            case 2: {
                // The incoming value is not read, and the result is whatever ApiHelper.updateUser
                // returns.
                return ApiHelper.updateUser();
            }
            case 1: {
                VCProto.GetMatchCountResponse response = (VCProto.GetMatchCountResponse) value;
                Objects.toString(response);
                // Status 1 reports success in both fields, while any other status reports failed
                // with the response's string form as the reason, and the response is returned
                // unchanged either way.
                if (response.status == 1) {
                    EventReporter.reportFreeMatchRequestResult("success", "success");
                } else {
                    EventReporter.reportFreeMatchRequestResult("failed", String.valueOf(response));
                }
                return response;
            }
            // Type 0 leaves the switch, and the value is cast to Throwable for
            // paymentChannelFallback.
            case 0: 
        }
        return ApiProvider.paymentChannelFallback((Throwable) value);
    }
}
