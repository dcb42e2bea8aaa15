package items;

/** A text message that carries a payment offer. */
public class PayTextMessage extends TextMessage {
    public String payType;
    public String payInfo;
}
