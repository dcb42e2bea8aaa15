/*
 * Supplies RxJava Consumer and Predicate behaviour from one class. The id fixed at construction
 * decides how accept treats its argument. test ignores the id and always applies the same chat
 * event filter.
 */
package app.billing;

import co.weldania.core.dao.Message;

import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment;
import com.selrevan.video.live.chat.utility.WordFilterUtils;

import app.analytics.EventReporter;

import events.ChatEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import app.upload.AvatarUploadResponse;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Like DispatchCallback, one object serves many callback interfaces and the id picks the branch:
 * 0 to 13 and a String default for accept; test (id 11) for the chat event filter.
 */
public final class CrashCallback implements Consumer, Predicate {

    // Selects which of the callback behaviours this instance provides.
    public final int id;

    /**
     * The id is never range-checked; an unlisted value such as 11 or 14 makes accept take the
     * String default branch.
     */
    public CrashCallback(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        // The cast depends on the id: most ids expect a Throwable, 3 expects a core dao Thread, 7
        // an AvatarUploadResponse, and every unlisted id a String, so a mismatched argument throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                if (((Throwable) obj) != null) {
                }
                return;
            case 1:
                if (((Throwable) obj) != null) {
                }
                return;
            case 2:
                ((Throwable) obj).printStackTrace();
                return;
            case 3:
                if (((co.weldania.core.dao.Thread) obj) != null) {
                }
                return;
            case 4:
                if (((Throwable) obj) != null) {
                }
                return;
            case 5:
                if (((Throwable) obj) != null) {
                }
                return;
            case 6: {
                Throwable throwable = (Throwable) obj;
                // A null throwable still produces a report, with an empty message; the call
                // matches the failure report DispatchCallback id 8 sends, with an empty first
                // argument and false as the success flag.
                EventReporter.reportWebMessageLoadResult("", throwable != null ? throwable.getMessage() : "", false);
                return;
            }
            case 7: {
                AvatarUploadResponse response = (AvatarUploadResponse) obj;
                return;
            }
            case 8:
                ((Throwable) obj).printStackTrace();
                return;
            case 9:
                // Logs the throwable through BillingErrorFactory with a fixed text label.
                BillingErrorFactory.logError((Throwable) obj, "数据库记录消息失败");
                return;
            case 10: {
                Throwable throwable = (Throwable) obj;
                int flag = MiUserDetailAnchorFragment.DEFAULT_FLAG;
                // Dereferences the throwable, so a null argument throws NullPointerException here.
                throwable.getMessage();
                return;
            }
            case 12:
                if (((Throwable) obj) != null) {
                }
                return;
            case 13:
                ((Throwable) obj).printStackTrace();
                return;
            default: {
                String str = (String) obj;
                AtomicBoolean loading = WordFilterUtils.loading;
                return;
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        ChatEvent event = (ChatEvent) obj;
        Message message = event.message;
        // Returns true only when the message has a sender whose isMe() is false; the short-circuit
        // order keeps a null message or sender from throwing.
        return message != null && message.getSender() != null && !event.message.getSender().isMe();
    }
}
