/*
 * Holds one video call history record for a user: the peer jId, start and end times, an int
 * outcome code, a source tag and a call type code. VideoHistoryInfoDao persists it through the
 * eight-argument constructor and the setters. The Builder gathers the core fields and hands itself
 * to the Builder constructor, which leaves id and source null. The two static converters translate
 * between the stored outcome code and the CallStatus enum, and setCallStatus keeps the in-memory
 * status and the stored code in step.
 */
package co.weldania.core.dao;

import app.entity.EntityAware;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import co.weldania.xmpp.webrtc.xmpp.CallStatus;

public class VideoHistoryInfo implements EntityAware {

    /**
     * Values for source, stored as text in the SOURCE column; the Builder has no source setter, so
     * a built instance keeps null until setSource is called.
     */
    public static final String SOURCE_MATCH = "quick_match";
    public static final String SOURCE_FRIEND = "friend";
    public static final String SOURCE_GODDESS_WALL = "goddess_wall";
    @Deprecated
    public static final String SOURCE_VIDEO_CHAT = "video_chat";

    /**
     * Outcome codes are stored as-is in the VIDEO_TYPE column; each code from 1 to 11 has a
     * one-to-one CallStatus counterpart in the converters below, while 0 maps to INITIAL and back
     * to 0.
     */
    public static final int VIDEO_TYPE_UNKNOWN = 0;
    public static final int VIDEO_TYPE_CONNECT_INCOMING = 1;
    public static final int VIDEO_TYPE_CONNECT_OUTGOING = 2;
    public static final int VIDEO_TYPE_NO_ANSWER = 3;
    public static final int VIDEO_TYPE_SELF_CANCEL = 4;
    public static final int VIDEO_TYPE_MISSED_CALL = 5;
    public static final int VIDEO_TYPE_SELF_REJECTED = 6;
    public static final int VIDEO_TYPE_PEER_REJECTED = 7;
    public static final int VIDEO_TYPE_PEER_BUSY = 8;
    public static final int VIDEO_TYPE_PEER_OFFLINE = 9;
    public static final int VIDEO_TYPE_PEER_CANCELLED = 10;
    public static final int VIDEO_TYPE_CONNECTION_FAILED = 11;

    /**
     * Codes for callType, stored in the CALL_TYPE column; 0 is also what a Builder produces when
     * withCallType is never called.
     */
    public static final int CALL_TYPE_NONE = 0;
    public static final int CALL_TYPE_PRIVATE = 1;
    public static final int CALL_TYPE_FLASH = 2;
    public static final int CALL_TYPE_MATCH = 3;

    /**
     * Database key, null until the row is inserted, when the DAO's updateKeyAfterInsert writes the
     * SQLite row id back here.
     */
    private Long id;
    private long userId;
    private String jId;
    private long videoStartTime = 0;
    private long videoEndTime = 0;
    @VideoType
    private int videoType = VIDEO_TYPE_UNKNOWN;
    private String source;
    private int callType = CALL_TYPE_NONE;
    /**
     * Kept only in memory: it is transient and has no DAO column, so a loaded entity starts at
     * INITIAL even when videoType holds a real outcome.
     */
    private transient CallStatus callStatus = CallStatus.INITIAL;

    /**
     * Unset builder fields keep Java defaults, so times are 0, videoType is 0 (UNKNOWN) and
     * callType is 0 (NONE).
     */
    public static final class Builder {
        private long userId;
        private String jId;
        private long videoStartTime;
        private long videoEndTime;
        private int videoType;
        private int callType;

        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }


        public Builder withUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withVideoStartTime(long videoStartTime) {
            this.videoStartTime = videoStartTime;
            return this;
        }

        public Builder withVideoEndTime(long videoEndTime) {
            this.videoEndTime = videoEndTime;
            return this;
        }

        public Builder withVideoType(int videoType) {
            this.videoType = videoType;
            return this;
        }

        public Builder withJId(String jId) {
            this.jId = jId;
            return this;
        }

        public Builder withCallType(int callType) {
            this.callType = callType;
            return this;
        }

