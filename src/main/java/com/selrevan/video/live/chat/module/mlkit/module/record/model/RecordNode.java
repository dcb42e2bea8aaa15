/*
 * One sample: an int timestamp and whether a face was seen; RecordInfo.updateRatio counts the
 * samples whose hasFace is true.
 */
package com.selrevan.video.live.chat.module.mlkit.module.record.model;

import com.selrevan.video.live.chat.utility.EscapeProguard;

public class RecordNode implements EscapeProguard {
    private int timeStamp;
    private boolean hasFace;

    public int getTimeStamp() {
        return timeStamp;
    }

    public boolean isHasFace() {
        return hasFace;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }
}
