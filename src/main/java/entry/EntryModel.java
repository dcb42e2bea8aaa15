package entry;

/** What an ActivityEntry shows (entryModel); EntryState is the one kind. */
public interface EntryModel {
}
