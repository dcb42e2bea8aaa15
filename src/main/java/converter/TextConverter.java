package converter;

/** Turns one text into another; CallbackDispatcher's subscribe emits the result of convert. */
public interface TextConverter {
    String convert(String text);
}
