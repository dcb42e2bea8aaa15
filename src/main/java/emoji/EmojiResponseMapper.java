package emoji;

import app.live.media.MaterialUtils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Builds the emoji categories from the stored main info and keeps them in the repository.
 */
public final class EmojiResponseMapper implements Function<Object, List> {
    public final EmojiRepository repository;

    public EmojiResponseMapper(EmojiRepository repository) {
        this.repository = repository;
    }

    @Override
    public List apply(Object response) {
        repository.categories = MaterialUtils.buildEmojiCategories();
        return repository.categories;
    }
}
