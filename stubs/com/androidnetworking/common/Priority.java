// Stand-in for Fast Android Networking's request priority (the library is not served).
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
