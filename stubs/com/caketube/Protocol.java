// Stand-in for the VPN SDK's (com.caketube) transport protocol type; the SDK is not served.
package com.caketube;

public enum Protocol {
    TCP,
    UDP
}
