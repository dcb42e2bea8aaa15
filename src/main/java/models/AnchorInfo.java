package models;

/**
 * An anchor as the chat SDK's anchor service lists it (AnchorService.getAnchorList/getAnchorStatus).
 */
public class AnchorInfo {
    public String jid;
}
