package app.features;

import com.selrevan.video.live.chat.module.billing.model.SkuItem;

import java.util.HashMap;
import java.util.Map;

/** Told when the sku cache's items change (the Google Play channel rebuilds its lists). */
public interface SkuCacheListener {
    void updateSkuCache(HashMap<Integer, Map<String, SkuItem>> skuMap);
}
