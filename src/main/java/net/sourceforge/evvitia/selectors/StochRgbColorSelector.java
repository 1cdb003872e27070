/*
 * Makes random colours by drawing red, green and blue one after another from a single integer
 * selector bounded 0 to 255.
 */
package net.sourceforge.evvitia.selectors;

import java.awt.Color;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StochRgbColorSelector implements StochSelector {

  /**
   * The same selector serves all three parts, so the three draws are made one after another with
   * the same bounds.
   */
  StochIntegerSelector intSelector;

  public StochRgbColorSelector() {
    intSelector = new StochIntegerSelector();
    intSelector.setMin(0);
    intSelector.setMax(255);
  }

  public Color getResult() {
    int red = intSelector.selectInteger();
    int green = intSelector.selectInteger();
    int blue = intSelector.selectInteger();
    Color result = new Color(red, green, blue);
    return result;
  }

  @Override
  public String toString() {
    return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
