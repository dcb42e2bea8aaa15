/*
 * Handles an account service response from an Rx stream: on success it stores the first account
 * info on the fragment and passes it to onAccountInfoChanged.
 */
package com.selrevan.video.live.chat.module.chat.content;

import io.reactivex.functions.Consumer;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class AccountInfoConsumer implements Consumer {
    public final MiAbsMessageFragment fragment;

    public AccountInfoConsumer(MiAbsMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) obj;
        // A null response or any status other than 1 leaves the fragment untouched, and only
        // element 0 of accountInfo is read.
        if (response != null && response.status == 1) {
            VCProto.AccountInfo accountInfo = response.accountInfo[0];
            MiAbsMessageFragment fragment = this.fragment;
            fragment.accountInfo = accountInfo;
            fragment.onAccountInfoChanged(accountInfo);
        }
    }
}
