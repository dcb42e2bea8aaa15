package app.live.media;

import android.text.TextUtils;

import com.selrevan.video.live.chat.model.MaterialType;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;
import com.selrevan.video.live.chat.utility.ResultCallback;

import download.DownloadManager;
import download.FilePathUtils;
import download.PropFileType;

import app.material.MaterialCategoryData;
import app.material.MaterialItem;
import app.material.PropCategoryData;

import app.session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public final class MaterialUtils {

    public static final class PropPriorityComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            VCProto.VPBProp vpbProp1 = (VCProto.VPBProp) o1;
            VCProto.VPBProp vpbProp2 = (VCProto.VPBProp) o2;
            int priorityDiff = vpbProp1.priority - vpbProp2.priority;
            return priorityDiff;
        }
    }

    // Sorts materials by priority
    public static final class MaterialPriorityComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            VCProto.Material material1 = (VCProto.Material) o1;
            VCProto.Material material2 = (VCProto.Material) o2;
            int priorityDiff = material1.priority - material2.priority;
            return priorityDiff;
        }
    }

    // Used to sort PropCategoryData by version
    public static final class ItemIndexComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            PropCategoryData propCategoryData1 = (PropCategoryData) o1;
            PropCategoryData propCategoryData2 = (PropCategoryData) o2;
            int priorityDiff = propCategoryData1.version - propCategoryData2.version;
            return priorityDiff;
        }
    }

    // Used to sort material categories by version
    public static final class CategoryComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            MaterialCategoryData itemData1 = (MaterialCategoryData) o1;
            MaterialCategoryData itemData2 = (MaterialCategoryData) o2;
            int priorityDiff = itemData1.version - itemData2.version;
            return priorityDiff;
        }
    }

    // Used to sort material items by position
    public static final class ItemPriorityComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            MaterialItem itemData1 = (MaterialItem) o1;
            MaterialItem itemData2 = (MaterialItem) o2;
            int priorityDiff = itemData1.position - itemData2.position;
            return priorityDiff;
        }
    }

    /**
     * A null callback is ignored, so callers may pass none.
     */
    public static void invokeCallback(ResultCallback resultCallback, Object obj) {
        if (resultCallback != null) {
            resultCallback.onResult(obj);
        }
    }

    /**
     * Builds one emoji item. The item is marked selected when its category price is 0 or negative.
     */
    public static MaterialItem buildMaterialItem(VCProto.MaterialCategory category, String basePath, VCProto.Material material) {
        MaterialItem.Builder builder = new MaterialItem.Builder();

        // Free when the category has no price
        builder.selected = category.price <= 0;

        // PNG path of the material inside the downloaded package
        String materialPath = null;

        // The path stays null when either the base path or the material name is empty. Otherwise
        // the name is joined under the base path and given the PNG extension.
        if (!TextUtils.isEmpty(basePath)) {
            String materialName = material.name;
            if (!TextUtils.isEmpty(materialName)) {
                materialPath = FilePathUtils.withExtension(FilePathUtils.join(basePath, materialName), PropFileType.PNG);
            }
        }

        builder.name = materialPath;
        builder.itemType = 2;
        // The material priority becomes the item position, which ItemPriorityComparator sorts on.
        builder.position = material.priority;
        builder.material = material;

        return new MaterialItem(builder);
    }

    /**
     * Returns one entry per emoji category that passes the filter, each with its items sorted by
     * position. The list is empty when no category qualifies.
     */
    public static ArrayList buildEmojiCategories() {
        ArrayList categoryList = new ArrayList();
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        ArrayList qualifiedCategories = ChatHelper.filterMaterialCategories(MaterialType.EMOJI, mainInfo);

        if (!qualifiedCategories.isEmpty()) {
            Iterator categoryIterator = qualifiedCategories.iterator();

            while (categoryIterator.hasNext()) {
                VCProto.MaterialCategory category = (VCProto.MaterialCategory) categoryIterator.next();

                MaterialCategoryData.Builder builder = new MaterialCategoryData.Builder();
                builder.category = category;
                ArrayList items = new ArrayList();

                if (category != null) {
                    VCProto.Material[] materials = category.materials;
                    // A null materials array still yields a category entry, with an empty item
                    // list.
                    if (materials != null) {
                        DownloadManager downloadManager = DownloadManager.getInstance();
                        String packageUrl = category.packageUrl;
                        downloadManager.getClass();
                        // All items of one category share the local path derived from its package
                        // url.
                        String basePath = DownloadManager.getLocalPath(packageUrl);

                        VCProto.Material[] materialArray = category.materials;
                        for (VCProto.Material material : materialArray) {
                            items.add(buildMaterialItem(category, basePath, material));
                        }

                        Collections.sort(items, new ItemPriorityComparator());
                    }
                }

                builder.groups = BillingErrorFactory.buildList(items);
                // The category id is stored as the version, so CategoryComparator orders the
                // categories by id.
                builder.version = category.categoryId;

                categoryList.add(new MaterialCategoryData(builder));
            }

            Collections.sort(categoryList, new CategoryComparator());
        }

        return categoryList;
    }
}
