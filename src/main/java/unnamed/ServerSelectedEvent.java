package unnamed;

import com.caketube.pojo.ServerItem;

/** Posted on the event bus when the selected server changes; null means no selection. */
public class ServerSelectedEvent {
    private final ServerItem server;

    public ServerSelectedEvent(ServerItem server) {
        this.server = server;
    }

    public ServerItem getServer() {
        return server;
    }
}
