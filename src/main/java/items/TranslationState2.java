package items;

/** Where the translation of a text message stands. */
public enum TranslationState2 {
    NoTranslate,
    Translating,
    TranslateSuccess,
    TranslateFailed
}
