package co.weldania.core.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of an anchor's profile: its cover, its address (empty while the video is locked),
 * its id, the coins that unlock it, whether it is public and how often it may still be played.
 */
public class AnchorVideoInfo implements Parcelable {
    public String coverUrl;
    public String videoUrl;
    public String videoId;
    public int price;
    public boolean isPublic;
    public int remainTimes;

    public AnchorVideoInfo(String coverUrl, String videoUrl, String videoId, int price) {
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.price = price;
    }

    protected AnchorVideoInfo(Parcel in) {
        coverUrl = in.readString();
        videoUrl = in.readString();
        videoId = in.readString();
        price = in.readInt();
        isPublic = in.readInt() != 0;
        remainTimes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverUrl);
        dest.writeString(videoUrl);
        dest.writeString(videoId);
        dest.writeInt(price);
        dest.writeInt(isPublic ? 1 : 0);
        dest.writeInt(remainTimes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorVideoInfo> CREATOR = new Creator<AnchorVideoInfo>() {
        @Override
        public AnchorVideoInfo createFromParcel(Parcel in) {
            return new AnchorVideoInfo(in);
        }

        @Override
        public AnchorVideoInfo[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };
}
