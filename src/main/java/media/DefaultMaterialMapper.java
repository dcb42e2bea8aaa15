package media;

import app.live.media.ChatHelper;
import io.reactivex.functions.Function;

/**
 * The call screen's gift list: the input value is ignored and the main info's props are returned in
 * category order (ChatHelper.getAllProps).
 */
public final class DefaultMaterialMapper implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return ChatHelper.getAllProps();
    }
}
