package text;

/** A row that shows one line of text (item_text, TextItemBinding binds its text). */
public class TextModel {
    public String text;
}
