/*
 * Three friendship states: FRIEND, REQUEST_FRIEND and NO_FRIEND.
 */
package app.chat.ui2;

public enum FriendStatus {
   FRIEND,
   REQUEST_FRIEND,
   NO_FRIEND;

}
