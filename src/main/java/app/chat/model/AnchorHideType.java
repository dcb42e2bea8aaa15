package app.chat.model;

/**
 * One of an anchor's profile visibility settings (AnchorService.getAnchorHideType/setAnchorHideType); no member is read yet.
 */
public class AnchorHideType {
}
