package com.pelredor.clds.ythcxy.util;

/**
 * Held by PublishLubeActivity as a field and never called.
 */
public class ImageFactory {
}
