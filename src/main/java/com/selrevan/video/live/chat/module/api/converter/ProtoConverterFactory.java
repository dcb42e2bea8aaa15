package com.selrevan.video.live.chat.module.api.converter;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for nano protobuf bodies: a MessageNano request goes out as its serialized
 * bytes, and a response is parsed into the message class that the endpoint declares. The two
 * numbers that the repositories hand in name the body codec of each server; bodies here are
 * plain protobuf, so they change nothing.
 */
public final class ProtoConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");

    public static ProtoConverterFactory create(double requestCodec, double responseCodec) {
        return new ProtoConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        Class<?> messageClass = (Class<?>) type;
        return body -> {
            try {
                MessageNano message = (MessageNano) messageClass.getConstructor().newInstance();
                return MessageNano.mergeFrom(message, body.bytes());
            } catch (ReflectiveOperationException e) {
                throw new IOException("cannot create " + messageClass.getName(), e);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return (MessageNano message) -> RequestBody.create(MEDIA_TYPE, MessageNano.toByteArray(message));
    }
}
