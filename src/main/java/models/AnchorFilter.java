package models;

/**
 * The category that AnchorService.getAnchorList lists anchors of; its callers read no member.
 */
public class AnchorFilter {
}