        public VideoHistoryInfo build() {
            return new VideoHistoryInfo(this);
        }
    }


    /**
     * SOURCE retention drops this marker at compile time, so nothing checks outcome codes at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoType {

    }

    public VideoHistoryInfo() {
    }

    /**
     * Parameter order matches the DAO's column order 0 to 7, which readEntity relies on;
     * callStatus is not set here and stays INITIAL.
     */
    public VideoHistoryInfo(Long id, long userId, String jId, long videoStartTime,
                            long videoEndTime, int videoType, String source, int callType) {
        this.id = id;
        this.userId = userId;
        this.jId = jId;
        this.videoStartTime = videoStartTime;
        this.videoEndTime = videoEndTime;
        this.videoType = videoType;
        this.source = source;
        this.callType = callType;
    }

    /**
     * Copies only builder fields; id stays null, so the DAO sees the instance as not yet inserted.
     */
    public VideoHistoryInfo(Builder builder) {
        userId = builder.userId;
        jId = builder.jId;
        videoStartTime = builder.videoStartTime;
        videoEndTime = builder.videoEndTime;
        videoType = builder.videoType;
        callType = builder.callType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJId() {
        return jId;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getCallType() {
        return callType;
    }

    /**
     * Any code outside 1 to 11, including VIDEO_TYPE_UNKNOWN, falls to the default branch and
     * returns INITIAL; for example 8 gives PEER_BUSY, and convertVideoType(PEER_BUSY) gives 8
     * again.
     */
    public static CallStatus convertCallStatus(@VideoType int videoType) {
        CallStatus status = CallStatus.INITIAL;
        switch (videoType) {
            case VIDEO_TYPE_CONNECT_INCOMING:
                status = CallStatus.CONNECT_INCOMING;
                break;
            case VIDEO_TYPE_CONNECT_OUTGOING:
                status = CallStatus.CONNECT_OUTGOING;
                break;
            case VIDEO_TYPE_MISSED_CALL:
                status = CallStatus.MISSED;
                break;
            case VIDEO_TYPE_SELF_CANCEL:
                status = CallStatus.SELF_CANCEL;
                break;
            case VIDEO_TYPE_SELF_REJECTED:
                status = CallStatus.SELF_REJECTED;
                break;
            case VIDEO_TYPE_PEER_REJECTED:
                status = CallStatus.PEER_REJECTED;
                break;
            case VIDEO_TYPE_PEER_BUSY:
                status = CallStatus.PEER_BUSY;
                break;
            case VIDEO_TYPE_PEER_OFFLINE:
                status = CallStatus.PEER_OFFLINE;
                break;
            case VIDEO_TYPE_PEER_CANCELLED:
                status = CallStatus.PEER_CANCELLED;
                break;
            case VIDEO_TYPE_CONNECTION_FAILED:
                status = CallStatus.CONNECTION_FAILED;
                break;
            case VIDEO_TYPE_NO_ANSWER:
                status = CallStatus.NO_ANSWER;
                break;
            default:
        }
        return status;
    }

    /**
     * Any status without a case, such as INITIAL, yields VIDEO_TYPE_UNKNOWN; a switch on a null
     * enum throws NullPointerException, so callStatus must not be null.
     */
    public static int convertVideoType(CallStatus callStatus) {
        @VideoType int videoType = VIDEO_TYPE_UNKNOWN;
        switch (callStatus) {
            case NO_ANSWER:
                videoType = VIDEO_TYPE_NO_ANSWER;
                break;
            case CONNECT_INCOMING:
                videoType = VIDEO_TYPE_CONNECT_INCOMING;
                break;
            case CONNECT_OUTGOING:
                videoType = VIDEO_TYPE_CONNECT_OUTGOING;
                break;
            case MISSED:
                videoType = VIDEO_TYPE_MISSED_CALL;
                break;
            case SELF_CANCEL:
                videoType = VIDEO_TYPE_SELF_CANCEL;
                break;
            case SELF_REJECTED:
                videoType = VIDEO_TYPE_SELF_REJECTED;
                break;
            case PEER_REJECTED:
                videoType = VIDEO_TYPE_PEER_REJECTED;
                break;
            case PEER_BUSY:
                videoType = VIDEO_TYPE_PEER_BUSY;
                break;
            case PEER_OFFLINE:
                videoType = VIDEO_TYPE_PEER_OFFLINE;
                break;
            case PEER_CANCELLED:
                videoType = VIDEO_TYPE_PEER_CANCELLED;
                break;
            case CONNECTION_FAILED:
                videoType = VIDEO_TYPE_CONNECTION_FAILED;
                break;
            default:
        }
        return videoType;
    }


    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /**
     * Writing the status also rewrites the persisted code, so the next DAO write stores the
     * matching VIDEO_TYPE; setVideoType alone leaves callStatus unchanged.
     */
    public void setCallStatus(CallStatus callStatus) {
        this.callStatus = callStatus;
        videoType = convertVideoType(callStatus);
    }

    public long getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public long getVideoEndTime() {
        return videoEndTime;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    @VideoType
    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(@VideoType int videoType) {
        this.videoType = videoType;
    }


    /**
     * Queries the shared DaoCore.daoSession by userId on every call with nothing cached, so the
     * session must be set up first.
     */
    public User getUser() {
        return DaoCore.daoSession.getUserDao().load(userId);
    }

    @Override
    public String toString() {
        return "VideoHistoryInfo{" + "id=" + id + ", userId=" + userId + ", jId='" + jId + '\'' + ", videoStartTime=" + videoStartTime + ", videoEndTime=" + videoEndTime + ", videoType=" + videoType + ", source=" + source + '}';
    }

    /**
     * Returns null and setEntityID below ignores its argument; the database key lives in id.
     */
    public String getEntityID() {
        return null;
    }

    @Override
    public void setEntityID(String id) {

    }

}
