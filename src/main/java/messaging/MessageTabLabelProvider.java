package messaging;

import io.reactivex.functions.Function;

/**
 * Home's tab name to its index (written for this build from HomeActivity, which hands it to
 * TabData as nameToId): the fixed order match 0, spot 1, message 2, mine 3; -1 for any other name.
 */
public final class MessageTabLabelProvider implements Function<String, Integer> {
    public final int kind;

    public MessageTabLabelProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer apply(String name) {
        switch (name == null ? "" : name) {
            case "match":
                return 0;
            case "spot":
                return 1;
            case "message":
                return 2;
            case "mine":
                return 3;
            default:
                return -1;
        }
    }
}
