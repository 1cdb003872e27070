/*
 * Draws from list, map, locale and currency selectors and checks each result belongs to its
 * source. It checks that an empty list or map raises StochSelectorException, and that ranged
 * colours and points in a rectangle stay within bounds over 200 draws.
 */
package net.sourceforge.evvitia.selectors;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class StochItemSelectorTest {

    @Test
    public void drawnItemBelongsToTheListOrMap() throws Exception {
        List<String> words = Arrays.asList("a", "b", "c");
        assertTrue(words.contains(new StochListSelector(words).selectString()));
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("x", 1);
        map.put("y", 2);
        // The map selector draws a value, not a key, so the check is on containsValue.
        assertTrue(map.containsValue(new StochMapSelector(map).selectInteger()));
        List<Locale> locales = Arrays.asList(Locale.FRANCE, Locale.JAPAN);
        assertTrue(locales.contains(new StochLocaleSelector(locales).selectLocale()));
        List<Currency> currencies = Arrays.asList(Currency.getInstance("EUR"), Currency.getInstance("USD"));
        assertTrue(currencies.contains(new StochCurrencySelector(currencies).selectCurrency()));
    }

    @Test(expected = StochSelectorException.class)
    public void emptyListThrows() throws Exception {
        new StochListSelector(Collections.emptyList()).select();
    }

    @Test(expected = StochSelectorException.class)
    public void emptyMapThrows() throws Exception {
        new StochMapSelector(new HashMap<String, String>()).select();
    }

    @Test
    public void coloursAndPointsStayInTheirRanges() {
        StochRangedRgbColorSelector ranged = new StochRangedRgbColorSelector(10, 20, 100, 100, 250, 255);
        Rectangle rect = new Rectangle(10, 20, 5, 5);
        StochPointInRectangleSelector points = new StochPointInRectangleSelector(rect);
        for (int i = 0; i < 200; i++) {
            Color c = ranged.getResult();
            // The ranges are red 10 to 20, green 100 to 100 and blue 250 to 255, all inclusive;
            // equal green bounds give 100 every time.
            assertTrue(c.getRed() >= 10 && c.getRed() <= 20 && c.getGreen() == 100 && c.getBlue() >= 250);
            // Run only to show that the unranged selector does not throw.
            new StochRgbColorSelector().getResult();
            Point p = points.selectPoint();
            // A 5 by 5 rectangle at (10, 20) allows x from 10 to 15 and y from 20 to 25, both
            // edges included.
            assertTrue(p.x >= 10 && p.x <= 15 && p.y >= 20 && p.y <= 25);
        }
    }
}
