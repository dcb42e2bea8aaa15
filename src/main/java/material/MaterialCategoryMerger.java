package material;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import download.DownloadManager;
import io.reactivex.functions.Function;

/**
 * Compares the main info's new material categories with the cached ones and deletes the local
 * files of the materials that the new categories no longer hold; gives the deleted paths.
 */
public final class MaterialCategoryMerger implements Function<Object, List<String>> {
    public final DownloadManager downloadManager;
    public final VCProto.MaterialCategory[] categories;
    public final VCProto.MaterialCategory[] currentCategories;

    public MaterialCategoryMerger(DownloadManager downloadManager, VCProto.MaterialCategory[] categories, VCProto.MaterialCategory[] currentCategories) {
        this.downloadManager = downloadManager;
        this.categories = categories;
        this.currentCategories = currentCategories;
    }

    @Override
    public List<String> apply(Object ignored) {
        Set<String> kept = new HashSet<>();
        for (String url : urls(categories)) kept.add(url);
        List<String> deleted = new ArrayList<>();
        for (String url : urls(currentCategories)) {
            if (kept.contains(url) || !DownloadManager.isDownloaded(url)) continue;
            File file = new File(DownloadManager.getLocalPath(url));
            if (file.delete()) deleted.add(file.getPath());
        }
        return deleted;
    }

    private static List<String> urls(VCProto.MaterialCategory[] categories) {
        List<String> urls = new ArrayList<>();
        if (categories == null) return urls;
        for (VCProto.MaterialCategory category : categories) {
            if (category.packageUrl != null && !category.packageUrl.isEmpty()) urls.add(category.packageUrl);
            if (category.materials == null) continue;
            for (VCProto.Material material : category.materials) {
                if (material.downloadUrl != null && !material.downloadUrl.isEmpty()) urls.add(material.downloadUrl);
            }
        }
        return urls;
    }
}
