package co.weldania.core.dao;

import android.text.TextUtils;

import app.entity.EntityAware;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat SDK's user entity (table USER), written by hand in greenDAO's generated style. Profile
 * fields live as keys of one JSON object in METADATA (the thread list's SQL filters on its
 * "contactType"; a new user holds an empty object, which the filter lets through); ENTITY_ID holds the
 * user's bare jid.
 */
public class User implements EntityAware {

    public static final String KEY_NAME = "name";
    public static final String KEY_AVATAR_URL = "avatarURL";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_COUNTRY_CODE = "countryCode";
    public static final String KEY_DATE_OF_BIRTH = "dateOfBirth";
    public static final String KEY_ABOUT_ME = "aboutMe";
    public static final String KEY_GODDNESS_URL = "goddnessUrl";
    public static final String KEY_LANG = "lang";
    public static final String KEY_TALENT = "talent";
    public static final String KEY_WELCOME = "welCome";
    public static final String KEY_ALBUMS = "albums";
    public static final String KEY_CONTACT_TYPE = "contactType";
    public static final String KEY_DEVICE_COUNTRY = "deviceCountry";

    private Long id;
    private String entityID;
    private String metadata;

    public User() {
        metadata = "{}";
    }

    public User(Long id) {
        this.id = id;
    }

    public User(Long id, String entityID, String metadata) {
        this.id = id;
        this.entityID = entityID;
        this.metadata = metadata;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityID() {
        return entityID;
    }

    @Override
    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    private JSONObject metadataObject() {
        if (!TextUtils.isEmpty(metadata)) {
            try {
                return new JSONObject(metadata);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public Object metaValueForKey(String key) {
        return metadataObject().opt(key);
    }

    public String metaStringForKey(String key) {
        Object value = metaValueForKey(key);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    public void setMetaValue(String key, Object value) {
        JSONObject object = metadataObject();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        metadata = object.toString();
    }

    public String getName() {
        return metaStringForKey(KEY_NAME);
    }

    public void setName(String name) {
        setMetaValue(KEY_NAME, name);
    }

    public String getAvatarURL() {
        return metaStringForKey(KEY_AVATAR_URL);
    }

    public void setAvatarURL(String url) {
        setMetaValue(KEY_AVATAR_URL, url);
    }

    public int getGender() {
        return metadataObject().optInt(KEY_GENDER, 0);
    }

    public void setGender(Integer gender) {
        setMetaValue(KEY_GENDER, gender);
    }

    public String getCountryCode() {
        return metaStringForKey(KEY_COUNTRY_CODE);
    }

    public void setCountryCode(String countryCode) {
        setMetaValue(KEY_COUNTRY_CODE, countryCode);
    }

    public String getDateOfBirth() {
        return metaStringForKey(KEY_DATE_OF_BIRTH);
    }

    public void setDateOfBirth(String dateOfBirth) {
        setMetaValue(KEY_DATE_OF_BIRTH, dateOfBirth);
    }

    public String getAboutMe() {
        return metaStringForKey(KEY_ABOUT_ME);
    }

    public void setAboutMe(String aboutMe) {
        setMetaValue(KEY_ABOUT_ME, aboutMe);
    }

    public String getGoddnessUrl() {
        return metaStringForKey(KEY_GODDNESS_URL);
    }

    public void setLang(String lang) {
        setMetaValue(KEY_LANG, lang);
    }

    public void setTalent(String talent) {
        setMetaValue(KEY_TALENT, talent);
    }

    public void setWelCome(String welCome) {
        setMetaValue(KEY_WELCOME, welCome);
    }

    public void setDeviceCountry(String deviceCountry) {
        setMetaValue(KEY_DEVICE_COUNTRY, deviceCountry);
    }

    /** The signed-in account's entity id (the XMPP side sets it at sign-in and clears it at sign-out). */
    public static volatile String signedInEntityID;

    /** Whether this is the signed-in user. */
    public boolean isMe() {
        return entityID != null && entityID.equals(signedInEntityID);
    }

    public List<String> getAlbums() {
        List<String> albums = new ArrayList<>();
        JSONArray array = metadataObject().optJSONArray(KEY_ALBUMS);
        for (int i = 0; array != null && i < array.length(); i++) {
            albums.add(array.optString(i));
        }
        return albums;
    }

    public void update() {
        DaoCore.daoSession.getUserDao().update(this);
    }
}
