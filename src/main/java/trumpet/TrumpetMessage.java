package trumpet;

/**
 * A trumpet (broadcast) notice of the Trumpet events: its picture, title and text.
 */
public class TrumpetMessage {
    public String imageUrl;
    public String title;
    public String content;
}
