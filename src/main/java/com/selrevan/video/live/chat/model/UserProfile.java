package com.selrevan.video.live.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.BaseObservable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;

/** A user's profile as the screens show it, taken from the chat store's User. */
public class UserProfile extends BaseObservable implements Parcelable {
    public String jid;
    public String name;
    public String avatarUrl;
    public int gender;
    public String countryCode;
    public String deviceCountry;
    public Birthday birthday;
    public String about;
    public String welcome;
    public String talent;
    public String language;
    public String goddessCoverUrl;
    public List<String> albums = new ArrayList<>();
    public AnchorVideoInfo video;
    public long vChatId;
    public long likedCount;

    /** A date of birth; its text form is "yyyy-MM-dd". */
    public static final class Birthday {
        public final int year;
        public final int month;
        public final int day;

        public Birthday(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public String toFormatedString() {
            return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        }

        /** The birthday that the text names, or null where it names none. */
        public static Birthday parseFormatedString(String text) {
            if (TextUtils.isEmpty(text)) return null;
            String[] parts = text.trim().split("-");
            if (parts.length != 3) return null;
            try {
                return new Birthday(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return toFormatedString();
        }
    }

    /** The profile of a stored user; null for no user. */
    public static UserProfile convert(User user) {
        if (user == null) return null;
        UserProfile profile = new UserProfile();
        profile.jid = user.getEntityID();
        profile.name = user.getName();
        profile.avatarUrl = user.getAvatarURL();
        profile.gender = user.getGender();
        profile.countryCode = user.getCountryCode();
        profile.birthday = Birthday.parseFormatedString(user.getDateOfBirth());
        profile.about = user.getAboutMe();
        profile.goddessCoverUrl = user.getGoddnessUrl();
        profile.language = user.metaStringForKey(User.KEY_LANG);
        profile.talent = user.metaStringForKey(User.KEY_TALENT);
        profile.welcome = user.metaStringForKey(User.KEY_WELCOME);
        List<String> albums = user.getAlbums();
        if (albums != null) profile.albums = albums;
        return profile;
    }

    public String getJId() {
        return jid;
    }

    public String getEntityID() {
        return jid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarURL() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAvatarURL(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /** 1 for a man, 2 for a woman, 0 unknown. */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGenderStr() {
        return gender == 2 ? "female" : gender == 1 ? "male" : "";
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDeviceCountry() {
        return deviceCountry;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    public String getDateOfBirth() {
        return birthday == null ? null : birthday.toFormatedString();
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.birthday = Birthday.parseFormatedString(dateOfBirth);
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAboutMe(String about) {
        this.about = about;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public void setWelCome(String welcome) {
        this.welcome = welcome;
    }

    public String getTalent() {
        return talent;
    }

    public void setTalent(String talent) {
        this.talent = talent;
    }

    public String getLanguage() {
        return language;
    }

    public String getGoddnessUrl() {
        return goddessCoverUrl;
    }

    public String getGoddessCoverUrl() {
        return goddessCoverUrl;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public AnchorVideoInfo getVideo() {
        return video;
    }

    public long getVChatId() {
        return vChatId;
    }

    public long getLikedCount() {
        return likedCount;
    }

    public UserProfile() {
    }

    protected UserProfile(Parcel in) {
        jid = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
        countryCode = in.readString();
        deviceCountry = in.readString();
        birthday = Birthday.parseFormatedString(in.readString());
        about = in.readString();
        welcome = in.readString();
        talent = in.readString();
        language = in.readString();
        goddessCoverUrl = in.readString();
        in.readStringList(albums);
        vChatId = in.readLong();
        likedCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jid);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
        dest.writeString(countryCode);
        dest.writeString(deviceCountry);
        dest.writeString(getDateOfBirth());
        dest.writeString(about);
        dest.writeString(welcome);
        dest.writeString(talent);
        dest.writeString(language);
        dest.writeString(goddessCoverUrl);
        dest.writeStringList(albums);
        dest.writeLong(vChatId);
        dest.writeLong(likedCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
