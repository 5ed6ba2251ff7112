package unnamed;

/** A parser built from a message type's default instance. */
public class DefaultInstanceParser<T> implements MessageParser<T> {
    private final T defaultInstance;

    public DefaultInstanceParser(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public T getDefaultInstance() {
        return defaultInstance;
    }
}
