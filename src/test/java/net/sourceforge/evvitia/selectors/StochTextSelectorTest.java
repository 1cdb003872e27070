/*
 * Checks the string, filename and boolean selectors. Lengths must stay within bounds, characters
 * must come from the chosen set, filenames must follow the case settings, and booleans must take
 * both values.
 */
package net.sourceforge.evvitia.selectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class StochTextSelectorTest {

    @Test
    public void stringsHaveBoundedLengthAndChosenCharacters() {
        for (int i = 0; i < 100; i++) {
            // The default string selector gives at most one character.
            assertTrue(new StochStringSelector().selectString().length() <= 1);
            String letters = new StochStringSelector(2, 6).selectString();
            assertTrue(letters.length() >= 2 && letters.length() <= 6);
            assertTrue(letters.matches("\\p{L}+"));
            // Here the two flags switch letters off and digits on, so exactly three digits are
            // expected.
            assertTrue(new StochStringSelector(3, 3, false, true).selectString().matches("[0-9]{3}"));
        }
    }

    @Test
    public void filenamesUseTheUrlSafeAlphabetInLowerCase() throws Exception {
        StochFilenameSelector selector = new StochFilenameSelector();
        selector.setMinLength(4);
        selector.setMaxLength(6);
        Set<Character> seen = new HashSet<Character>();
        for (int i = 0; i < 500; i++) {
            String name = selector.selectFilename();
            // By default names use lower-case letters, digits, underscore and hyphen, and are 4 to
            // 6 long.
            assertTrue(name, name.matches("[a-z0-9_-]{4,6}"));
            for (char c : name.toCharArray()) {
                seen.add(c);
            }
        }
        // the last character of the alphabet can be drawn too
        assertTrue(seen.contains('_'));
        // setUpper(true) gives upper-case letters only.
        selector.setUpper(true);
        assertTrue(selector.selectFilename().matches("[A-Z0-9_-]{4,6}"));
        selector.setUpper(false);
        // With both upper and lower off, twenty names together are expected to show both cases.
        selector.setLower(false);
        String mixed = "";
        for (int i = 0; i < 20; i++) {
            mixed += selector.selectFilename();
        }
        assertTrue(mixed.matches(".*[a-z].*") && mixed.matches(".*[A-Z].*"));
        // The extension is added after a dot.
        assertTrue(selector.selectFilenameWithExtension("txt").endsWith(".txt"));
    }

    @Test
    public void booleansTakeBothValues() {
        StochBooleanSelector selector = new StochBooleanSelector();
        Set<Boolean> seen = new HashSet<Boolean>();
        for (int i = 0; i < 300; i++) {
            seen.add(selector.selectBool());
            seen.add(selector.selectBoolean());
        }
        assertEquals(2, seen.size());
    }
}
