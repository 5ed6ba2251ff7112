/*
 * Defines a lite message with three string fields, an int field and a presence bit field, whose
 * behaviour is reached only through dynamicMethod. Each method code is mapped through
 * LiteMethodSwitchMap.switchMap to a case that returns a new instance, a SessionMessageBuilder,
 * message info, the shared default instance or a lazily built parser. The static initializer
 * creates and registers DEFAULT_INSTANCE before any builder or parser can use it.
 */
package unnamed;

public final class SessionMessage
        extends GeneratedLiteMessage<SessionMessage, SessionMessageBuilder>
        implements LiteMessageOrBuilder  {
    static final SessionMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String stringOne_;
    private String stringTwo_;
    private String stringThree_;
    private int number_;
    private static volatile MessageParser<SessionMessage> parser;

    static {
        DEFAULT_INSTANCE = new SessionMessage();
        GeneratedLiteMessage.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * The string fields start empty rather than null; number_ and bitField0_ keep their default of
     * 0.
     */
    private SessionMessage() {
        this.stringOne_ = "";
        this.stringTwo_ = "";
        this.stringThree_ = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are looked up at index method - 1, so a code of 0 throws
        // ArrayIndexOutOfBoundsException, and any mapped value outside 1 to 7 ends in
        // UnsupportedOperationException.
        switch (LiteMethodSwitchMap.switchMap[method - 1]) {
            case 1: {
                return new SessionMessage();
            }
            case 2: {
                return new SessionMessageBuilder();
            }
            case 3: {
                Object[] objectArray = new Object[5];
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = "";
                objectArray[3] = "";
                objectArray[4] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile field is read without a lock, then
                // rechecked under the class lock, so two threads cannot each create and publish a
                // parser.
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (SessionMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            }
            case 6: {
                return (byte) 1;
            }
            // Arguments arg0 and arg1 are ignored by every case, including this one.
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
}
