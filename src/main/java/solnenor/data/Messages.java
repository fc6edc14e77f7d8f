/*
 * Static helpers that join strings and read XML attributes. getIntAttribute passes the attribute
 * text to Integer.parseInt, so text that is not a number throws NumberFormatException.
 */
package solnenor.data;

import xml.XmlElement;

public final class Messages {

    private Messages() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * end is appended as a character, not as its numeric code.
     */
    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static int getIntAttribute(XmlElement xml, String name) {
        return Integer.parseInt(xml.getAttribute(name));
    }
}
