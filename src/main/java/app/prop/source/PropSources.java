package app.prop.source;

/** The prop animation sources in the order they are tried: animated WebP (playable here), then SVGA. */
public final class PropSources {
    private static PropSource chain;

    public static synchronized PropSource get() {
        if (chain == null) {
            WebpPropSource webp = new WebpPropSource();
            webp.next = new SvgaPropSource();
            chain = webp;
        }
        return chain;
    }
}
