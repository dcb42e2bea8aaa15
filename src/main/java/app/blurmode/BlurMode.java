package app.blurmode;

/**
 * How a call screen's face blur runs (app.blur.BlurController.start): in which call states the
 * local camera is watched for a face. name is the mode ("normal" for a one-to-one video call),
 * callMode the screen's match type, reported with the face events.
 */
public final class BlurMode {
    public final String name;
    public String callMode;
    /** Watch the camera while a match is being looked for. */
    public boolean blurOnMatching;
    /** Watch the camera while the call is connected. */
    public boolean blurOnConversation = true;

    public BlurMode(String name) {
        this.name = name;
    }
}
