package com.selrevan.video.live.chat.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A paid private message (picture or text) that the user may unlock, as UnlockMessageDialog gets it. */
public class UnlockMessageModel implements Parcelable {

    public int price;
    public String messageId;
    public String targetJid;
    public String category;
    public String url;

    public UnlockMessageModel() {
    }

    protected UnlockMessageModel(Parcel in) {
        price = in.readInt();
        messageId = in.readString();
        targetJid = in.readString();
        category = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(price);
        out.writeString(messageId);
        out.writeString(targetJid);
        out.writeString(category);
        out.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnlockMessageModel> CREATOR = new Creator<UnlockMessageModel>() {
        @Override
        public UnlockMessageModel createFromParcel(Parcel in) {
            return new UnlockMessageModel(in);
        }

        @Override
        public UnlockMessageModel[] newArray(int size) {
            return new UnlockMessageModel[size];
        }
    };
}
