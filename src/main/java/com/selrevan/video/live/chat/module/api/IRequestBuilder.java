/*
 * Contract for building a proto request by name from a payload, and for producing user, client and
 * device info.
 */
package com.selrevan.video.live.chat.module.api;

import com.google.protobuf.nano.MessageNano;

public interface IRequestBuilder<P> {

    MessageNano buildRequest(String requestName, P p);

    <T> T buildUserInfo();

    <T> T buildClientInfo();

    <T> T buildDeviceInfo();
}
