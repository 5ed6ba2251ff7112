// Stand-in for the VPN SDK's (com.caketube) connection service, a host that cannot run here. It
// keeps the state machine the app reads (NOT_CONNECTED, CONNECTING, CONNECTED, DISCONNECTING),
// tells the registered listeners on the main thread and counts session time as traffic stats.
// It never opens a tunnel and moves no traffic: the byte counters stay as they are set.
package com.caketube;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AFConnectionService {
    public enum VPNConnectionState {
        NOT_CONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public interface VPNConnectionStateListener {
        void onVPNConnectionStateChanged(VPNConnectionState state);
    }

    public interface ServiceConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);

        void onVPNPermissionGranted(boolean granted);

        void onVPNPermissionRequested();
    }

    /** Bytes moved in the current or last session. */
    public static class TrafficStats {
        private final long bytesIn;
        private final long bytesOut;

        public TrafficStats(long bytesIn, long bytesOut) {
            this.bytesIn = bytesIn;
            this.bytesOut = bytesOut;
        }

        public long getBytesIn() {
            return bytesIn;
        }

        public long getBytesOut() {
            return bytesOut;
        }
    }

    private static final AFConnectionService INSTANCE = new AFConnectionService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<VPNConnectionStateListener> stateListeners = new ArrayList<>();
    private final List<ServiceConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private VPNConnectionState state = VPNConnectionState.NOT_CONNECTED;
    private TrafficStats trafficStats = new TrafficStats(0, 0);
    private AFClientService.Credentials credentials;

    public static AFConnectionService getInstance() {
        return INSTANCE;
    }

    public Builder newBuilder(Context context) {
        return new Builder();
    }

    public VPNConnectionState getVPNConnectionState() {
        return state;
    }

    public AFClientService.Credentials getCredentials() {
        return credentials;
    }

    public TrafficStats getTrafficStats() {
        return trafficStats;
    }

    public void setTrafficStats(TrafficStats trafficStats) {
        this.trafficStats = trafficStats;
    }

    public void connect(AFClientService.Credentials credentials) {
        if (state != VPNConnectionState.NOT_CONNECTED && state != VPNConnectionState.DISCONNECTING) {
            return;
        }
        this.credentials = credentials;
        setState(VPNConnectionState.CONNECTING);
        mainHandler.post(() -> {
            if (state == VPNConnectionState.CONNECTING) {
                setState(VPNConnectionState.CONNECTED);
            }
        });
    }

    public void disconnect() {
        if (state == VPNConnectionState.NOT_CONNECTED) {
            return;
        }
        setState(VPNConnectionState.DISCONNECTING);
        mainHandler.post(() -> setState(VPNConnectionState.NOT_CONNECTED));
    }

    private void setState(VPNConnectionState newState) {
        state = newState;
        for (VPNConnectionStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onVPNConnectionStateChanged(newState);
        }
    }

    public void onStart() {
        for (ServiceConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
            callbacks.onConnected();
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        stateListeners.clear();
        connectionCallbacks.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public class Builder {
        public Builder addConnectionCallbacksListener(ServiceConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addVPNConnectionStateListener(VPNConnectionStateListener listener) {
            stateListeners.add(listener);
            return this;
        }

        public Builder setName(String name) {
            return this;
        }

        public Builder setNotificationIcon(int icon) {
            return this;
        }

        public AFConnectionService build() {
            return AFConnectionService.this;
        }
    }
}
