package com.selrevan.video.live.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Builds the request that every protobuf endpoint takes: the API name, the caller's user, client
 * and device info, and each RequestParams entry as a keyed value (a nested message goes as its
 * bytes). A null params gives a request with no entries.
 */
public class DefaultRequestBuilder extends absRequestBuilder<RequestParams> {

    public static DefaultRequestBuilder create() {
        return new DefaultRequestBuilder();
    }

    @Override
    public MessageNano buildRequest(String requestName, RequestParams params) {
        VCProto.ApiRequest request = new VCProto.ApiRequest();
        request.action = requestName;
        request.userInfo = buildUserInfo();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        if (params != null) {
            List<VCProto.RequestParam> list = new ArrayList<>();
            for (Map.Entry<String, Object> entry : params.getParameters().entrySet()) {
                list.add(toParam(entry.getKey(), entry.getValue()));
            }
            request.params = list.toArray(new VCProto.RequestParam[0]);
        }
        return request;
    }

    private static VCProto.RequestParam toParam(String key, Object value) {
        VCProto.RequestParam param = new VCProto.RequestParam();
        param.key = key;
        if (value instanceof Collection) {
            value = ((Collection<?>) value).toArray();
        }
        if (value instanceof String) {
            param.stringValue = (String) value;
        } else if (value instanceof Boolean) {
            param.boolValue = (Boolean) value;
        } else if (value instanceof Float || value instanceof Double) {
            param.doubleValue = ((Number) value).doubleValue();
        } else if (value instanceof Number) {
            param.longValue = ((Number) value).longValue();
        } else if (value instanceof MessageNano) {
            param.messageValue = MessageNano.toByteArray((MessageNano) value);
        } else if (value instanceof byte[]) {
            param.messageValue = (byte[]) value;
        } else if (value != null && value.getClass().isArray()) {
            int length = Array.getLength(value);
            List<String> strings = new ArrayList<>();
            List<byte[]> messages = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                Object item = Array.get(value, i);
                if (item instanceof MessageNano) {
                    messages.add(MessageNano.toByteArray((MessageNano) item));
                } else if (item != null) {
                    strings.add(String.valueOf(item));
                }
            }
            param.stringValues = strings.toArray(new String[0]);
            param.messageValues = messages.toArray(new byte[0][]);
        } else if (value != null) {
            param.stringValue = String.valueOf(value);
        }
        return param;
    }
}
