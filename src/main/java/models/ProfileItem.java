package models;

/**
 * One of an anchor's profile items that can be hidden (AnchorService.get/setAnchorHideType); its
 * callers read no member.
 */
public class ProfileItem {
}
