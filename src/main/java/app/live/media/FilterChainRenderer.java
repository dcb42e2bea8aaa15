/*
 * Builds a three-stage GL filter group: an input filter that reads an external OES texture, an
 * EffectFilter that starts disabled at strength 20, and a TextureMatrixFilter. Frames enter at the
 * first filter and flow through each one in turn.
 */
package app.live.media;

import tg.EffectFilter;
import tg.FilterGroup;
import tg.GlFilter;

public final class FilterChainRenderer extends FilterGroup {
    public final EffectFilter effectFilter;

    public FilterChainRenderer() {
        GlFilter texAttGlFilter = new GlFilter();
        this.effectFilter = new EffectFilter();
        GlFilter texTransGlFilter = new TextureMatrixFilter();
        int[] iArr = texAttGlFilter.textureTargets;
        // 36197 is GL_TEXTURE_EXTERNAL_OES
        if (iArr[0] != 36197) {
            // The changed flag is raised only when the target actually differs from the one
            // already set.
            iArr[0] = 36197;
            texAttGlFilter.textureTargetsChanged = true;
        }
        EffectFilter effect = this.effectFilter;
        effect.strength = 20.0f;
        effect.enabled = false;
        GlFilter[] filterArr = {texAttGlFilter, effect, texTransGlFilter};
        GlFilter glFilter = filterArr[0];
        // Links each filter to the next through nextFilters with value 0: the input filter to the
        // effect, then the effect to the matrix filter.
        for (int i = 1; i < 3; i++) {
            GlFilter glFilter2 = filterArr[i];
            glFilter.nextFilters.put(glFilter2, 0);
            glFilter = glFilter2;
        }
        setStartFilter(filterArr[0]);
    }
}
