package app.chat.model;

/**
 * A user who paid an anchor (AnchorService.getPaidUsers); no member is read yet.
 */
public class PaidUser {
}
