/*
 * Checks that Channel.fromString ignores case ("gad" gives Channel.GAD) and throws
 * IllegalArgumentException for a label that matches no channel.
 */
package com.calrevel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChannelTest {
    @Test
    public void fromStringMatchesTheLabelIgnoringCase() {
        assertEquals(Channel.UN, Channel.fromString("UN"));
        assertEquals(Channel.GAD, Channel.fromString("gad"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void fromStringRejectsAnUnknownLabel() {
        Channel.fromString("unity");
    }
}
