/*
 * Keeps per-sample face-detection results: a list of RecordNode samples, running counters of face
 * and no-face samples, and a face ratio. autoIncrease updates only the counters, and updateRatio
 * sets faceRatio from the node list alone, so the two can drift apart if they are fed differently.
 */
package com.selrevan.video.live.chat.module.mlkit.module.record.model;

import com.selrevan.video.live.chat.utility.EscapeProguard;

import java.util.ArrayList;
import java.util.List;

public class RecordInfo implements EscapeProguard {

    private List<RecordNode> nodeList = new ArrayList<>();
    private float faceRatio;
    private int faceCount;
    private int noFaceCount;

    /**
     * Exactly one counter moves per call, so faceCount + noFaceCount equals the number of calls
     * since the counters were last set.
     */
    public void autoIncrease(boolean hasFace) {
        if (hasFace) {
            faceCount++;
        } else {
            noFaceCount++;
        }
    }

    public int getFaceCount() {
        return faceCount;
    }

    public float getFaceRatio() {
        return faceRatio;
    }

    public int getNoFaceCount() {
        return noFaceCount;
    }

    public List<RecordNode> getNodeList() {
        return nodeList;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public void setFaceRatio(float faceRatio) {
        this.faceRatio = faceRatio;
    }

    public void setNoFaceCount(int noFaceCount) {
        this.noFaceCount = noFaceCount;
    }

    public void setNodeList(List<RecordNode> nodeList) {
        this.nodeList = nodeList;
    }

    public void updateRatio() {
        int count = 0;
        for (RecordNode node : nodeList) {
            if (node.isHasFace()) {
                count++;
            }
        }
        // Multiplying by 1f forces float division: 3 face nodes out of 4 gives 0.75f. An empty
        // list gives 0f / 0, which is NaN.
        this.faceRatio = count * 1f / nodeList.size();
    }
}
