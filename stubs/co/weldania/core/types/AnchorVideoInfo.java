/* The chat SDK's anchor video type (co.weldania.core.types), written from its callers: a video of an
 * anchor's album; videoUrl is empty while the video is locked. */
package co.weldania.core.types;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorVideoInfo implements Parcelable {
    public String coverUrl;
    public String videoUrl;
    public String videoId;
    public int remainTimes;
    public boolean isPublic;

    public AnchorVideoInfo(String coverUrl, String videoUrl, String videoId, int remainTimes) {
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.remainTimes = remainTimes;
    }

    protected AnchorVideoInfo(Parcel in) {
        coverUrl = in.readString();
        videoUrl = in.readString();
        videoId = in.readString();
        remainTimes = in.readInt();
        isPublic = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverUrl);
        dest.writeString(videoUrl);
        dest.writeString(videoId);
        dest.writeInt(remainTimes);
        dest.writeInt(isPublic ? 1 : 0);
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
