package com.obrario.thirdparty.core;

/** Receives the events of a SMAX ad. */
public interface SmaxAdListener {
}
