package emoji;

import app.material.MaterialCategoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji categories last built from the main info, shared by the chat's emoji panels.
 */
public final class EmojiRepository {
    public static EmojiRepository instance;

    public List<MaterialCategoryData> categories = new ArrayList<>();
}
