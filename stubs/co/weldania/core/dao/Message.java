package co.weldania.core.dao;

import android.text.TextUtils;

import app.entity.EntityAware;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat SDK's message entity (table MESSAGE), written by hand in greenDAO's generated style.
 * TEXT holds a JSON object of the message's values (valueForKey / setValueForKey); its "text" key
 * is the message text. DATE is stored as epoch milliseconds.
 */
public class Message implements EntityAware {

    public static final String KEY_TEXT = "text";

    private Long id;
    private String entityID;
    private Long date;
    private Boolean isRead;
    private String resourcesPath;
    private String thumbnailResourcesPath;
    private String text;
    private Integer type;
    private Integer status;
    private Integer delivered;
    private Long senderId;
    private Long threadId;
    private int categoryID;

    public Message() {
    }

    public Message(Long id, String entityID, Long date, Boolean isRead, String resourcesPath, String thumbnailResourcesPath, String text, Integer type, Integer status, Integer delivered, Long senderId, Long threadId, int categoryID) {
        this.id = id;
        this.entityID = entityID;
        this.date = date;
        this.isRead = isRead;
        this.resourcesPath = resourcesPath;
        this.thumbnailResourcesPath = thumbnailResourcesPath;
        this.text = text;
        this.type = type;
        this.status = status;
        this.delivered = delivered;
        this.senderId = senderId;
        this.threadId = threadId;
        this.categoryID = categoryID;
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

    public Long getDateMillis() {
        return date;
    }

    public void setDateMillis(Long date) {
        this.date = date;
    }

    public DateTime getDate() {
        return date == null ? null : new DateTime(date.longValue());
    }

    public void setDate(DateTime date) {
        this.date = date == null ? null : date.getMillis();
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getResourcesPath() {
        return resourcesPath;
    }

    public void setResourcesPath(String resourcesPath) {
        this.resourcesPath = resourcesPath;
    }

    public String getThumbnailResourcesPath() {
        return thumbnailResourcesPath;
    }

    public void setThumbnailResourcesPath(String thumbnailResourcesPath) {
        this.thumbnailResourcesPath = thumbnailResourcesPath;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public Integer getStatusOrNull() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public User getSender() {
        return senderId == null ? null : DaoCore.daoSession.getUserDao().load(senderId);
    }

    public void setSender(User sender) {
        this.senderId = sender == null ? null : sender.getId();
    }

    public Thread getThread() {
        return threadId == null ? null : DaoCore.daoSession.getThreadDao().load(threadId);
    }

    public void setThread(Thread thread) {
        this.threadId = thread == null ? null : thread.getId();
    }

    private JSONObject values() {
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public Object valueForKey(String key) {
        Object value = values().opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    public void setValueForKey(Object value, String key) {
        JSONObject values = values();
        try {
            values.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        text = values.toString();
    }

    public String getTextString() {
        Object value = valueForKey(KEY_TEXT);
        return value == null ? null : value.toString();
    }

    public void setTextString(String textString) {
        setValueForKey(textString, KEY_TEXT);
    }

    /** The friend action that the message carries ("FriendRequest", "acceptFriend" ...). */
    public String getTextAction() {
        Object value = valueForKey("text-action");
        return value == null ? null : value.toString();
    }

    /** The other user of the message's private thread: its thread's jid, else the sender's. */
    public String getPeerJid() {
        Thread thread = getThread();
        if (thread != null) return thread.getEntityID();
        User sender = getSender();
        return sender == null ? null : sender.getEntityID();
    }

    public String getTranslateText_sns() {
        Object value = valueForKey("translate_text");
        return value == null ? null : value.toString();
    }

    public void setTranslateText_sns(String text) {
        setValueForKey(text, "translate_text");
    }

    public boolean wasPlayed_sns() {
        return Boolean.TRUE.equals(valueForKey("is_played"));
    }

    public void setIsPlayed_sns(boolean played) {
        setValueForKey(played, "is_played");
    }

    public boolean isNeedPay() {
        return Boolean.TRUE.equals(valueForKey("need_pay"));
    }

    public void setNeedPay(boolean needPay) {
        setValueForKey(needPay, "need_pay");
    }

    public void update() {
        DaoCore.daoSession.getMessageDao().update(this);
    }
}
