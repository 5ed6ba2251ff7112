package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's lite messages. A message answers the lite method ids through dynamicMethod:
 * 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser, 6 and 7 the
 * memoized is-initialized value.
 */
public abstract class GeneratedLiteMessage<M extends GeneratedLiteMessage<M, B>, B extends GeneratedBuilder<M, B>> {
    private static final Map<Class<?>, GeneratedLiteMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected static <T extends GeneratedLiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The registered default instance of the message type, or null before its class is loaded. */
    static GeneratedLiteMessage<?, ?> getDefaultInstance(Class<?> type) {
        return DEFAULT_INSTANCES.get(type);
    }

    /** What a message tells about its fields: its default instance, field info and objects. */
    protected static MessageInfo newMessageInfo(GeneratedLiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static final class MessageInfo {
        public final GeneratedLiteMessage<?, ?> defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(GeneratedLiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
