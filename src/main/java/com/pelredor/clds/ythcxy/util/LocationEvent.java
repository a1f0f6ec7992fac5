package com.pelredor.clds.ythcxy.util;

/**
 * Asks the location owner to locate again; only its type tells subscribers apart.
 */
public class LocationEvent {
}
