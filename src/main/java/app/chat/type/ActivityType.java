/*
 * Two activity types, with no fields or behavior.
 */
package app.chat.type;

public enum ActivityType
{
  ACTIVITY_TYPE_NONE, ACTIVITY_TYPE_GIFT;
}
