/*
 * Assembles a MaterialResourceInfo that holds the filter materials and a single sticker category.
 * That category, named "local resource", first takes the local sticker materials in the order of
 * the "sticker" config names. It then appends the materials of every type-0 server category from
 * SessionManager's main info, sorted by ascending priority. The category icon is a PNG written
 * once into the app cache directory. The input value is ignored.
 */
package app.live.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrevan.video.live.chat.model.MaterialResourceInfo;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.camera.BeautyMaterialLoader;

import app.session.SessionManager;
import com.selrevan.video.live.chat.MiApp;
import constants.ActionCodes;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class MaterialInfoBuilder implements Function {
    @Override // runtime.internal.RxUtils
    public final Object apply(Object obj) throws Exception {
        VCProto.MaterialCategory[] materialCategoryArr;
        MaterialResourceInfo materialResourceInfo = new MaterialResourceInfo();
        ArrayList loadFilterMaterials = BeautyMaterialLoader.loadFilterMaterials();
        VCProto.Material[] materialArr = null;
        // Any failure reading local stickers leaves materialArr empty, so the local category holds
        // only server materials.
        try {
            ArrayList loadStickerMaterials = BeautyMaterialLoader.loadStickerMaterials();
            // Reorders the loaded stickers by the names listed in the "sticker" beauty config
            // before they are copied into an array.
            BeautyMaterialLoader.sortMaterialsByOrder(BeautyMaterialLoader.readBeautyConfigNames("sticker"), loadStickerMaterials);
            VCProto.Material[] materialArr2 = new VCProto.Material[loadStickerMaterials.size()];
            int i = 0;
            Iterator it = loadStickerMaterials.iterator();
            while (it.hasNext()) {
                materialArr2[i] = (VCProto.Material) it.next();
                i++;
            }
            materialArr = materialArr2;
        } catch (Exception unused) {
            materialArr = new VCProto.Material[0];
        }
        VCProto.MaterialCategory materialCategory = null;
        // materialArr is non-null after the try/catch and its length is never negative, so the
        // local category is always created, even with zero local stickers.
        if (materialArr != null && materialArr.length >= 0) {
            File file = new File(MiApp.context.getCacheDir() + "/ic_heart");
            // The icon is written only when the file is missing, so later calls reuse the cached
            // file.
            if (!file.exists()) {
                String absolutePath = file.getAbsolutePath();
                Bitmap decodeResource = BitmapFactory.decodeResource(MiApp.context.getResources(), 2131820556);
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                File file2 = new File(absolutePath);
                // Creates the cache directory if needed; a failed write is only logged, and the
                // category still points at the path.
                file2.getParentFile().mkdirs();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    decodeResource.compress(compressFormat, 80, fileOutputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            VCProto.MaterialCategory materialCategory2 = new VCProto.MaterialCategory();
            materialCategory2.categoryName = "local resource";
            materialCategory2.categoryIcon = file.getAbsolutePath();
            materialCategory2.materials = materialArr;
            materialCategory2.categoryId = ActionCodes.LOCAL_CATEGORY_ID;
            materialCategory2.categoryType = 0;
            materialCategory = materialCategory2;
        }
        // Combined list with local stickers first and sorted server materials after them; for
        // example, two local stickers plus server priorities 7 and 3 give local, local, 3, 7.
        ArrayList arrayList2 = new ArrayList();
        if (materialCategory != null) {
            arrayList2.addAll(Arrays.asList(materialCategory.materials));
        }
        // Without main info there are no server categories, and only the local stickers remain.
        if (SessionManager.getInstance().getMainInfo() != null) {
            materialCategoryArr = SessionManager.getInstance().getMainInfo().materialCategories;
        } else {
            materialCategoryArr = null;
        }
        if (materialCategoryArr != null) {
            ArrayList arrayList3 = new ArrayList();
            for (int i2 = 0; i2 < materialCategoryArr.length; i2++) {
                VCProto.MaterialCategory materialCategory3 = materialCategoryArr[i2];
                int categoryType = materialCategory3.categoryType;
                String defaultCode = ActionCodes.DEFAULT_CODE;
                // Only categories of type 0 contribute their materials; categories of any other
                // type are skipped.
                if (categoryType == 0) {
                    arrayList3.addAll(Arrays.asList(materialCategory3.materials));
                }
            }
            // Only the server materials are sorted, so the local stickers keep their config order
            // ahead of them.
            Collections.sort(arrayList3, new MaterialPriorityComparator());
            if (arrayList3.size() > 0) {
                arrayList2.addAll(arrayList3);
            }
        }
        VCProto.Material[] materialArr3 = new VCProto.Material[arrayList2.size()];
        for (int i3 = 0; i3 < arrayList2.size(); i3++) {
            materialArr3[i3] = (VCProto.Material) arrayList2.get(i3);
        }
        // Replaces the local-only array with the combined one; this relies on the local category
        // always existing.
        materialCategory.materials = materialArr3;
        ArrayList<VCProto.MaterialCategory> arrayList4 = new ArrayList<>();
        arrayList4.add(materialCategory);
        materialResourceInfo.setStickerData(arrayList4);
        materialResourceInfo.setBeautyInfoData(loadFilterMaterials);
        return materialResourceInfo;
    }
}
