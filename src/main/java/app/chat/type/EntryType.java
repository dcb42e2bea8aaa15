/*
 * Two entry types, with no fields or behavior.
 */
package app.chat.type;

public enum EntryType
{
  ENTRY_TYPE_MAIN, ENTRY_TYPE_CHAT;
}
