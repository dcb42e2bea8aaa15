/*
 * Builds the camera's filter and sticker material lists from bundled assets. Each loader copies an
 * asset folder into a cache directory keyed by the app version code, then treats every subfolder
 * as one material: a .png becomes the thumbnail, and a name ending in the type word or a nested
 * directory becomes the payload path. For filters, any other file is parsed as a BeautyInfo JSON
 * descriptor, and the resulting list is reordered by the names in beauty_config.json. Both loaders
 * return null if anything throws.
 */
package com.selrevan.video.live.chat.module.camera;

import android.text.TextUtils;


import assets.AssetDownloader;
import com.selrevan.video.live.chat.MiApp;

import com.selrevan.video.live.chat.model.BeautyInfo;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class BeautyMaterialLoader {

    // Reads the string array stored under the given key in the bundled beauty_config.json.
    public static List readBeautyConfigNames(String type) {
        String json = "";
        InputStream is = null;
        try {
            is = MiApp.context.getAssets().open("beauty_config.json");
            // The buffer is sized from available() and filled by one read() call, so the text is
            // whatever that single read returns.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, "utf8");
        } catch (IOException ex) {
            // The error is only printed, and execution falls through to parsing.
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                }
            }
        }

        // The parser uses fastjson's global config and default features, and runs its pending
        // resolve tasks on the parsed value before it is closed.
        DefaultJSONParser parser = new DefaultJSONParser(json, ParserConfig.getGlobalInstance(), JSON.DEFAULT_PARSER_FEATURE);
        Object parsed = parser.parse(null);
        parser.handleResovleTask(parsed);
        parser.close();
        // The top-level JSON value must be an object. A value under type that is not already a
        // JSONArray goes through Json.toJson first.
        Object configs = ((JSONObject) parsed).get(type);
        JSONArray itemNames;
        if (configs instanceof JSONArray) {
            itemNames = (JSONArray) configs;
        } else {
            itemNames = (JSONArray) JSON.toJSON(configs);
        }
        // Every element must be a String, because toArray into a String[] throws
        // ArrayStoreException otherwise. Arrays.asList returns a fixed-size list backed by that
        // array.
        String[] array = new String[itemNames.size()];
        return Arrays.asList(itemNames.toArray(array));
    }

    /**
     * Moves every BeautyInfo whose name appears in order to the front, in order's sequence, and
     * leaves the others behind in their original relative order. For example, order [a, b] and
     * items [x, b, a] become [a, b, x]. An empty list is left untouched.
     */
    public static void sortBeautyInfoByOrder(List order, ArrayList beautyInfos) {
        if (beautyInfos.size() > 0) {
            ArrayList sortedList = new ArrayList();

            // Walking order from last to first and prepending each match leaves sortedList in
            // order's sequence. Two items with the same name end up in reverse of their original
            // order, because each is inserted at index 0. A name repeated in order matches nothing
            // the second time, since the first pass already removed those items.
            for (int i = order.size(); --i >= 0; ) {
                Iterator iterator = beautyInfos.iterator();
                while (iterator.hasNext()) {
                    BeautyInfo config = (BeautyInfo) iterator.next();
                    if (TextUtils.equals((CharSequence) order.get(i), config.getName())) {
                        iterator.remove();
                        sortedList.add(0, config);
                    }
                }
            }

            // The matched items are reinserted ahead of the unmatched ones, which stay where the
            // iterator left them.
            beautyInfos.addAll(0, sortedList);
        }
    }

    /**
     * Same front-by-name reordering as sortBeautyInfoByOrder, applied to Material names. Here a
     * null list is also accepted and ignored.
     */
    public static void sortMaterialsByOrder(List order, ArrayList materials) {
        if (materials != null && materials.size() > 0) {
            ArrayList sortedList = new ArrayList();
            for (int i = order.size(); --i >= 0; ) {
                Iterator iterator = materials.iterator();
                while (iterator.hasNext()) {
                    VCProto.Material materialResource = (VCProto.Material) iterator.next();
                    if (TextUtils.equals((CharSequence) order.get(i), materialResource.name)) {
                        iterator.remove();
                        sortedList.add(0, materialResource);
                    }
                }
            }
            materials.addAll(0, sortedList);
        }
    }

    /**
     * Returns one BeautyInfo per filter folder that has a JSON descriptor, with its Material
     * attached and the list ordered by the filter names in beauty_config.json. It returns null on
     * any exception.
     */
    public static ArrayList loadFilterMaterials() {
        try {
            int versionCode = MiApp.context.getPackageManager().getPackageInfo(MiApp.context.getPackageName(), 0).versionCode;
            // Including versionCode gives each installed app version its own cache folder.
            String targetPath = MiApp.context.getCacheDir() + "/LocalResource-" + versionCode + "/filter";
            File file = new File(targetPath);
            AssetDownloader.copyAssets("filter", targetPath);
            ArrayList<BeautyInfo> materials = new ArrayList<>();

            // If the target path is not a directory, or a child is a plain file, listFiles()
            // returns null and the loop throws. The catch then makes the whole method return null.
            for (File list : file.listFiles()) {
                File[] files = list.listFiles();
                BeautyInfo material = null;
                VCProto.Material materialResource = new VCProto.Material();
                materialResource.name = list.getName();

                // When several files fall into the same case, the last one visited wins. Their
                // order is whatever listFiles() returns.
                for (File f : files) {
                    if (f.getName().endsWith(".png")) {
                        materialResource.thumbUrl = f.getAbsolutePath();
                    } else if (f.getName().endsWith("filter") || f.isDirectory()) {
                        materialResource.downloadUrl = f.getAbsolutePath();
                    } else {
                        material = parseBeautyInfo(f);
                    }
                }

                // A folder without a descriptor file produces no entry.
                if (material != null) {
                    material.setFilterMaterial(materialResource);
                    materials.add(material);
                }
            }

            sortBeautyInfoByOrder(readBeautyConfigNames("filter"), materials);
            return materials;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns one Material per sticker folder, with no descriptor parsing, no sorting, and null on
     * any exception.
     */
    public static ArrayList loadStickerMaterials() {
        try {
            int versionCode = MiApp.context.getPackageManager().getPackageInfo(MiApp.context.getPackageName(), 0).versionCode;
            String targetPath = MiApp.context.getCacheDir() + "/LocalResource-" + versionCode + "/sticker";
            File file = new File(targetPath);
            AssetDownloader.copyAssets("sticker", targetPath);
            ArrayList<VCProto.Material> materials = new ArrayList<>();

            for (File list : file.listFiles()) {
                File[] files = list.listFiles();
                VCProto.Material materialResource = new VCProto.Material();
                materialResource.name = list.getName();

                for (File f : files) {
                    if (f.getName().endsWith(".png")) {
                        materialResource.thumbUrl = f.getAbsolutePath().toString();
                    } else if (f.getName().endsWith("sticker") || f.isDirectory()) {
                        materialResource.downloadUrl = f.getAbsolutePath().toString();
                    }
                }

                // Each folder is added even if no thumbnail or payload was found, in which case
                // those fields keep their defaults.
                materials.add(materialResource);
            }

            return materials;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the whole file with the same single-read approach as readBeautyConfigNames, then maps
     * the JSON onto BeautyInfo using fastjson's global config and default features.
     */
    public static BeautyInfo parseBeautyInfo(File file) {
        String json = "";
        InputStream is = null;
        try {
            is = new FileInputStream(file.toString());
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, "utf8");
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                }
            }
        }

        BeautyInfo info = (BeautyInfo) JSON.parseObject(json, BeautyInfo.class, ParserConfig.getGlobalInstance(), JSON.DEFAULT_PARSER_FEATURE, new Feature[0]);
        info.toString();
        return info;
    }

}
