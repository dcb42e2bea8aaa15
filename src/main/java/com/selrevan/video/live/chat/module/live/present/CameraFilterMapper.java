/*
 * Rx mapper that ignores its input and emits the result of
 * BeautyMaterialLoader.loadFilterMaterials in its place.
 */
package com.selrevan.video.live.chat.module.live.present;

import com.selrevan.video.live.chat.module.camera.BeautyMaterialLoader;

import io.reactivex.functions.Function;

public final class CameraFilterMapper implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return BeautyMaterialLoader.loadFilterMaterials();
    }
}
