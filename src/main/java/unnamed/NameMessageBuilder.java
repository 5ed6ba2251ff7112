/*
 * Builder for NameMessage that starts from its shared default instance.
 */
package unnamed;

public final class NameMessageBuilder extends GeneratedBuilder<NameMessage, NameMessageBuilder> implements LiteMessageOrBuilder {
    NameMessageBuilder() {
        super(NameMessage.DEFAULT_INSTANCE);
    }
}
