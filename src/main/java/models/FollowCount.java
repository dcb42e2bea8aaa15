package models;

/**
 * The follow counts of the signed-in account (AnchorService.getFollowCount); its callers read no
 * member.
 */
public class FollowCount {
}
