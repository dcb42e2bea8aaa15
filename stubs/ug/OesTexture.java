/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package ug;

/** The camera's external (OES) texture. */
public class OesTexture extends BaseTexture {
    public final int textureId;
    public final int target;

    public OesTexture(int textureId, int target) {
        this.textureId = textureId;
        this.target = target;
        this.texture = textureId;
    }
}
