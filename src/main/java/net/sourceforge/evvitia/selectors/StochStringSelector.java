/*
 * Makes random strings. select first draws a length between minLength and maxLength, then asks
 * commons-lang RandomStringUtils for that many characters, limited by the letter and numeral
 * flags. By default lengths lie between 0 and 1 and only letters are used.
 */
package net.sourceforge.evvitia.selectors;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StochStringSelector implements StochSelector {

  private int minLength;
  private int maxLength;
  private boolean useLetters;
  private boolean useNumerals;

  public StochStringSelector() {
    super();
    minLength = 0;
    maxLength = 1;
    useLetters = true;
    useNumerals = false;
  }

  public StochStringSelector(int min, int max) {
    super();
    minLength = min;
    maxLength = max;
    useLetters = true;
    useNumerals = false;
  }

  public StochStringSelector(int min, int max, boolean useLetters, boolean useNumerals) {
    super();
    minLength = min;
    maxLength = max;
    this.useLetters = useLetters;
    this.useNumerals = useNumerals;
  }

  public Object select() {
    // A new integer selector is built on each call, so setMinLength and setMaxLength affect the
    // next draw.
    StochIntegerSelector integerSelector = new StochIntegerSelector(minLength, maxLength);
    int count = integerSelector.selectInt();
    // A count of 0 yields an empty string, and a negative count makes RandomStringUtils throw
    // IllegalArgumentException.
    String ret = RandomStringUtils.random(count, useLetters, useNumerals);
    return ret;
  }

  public String selectString() {
    return (String) this.select();
  }

  public long getMinLength() {
    return minLength;
  }

  public void setMinLength(int min) {
    minLength = min;
  }

  public long getMaxLength() {
    return maxLength;
  }

  public void setMaxLength(int max) {
    maxLength = max;
  }

  @Override
  public String toString() {
    return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
