package media;

import app.live.media.ChatHelper;
import app.live.media.MaterialUtils;
import app.material.PropCategoryData;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The call screen's gift panel (GiftsView.reload): one PropCategoryData per main info category with
 * active props (ChatHelper.filterActiveCategories), in the server's order (its version), its props by
 * priority split into pages. The input value is ignored.
 */
public final class DefaultMaterialMapper implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        List<PropCategoryData> categories = new ArrayList<>();
        for (Object item : ChatHelper.filterActiveCategories(SessionManager.getInstance().getMainInfo())) {
            VCProto.PropCategory category = (VCProto.PropCategory) item;
            List<VCProto.VPBProp> props = new ArrayList<>(Arrays.asList(category.vpbProps));
            Collections.sort(props, new MaterialUtils.PropPriorityComparator());
            PropCategoryData.Builder builder = new PropCategoryData.Builder();
            builder.version = categories.size();
            builder.category = category;
            builder.groups = BillingErrorFactory.buildList(props);
            categories.add(new PropCategoryData(builder));
        }
        return categories;
    }
}
