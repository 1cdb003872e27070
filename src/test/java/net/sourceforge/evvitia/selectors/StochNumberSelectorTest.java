/*
 * Checks the integer, long, date and dice selectors. Draws must stay within bounds and reach both
 * inclusive bounds, an excluded bound must never be drawn, and bounds that meet must give that
 * value.
 */
package net.sourceforge.evvitia.selectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class StochNumberSelectorTest {

    @Test
    public void drawsStayInsideBoundsAndReachBoth() {
        StochIntegerSelector ints = new StochIntegerSelector(3, 5);
        Set<Integer> seen = new HashSet<Integer>();
        for (int i = 0; i < 300; i++) {
            int v = ints.selectInt();
            assertTrue(v >= 3 && v <= 5);
            seen.add(v);
        }
        // Over 300 draws, each of 3, 4 and 5 is expected to appear.
        assertEquals(3, seen.size());
        StochLongSelector longs = new StochLongSelector(-10L, 10L);
        for (int i = 0; i < 100; i++) {
            long v = longs.selectLong();
            assertTrue(v >= -10 && v <= 10);
        }
    }

    @Test
    public void excludedBoundIsNeverDrawn() {
        // Excluding 8 from 7..8 leaves lower = upper = 7, so selectLong returns 7 without calling
        // RandomDataImpl; excluding 7 below fixes the int at 8 the same way.
        StochLongSelector exclMax = new StochLongSelector(7, 8, true, false);
        StochIntegerSelector exclMin = new StochIntegerSelector(7, 8);
        exclMin.setIncludeMin(false);
        for (int i = 0; i < 50; i++) {
            assertEquals(7L, exclMax.selectLong().longValue());
            assertEquals(8, exclMin.selectInt());
        }
    }

    @Test
    public void boundsThatMeetGiveThatValue() {
        // Equal bounds take the lower == upper path and return 1.
        assertEquals(Integer.valueOf(1), new StochIntegerSelector(1, 1).selectInteger());
        // The default range of 0 to Integer.MAX_VALUE keeps every draw non-negative.
        assertTrue(new StochIntegerSelector().selectInt() >= 0);
    }

    @Test
    public void dateFallsBetweenTwoDates() {
        Date min = new Date(1000000000000L);
        Date max = new Date(1000000005000L);
        // The bounds are five seconds apart and both excluded, so each date must lie strictly
        // between them.
        StochDateSelector selector = new StochDateSelector(min, max, false, false);
        for (int i = 0; i < 100; i++) {
            Date d = selector.selectDate();
            assertTrue(d.after(min) && d.before(max));
        }
        Date d = new StochDateSelector().selectDate();
        assertTrue(!d.before(new StochDateSelector().getMinDate()));
    }

    @Test
    public void diceAreRolled() {
        // Three six-sided dice give sums from 3 to 18, and 500 rolls are expected to show more
        // than one sum.
        StochDieSelector dice = new StochDieSelector("3d6");
        Set<Integer> seen = new HashSet<Integer>();
        for (int i = 0; i < 500; i++) {
            int roll = dice.select();
            assertTrue(roll >= 3 && roll <= 18);
            seen.add(roll);
        }
        assertTrue(seen.size() > 1);
        // A bare d is expected to give 1.
        assertEquals(1, new StochDieSelector("d").select());
    }
}
