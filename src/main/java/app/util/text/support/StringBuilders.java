package app.util.text.support;

/**
 * Starts the text builders that the models' toString methods append to.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
