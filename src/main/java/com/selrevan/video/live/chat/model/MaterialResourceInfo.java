package com.selrevan.video.live.chat.model;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

/**
 * The camera's materials as MaterialInfoBuilder gathers them: the sticker categories and the beauty
 * filters (MaterialLoader hands it to the camera screen).
 */
public class MaterialResourceInfo {
    private List<VCProto.MaterialCategory> stickerData;
    private List<BeautyInfo> beautyInfoData;

    public List<VCProto.MaterialCategory> getStickerData() {
        return stickerData;
    }

    public void setStickerData(List<VCProto.MaterialCategory> stickerData) {
        this.stickerData = stickerData;
    }

    public List<BeautyInfo> getBeautyInfoData() {
        return beautyInfoData;
    }

    public void setBeautyInfoData(List<BeautyInfo> beautyInfoData) {
        this.beautyInfoData = beautyInfoData;
    }
}
