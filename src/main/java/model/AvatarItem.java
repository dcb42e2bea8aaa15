package model;

/** The item that an all-history grid row (item_all_history, AvatarGridBinding) is bound to. */
public class AvatarItem {
}
