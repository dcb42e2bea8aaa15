/*
 * Reacts to a material Resource on behalf of MiCameraActivity, and ignores null values and any
 * status other than SUCCESS. On success it appends the constant 2131232197 to the activity's
 * materials, followed by the materials of each sticker category. It refreshes the adapter only
 * when the beauty panel exists, adds the delivered beauty infos, and applies the first one.
 * Nothing here clears the activity's lists, so each successful update appends to what is already
 * there.
 */
package com.selrevan.video.live.chat.module.camera;

import androidx.lifecycle.Observer;

import com.selrevan.video.live.chat.model.BeautyInfo;
import com.selrevan.video.live.chat.model.MaterialResourceInfo;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.Iterator;

import viewmodel.Resource;

public final class CameraMaterialObserver implements Observer {
    public final MiCameraActivity activity;

    public CameraMaterialObserver(MiCameraActivity camera) {
        this.activity = camera;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource != null) {
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                this.activity.materials.add(2131232197);
                MaterialResourceInfo info = (MaterialResourceInfo) resource.data;

                VCProto.MaterialCategory category;
                // The update clause runs after each body, so every category is fetched first and
                // its materials are then appended, keeping the categories in iterator order.
                for (Iterator iterator = info.getStickerData().iterator(); iterator.hasNext(); this.activity.materials.addAll(Arrays.asList(category.materials))) {
                    category = (VCProto.MaterialCategory) iterator.next();
                }

                // The adapter is only refreshed once the beauty panel exists. Otherwise the items stay in
                // activity.materials.
                if (this.activity.beautyPanel != null) {
                    this.activity.adapter.setItems(this.activity.materials);
                }

                MiCameraActivity camera = this.activity;
                camera.beautyInfos.addAll(info.getBeautyInfoData());
                // This call needs beautyInfos to hold at least one element, or get(0) throws.
                camera.applyBeautyInfo((BeautyInfo) camera.beautyInfos.get(0));
            }
        }

    }
}
