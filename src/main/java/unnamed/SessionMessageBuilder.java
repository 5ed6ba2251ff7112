/*
 * Builder for SessionMessage that starts from its shared default instance.
 */
package unnamed;

public final class SessionMessageBuilder extends GeneratedBuilder<SessionMessage, SessionMessageBuilder> implements LiteMessageOrBuilder {
    SessionMessageBuilder() {
        super(SessionMessage.DEFAULT_INSTANCE);
    }
}
