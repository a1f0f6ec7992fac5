/*
 * Declares two constants, IMAGE and BUTTON, with no fields or methods.
 */
package com.pelredor.clds.ythcxy.model;

public enum ImageType {
    IMAGE,BUTTON
}
