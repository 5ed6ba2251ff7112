// Stand-in for the VPN SDK's (com.caketube) client of the VPN back end, which is not served and
// has no server here. It keeps a login flag and the selected server and hands out credentials
// for the selected country and protocol. It never tunnels anything.
package com.caketube;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caketube.pojo.ServerItem;

import java.util.Arrays;
import java.util.List;

public class AFClientService {
    /** Result of an asynchronous call, delivered on the main thread. */
    public interface Callback<T> {
        void success(T result);

        void failure(Exception e);
    }

    /** What a connection needs: the server's country and the protocol. */
    public static class Credentials {
        private final String country;
        private final Protocol protocol;

        Credentials(String country, Protocol protocol) {
            this.country = country;
            this.protocol = protocol;
        }

        public String getCountry() {
            return country;
        }

        public Protocol getProtocol() {
            return protocol;
        }
    }

    private static final List<ServerItem> SERVERS = Arrays.asList(
            new ServerItem("us", 12), new ServerItem("gb", 6), new ServerItem("de", 8),
            new ServerItem("fr", 5), new ServerItem("jp", 4), new ServerItem("ca", 5),
            new ServerItem("nl", 4), new ServerItem("sg", 3));

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loggedIn;
    private ServerItem country;

    public AFClientService(Context context) {
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void login(String token, String method, final Callback<Void> callback) {
        mainHandler.post(() -> {
            loggedIn = true;
            callback.success(null);
        });
    }

    public ServerItem getCountry() {
        return country;
    }

    public void setCountry(ServerItem country) {
        this.country = country;
    }

    public void getServers(final Callback<List<ServerItem>> callback) {
        mainHandler.post(() -> {
            if (loggedIn) {
                callback.success(SERVERS);
            } else {
                callback.failure(new IllegalStateException("not logged in"));
            }
        });
    }

    public void getCredentials(final Protocol protocol, final Callback<Credentials> callback) {
        mainHandler.post(() -> {
            if (!loggedIn) {
                callback.failure(new IllegalStateException("not logged in"));
                return;
            }
            String code = country != null ? country.getCountry() : SERVERS.get(0).getCountry();
            callback.success(new Credentials(code, protocol));
        });
    }
}
