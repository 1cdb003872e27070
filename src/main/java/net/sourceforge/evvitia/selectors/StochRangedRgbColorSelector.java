/*
 * Makes random colours whose red, green and blue parts each come from their own integer selector
 * with caller-given bounds.
 */
package net.sourceforge.evvitia.selectors;

import java.awt.Color;

public class StochRangedRgbColorSelector implements StochSelector {

  private StochIntegerSelector redSelector;
  private StochIntegerSelector greenSelector;
  private StochIntegerSelector blueSelector;

  public StochRangedRgbColorSelector(
      int rMin, int rMax,
      int gMin, int gMax,
      int bMin, int bMax) {
    redSelector = new StochIntegerSelector();
    redSelector.setMin(rMin);
    redSelector.setMax(rMax);
    greenSelector = new StochIntegerSelector();
    greenSelector.setMin(gMin);
    greenSelector.setMax(gMax);
    blueSelector = new StochIntegerSelector();
    blueSelector.setMin(bMin);
    blueSelector.setMax(bMax);
  }

  public Color getResult() {
    int red = redSelector.selectInteger();
    int green = greenSelector.selectInteger();
    int blue = blueSelector.selectInteger();
    // java.awt.Color throws IllegalArgumentException for any part outside 0 to 255, so the
    // caller's ranges must stay within it.
    Color result = new Color(red, green, blue);
    return result;
  }

}
