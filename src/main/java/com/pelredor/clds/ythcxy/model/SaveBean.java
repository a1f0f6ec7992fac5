/*
 * Declares no fields or methods, so its instances carry no state of their own.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

public class SaveBean implements Serializable {
}
