/*
 * Serves as an Rx mapping function whose behaviour is picked by the mode given at construction,
 * with the target cast to a different type per mode. Mode 0 turns each incoming value into the
 * current microphone level of a VoiceRecorder in decibels. Every other mode takes a list for a
 * ContactListHolder, adds one RechargeItem when recharge should be shown, and sorts the list in
 * place.
 */
package app.audio;

import android.media.MediaRecorder;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.session.AccountHelper;
import app.session.SessionManager;

import app.chat.thread.ThreadComparator;

import chatlist.ContactListHolder;
import items.RechargeItem;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class RecorderLevelFunction implements Function {
    public final int mode;
    public final Object target;


    public RecorderLevelFunction(Object holder, int mode) {
        this.mode = mode;
        this.target = holder;
    }

    @Override
    public final Object apply(Object obj) {

        switch (mode) {
            case 0: {
                VoiceRecorder voiceRecorder = (VoiceRecorder) this.target;
                Long l = (Long) obj;
                MediaRecorder mediaRecorder = voiceRecorder.mediaRecorder;
                double d2 = 0.0d;
                if (mediaRecorder != null) {
                    // Amplitude is scaled by 1/100 and turned into 20·log10 of that ratio, e.g.
                    // 1000 gives 10 and so 20 dB, while 32767 gives about 50.3 dB.
                    double maxAmplitude = mediaRecorder.getMaxAmplitude() / 100.0d;
                    // Only ratios above 1 are logged, keeping the result positive and avoiding
                    // log10(0); quieter input and a missing recorder both yield 0.
                    if (maxAmplitude > 1.0d) {
                        d2 = Math.log10(maxAmplitude) * 20.0d;
                    }
                }
                return Double.valueOf(d2);
            }
            case 1:
            default: {
                ContactListHolder holder = (ContactListHolder) this.target;
                List list = (List) obj;
                AccountHelper.getInstance();
                VCProto.UserAccount account = AccountHelper.getUserAccount();
                // The recharge entry is shown to paid users, or to others when manual recharge is enabled
                boolean showRecharge = account != null && account.paid;
                if (!showRecharge) {
                    SessionManager.getInstance();
                    VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
                    showRecharge = mainInfo != null && mainInfo.manualRechargeEnable;
                }
                if (showRecharge) {
                    // The holder's flag stops later emissions from appending a second
                    // RechargeItem.
                    if (!holder.rechargeAdded) {
                        holder.rechargeAdded = true;
                        list.add(new RechargeItem());
                    }
                }
                String currentJid = SessionManager.getCurrentJid();
                // The same list is sorted and returned, so the RechargeItem is ordered together
                // with the other entries.
                Collections.sort(list, new ThreadComparator(currentJid));
                return list;
            }
        }
    }
}
