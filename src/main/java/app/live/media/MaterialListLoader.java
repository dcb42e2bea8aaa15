package app.live.media;

import com.selrevan.video.live.chat.model.MaterialType;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import app.session.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

// Builds the material list of a type, led by a "none" placeholder and sorted by priority
public final class MaterialListLoader implements Function {
    @Override
    public final Object apply(Object o) throws Exception {
        MaterialType materialType = (MaterialType) o;
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        ArrayList<VCProto.Material> materials = new ArrayList<>();
        VCProto.Material emptyMaterial = new VCProto.Material();
        emptyMaterial.id = "none material";
        // A priority of -1 keeps the placeholder first after sorting, as long as real materials
        // use priorities of 0 or more.
        emptyMaterial.priority = -1;
        emptyMaterial.downloadUrl = String.valueOf(2131232197);
        materials.add(emptyMaterial);

        // An empty filter result leaves a list holding only the placeholder.
        ArrayList filtered = ChatHelper.filterMaterialCategories(materialType, mainInfo);
        for (VCProto.MaterialCategory category : (ArrayList<VCProto.MaterialCategory>) filtered) {
            materials.addAll(new ArrayList(Arrays.asList(category.materials)));
        }

        // The sort is stable, so materials with equal priority keep their category order.
        Collections.sort(materials, new MaterialUtils.MaterialPriorityComparator());
        return materials;
    }
}
