/*
 * Turns each account-info change into user properties for ThinkingAnalytics: coin balance, VIP and
 * paid flags as "true"/"false" strings, and phone. updateProperties reports only values that
 * differ from its cache, so repeated notifications with the same account send nothing new.
 */
package app.analytics2;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;

public final class AccountInfoListener implements app.session.AccountInfoListener {

    public final ThinkingAnalytics analytics;

    public AccountInfoListener(ThinkingAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // Null info or a missing user account is ignored.
        if (accountInfo != null && accountInfo.userAccount != null) {
            HashMap<String, Object> properties = new HashMap<>();
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            properties.put("coins", userAccount != null ? userAccount.gemsBalance : 0L);
            properties.put("is_vip", String.valueOf(accountInfo.userAccount.isVip));
            properties.put("phone", accountInfo.phone);
            properties.put("is_paid", String.valueOf(accountInfo.userAccount.paid));
            analytics.updateProperties(properties);
        }
    }
}
