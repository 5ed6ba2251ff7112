/*
 * Defines a lite message with one string field and a presence bit field, whose behaviour is
 * reached only through dynamicMethod. Each requested method code is mapped through
 * LiteMethodSwitchMap.switchMap to a case that returns a new instance, a NameMessageBuilder,
 * message info, the shared default instance or a lazily built parser. The static initializer
 * creates and registers DEFAULT_INSTANCE, so it exists before any builder or parser is made from
 * it.
 */
package unnamed;

public final class NameMessage
        extends GeneratedLiteMessage<NameMessage, NameMessageBuilder>
        implements LiteMessageOrBuilder  {
    static final NameMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_;
    private static volatile MessageParser<NameMessage> parser;

    static {
        DEFAULT_INSTANCE = new NameMessage();
        GeneratedLiteMessage.registerDefaultInstance(NameMessage.class, DEFAULT_INSTANCE);
    }

    private NameMessage() {
        // The string field starts empty rather than null; bitField0_ keeps its default of 0.
        this.name_ = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are looked up at index method - 1, so a code of 0 throws
        // ArrayIndexOutOfBoundsException, and any mapped value outside 1 to 7 falls through to
        // UnsupportedOperationException.
        switch (LiteMethodSwitchMap.switchMap[method - 1]) {
            case 1: {
                return new NameMessage();
            }
            case 2: {
                return new NameMessageBuilder();
            }
            case 3: {
                Object[] objectArray = new Object[2];
                objectArray[0] = "";
                objectArray[1] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile field is read once without a lock, then
                // again under the class lock, so only one parser is ever created and published.
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (NameMessage.class) {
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
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
}
