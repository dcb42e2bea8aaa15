package app.features;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.utility.ResponseCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import app.session.SessionManager;
import io.reactivex.disposables.Disposable;
import sku.SkuType;

/**
 * The coin and subscription offers: the ones the server configures (in the main info) and the
 * items built from them with the store's details (skuMap: SkuType id -> product id -> item),
 * which are also kept in the response cache under CACHE_KEY.
 */
public final class SkuCache {
    public static final String CACHE_KEY = "cache_key_bsi";

    public final SkuCacheListener listener;
    public final HashMap<Integer, Map<String, SkuItem>> skuMap = new HashMap<>();
    /** Cache reads in flight; disposed when the channel resets. */
    public final HashSet<Disposable> pendingRequests = new HashSet<>();

    public SkuCache(SkuCacheListener listener) {
        this.listener = listener;
    }

    /** The items kept by the last store query, or an empty map. */
    public static HashMap<Integer, Map<String, SkuItem>> loadCache() {
        byte[] bytes = ResponseCache.getInstance().readBytes(CACHE_KEY);
        if (bytes != null && bytes.length > 0) {
            try {
                HashMap<Integer, Map<String, SkuItem>> map = new Gson().fromJson(new String(bytes),
                        new TypeToken<HashMap<Integer, LinkedHashMap<String, SkuItem>>>() {}.getType());
                if (map != null) {
                    return map;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    public static HashMap<Integer, Map<String, SkuItem>> loadSkuItems() {
        return loadCache();
    }

    public static byte[] toCacheBytes(HashMap<Integer, Map<String, SkuItem>> skuMap) {
        return new Gson().toJson(skuMap).getBytes();
    }

    /** The offers the server configures, by where they are shown, each by product id. */
    public static HashMap<SkuType, Map<String, VCProto.IabSku>> loadSkuConfigs() {
        HashMap<SkuType, Map<String, VCProto.IabSku>> configs = new HashMap<>();
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        VCProto.IabSku[] configured = mainInfo != null && mainInfo.iabSkus != null ? mainInfo.iabSkus : new VCProto.IabSku[0];
        for (VCProto.IabSku iabSku : configured) {
            // An offer with no known placement is shown nowhere.
            SkuType type = SkuType.fromId(iabSku.placement);
            if (type == null) {
                continue;
            }
            Map<String, VCProto.IabSku> skus = configs.get(type);
            if (skus == null) {
                skus = new LinkedHashMap<>();
                configs.put(type, skus);
            }
            skus.put(iabSku.sku, iabSku);
        }
        return configs;
    }

    /** Every configured offer by product id, whatever its placement. */
    public static HashMap<String, VCProto.IabSku> getSkusByType() {
        HashMap<String, VCProto.IabSku> skus = new HashMap<>();
        for (Map<String, VCProto.IabSku> typeSkus : loadSkuConfigs().values()) {
            skus.putAll(typeSkus);
        }
        return skus;
    }

    /** The items of every placement by product id. */
    public final HashMap<String, SkuItem> getItemsBySku() {
        HashMap<String, SkuItem> items = new HashMap<>();
        for (Map<String, SkuItem> typeItems : this.skuMap.values()) {
            if (typeItems != null) {
                items.putAll(typeItems);
            }
        }
        return items;
    }

    /** The main info changed: drop the items of offers that are no longer configured. */
    public final void reload() {
        HashMap<String, VCProto.IabSku> configured = getSkusByType();
        for (Map<String, SkuItem> typeItems : this.skuMap.values()) {
            if (typeItems != null) {
                typeItems.keySet().retainAll(configured.keySet());
            }
        }
    }

    /** Items read back from the cache replace the current ones; an empty read keeps them. */
    public final void replaceItems(Map<Integer, Map<String, SkuItem>> items) {
        if (!items.isEmpty()) {
            this.skuMap.clear();
            this.skuMap.putAll(items);
            notifyListeners();
        }
    }

    public final void notifyListeners() {
        if (this.listener != null) {
            this.listener.updateSkuCache(this.skuMap);
        }
    }
}
