package unnamed;

/**
 * Builder of a lite message, made from the message type's default instance: it starts from a new
 * instance (method id 1) of that type.
 */
public abstract class GeneratedBuilder<M extends GeneratedLiteMessage<M, B>, B extends GeneratedBuilder<M, B>> {
    protected final M defaultInstance;
    protected M instance;

    @SuppressWarnings("unchecked")
    protected GeneratedBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (M) defaultInstance.dynamicMethod(1, null, null);
    }

    public M getDefaultInstanceForType() {
        return defaultInstance;
    }
}
