/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package tg;

import ug.BaseTexture;
import ug.FrameBuffer;

/** A chain of filters from a start filter; the disabled ones pass their input on. */
public class FilterGroup {
    public GlFilter startFilter;
    public boolean enabled = true;
    public int width;
    public int height;

    public void setStartFilter(GlFilter filter) {
        this.startFilter = filter;
    }

    public boolean hasFilters() {
        return startFilter != null;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        for (GlFilter f = startFilter; f != null; f = next(f)) {
            f.setSize(width, height);
        }
    }

    public void init() {
        for (GlFilter f = startFilter; f != null; f = next(f)) {
            f.init();
        }
    }

    public void process(int index, BaseTexture texture) {
        if (startFilter != null) {
            startFilter.process(index, texture);
        }
    }

    public void draw(FrameBuffer target) {
        for (GlFilter f = startFilter; f != null; f = next(f)) {
            f.draw(target);
        }
    }

    static GlFilter next(GlFilter filter) {
        return filter.nextFilters.isEmpty() ? null : filter.nextFilters.keySet().iterator().next();
    }
}
