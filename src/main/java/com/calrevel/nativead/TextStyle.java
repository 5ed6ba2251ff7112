/*
 * The text styles a template's text view may take: normal, bold or italic.
 */
package com.calrevel.nativead;

public enum TextStyle {
    NORMAL,
    BOLD,
    ITALIC
}
