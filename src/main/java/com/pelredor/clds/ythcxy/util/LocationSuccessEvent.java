/*
 * Empty event class with no fields, so only its type carries meaning.
 */
package com.pelredor.clds.ythcxy.util;

public class LocationSuccessEvent {
}
