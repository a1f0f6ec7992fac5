/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.pelredor.clds.ythcxy.activity.help;

public class BusinewssHistoryHistoryActivity {
}
