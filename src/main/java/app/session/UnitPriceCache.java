/*
 * Singleton cache of per-contact UnitPrice records keyed by jid, with one shared fallback record
 * for unknown jids. The success handler fills pricesByJid, and the loading flag and listener set
 * are shared with both response handlers. getChatPrice picks a price by message kind.
 */
package app.session;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnitPriceCache {
    public static UnitPriceCache instance;
    public VCProto.UnitPrice defaultPrice;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final HashMap<String, VCProto.UnitPrice> pricesByJid = new HashMap<>();
    public final HashSet<PriceListener> listeners = new HashSet<>();

    public static UnitPriceCache getInstance() {
        if (instance == null) {
            synchronized (UnitPriceCache.class) {
                if (instance == null) {
                    instance = new UnitPriceCache();
                }
            }
        }
        return instance;
    }

    /**
     * messageDetail 2 gives the flash price, 1 the private-chat price, and any other value the
     * fixed 30. For 2, a flash price of 0 is replaced by the match's flash price and written back
     * into the record, so later calls reuse it.
     */
    public final int getChatPrice(int messageDetail, String chatUserJid) {
        VCProto.UnitPrice price = getUnitPrice(chatUserJid);
        int privateChatPrice = price.privateChatPrice;
        if (messageDetail == 2) {
            VCProto.MatchInfo matchInfo = SessionManager.getMatchInfo();
            if (price.flashChatPrice == 0 && matchInfo != null) {
                price.flashChatPrice = matchInfo.matchFlashPrice;
            }
            return price.flashChatPrice;
        }
        if (messageDetail == 1) {
            return privateChatPrice;
        }
        return 30;
    }

    public final VCProto.UnitPrice getUnitPrice(String chatUserJid) {
        VCProto.UnitPrice price = this.pricesByJid.get(chatUserJid);
        // Every unknown jid gets the same default object (message 1, video 30, VIP 100). Its jid
        // is overwritten on each call, so it holds the most recent caller's jid.
        if (price == null) {
            if (this.defaultPrice == null) {
                this.defaultPrice = new VCProto.UnitPrice();
                this.defaultPrice.msgChatPrice = 1;
                this.defaultPrice.videoChatPrice = 30;
                this.defaultPrice.vipChatPrice = 100;
            }
            price = this.defaultPrice;
            price.jid = chatUserJid;
        }
        return price;
    }

    public interface PriceListener {
        void onFailure();

        void onSuccess();
    }
}
