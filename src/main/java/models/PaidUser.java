package models;

/**
 * A user who paid an anchor (AnchorService.getPaidUsers); its callers read no member.
 */
public class PaidUser {
}
