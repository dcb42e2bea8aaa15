package quickreply;

/**
 * A quick-reply entry: the type of variable 37 of the item_reply and item_reply_edit rows
 * (app/databinding ActionBinding2/ActionBinding3), which only check its type.
 */
public class ActionHandler {
}
