package app.chat.model;

/**
 * The anchor list filter that AnchorService.getAnchorList takes; no member is read yet.
 */
public class AnchorCategory {
}
