package com.selrevan.video.live.chat.module.api.protocol.nano;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

/** Reads back what ParcelableMessageNano wrote: a class name and the message's bytes. */
public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {

    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] data = in.createByteArray();
        try {
            T message = (T) Class.forName(className, false, clazz.getClassLoader()).getConstructor().newInstance();
            return MessageNano.mergeFrom(message, data);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + className + " from a parcel", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}
