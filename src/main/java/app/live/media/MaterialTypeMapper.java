/*
 * Ignores its input and returns the emoji categories built by MaterialUtils.
 */
package app.live.media;

import io.reactivex.functions.Function;

public final class MaterialTypeMapper implements Function {
    @Override // Function
    public final Object apply(Object obj) throws Exception {
        return MaterialUtils.buildEmojiCategories();
    }
}
