package privacy;

/**
 * The sensitive-word kinds found in one text, numbered as sensitive.SensitiveInfo numbers them
 * (2 trade words, 3 sexual words).
 */
public interface IPrivacyUpdater {
    boolean check(int type);
}
