/*
 * Picks a random value out of a map. select draws an index within the map's size from a
 * commons-math RandomDataImpl, turns the key set into an array, and returns the value stored under
 * the key at that index. The typed select methods cast that value.
 */
package net.sourceforge.evvitia.selectors;

import java.util.Map;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.math3.random.RandomDataImpl;

public class StochMapSelector implements StochSelector {

  /**
   * Must be set through the constructor or setMap before select is called, because the no-argument
   * constructor leaves it null.
   */
  private Map map;
  private RandomDataImpl randomDataImpl;

  public StochMapSelector() {
    initDataImpl();
  }

  public StochMapSelector(Map map) {
    initDataImpl();
    this.map = map;
  }

  public Map getMap() {
    return map;
  }

  public void setMap(Map map) {
    this.map = map;
  }

  public Object select() throws StochSelectorException {
    if (map.size() == 0) {
      throw new StochSelectorException("Cannot select from an empty map.");
    }
    //Generate a number to index the map from within its size
    int size = map.size();
    // RandomDataImpl.nextInt includes both bounds, so a map of 3 entries gives index 0, 1 or 2.
    int index = nextIntInSize(size);
    // Keys follow the map's own iteration order, and the array is rebuilt on each call, so changes
    // to the map count in the next draw.
    Object key = map.keySet().toArray()[index];
    return map.get(key);
  }

  private int nextIntInSize(int size) {
    return randomDataImpl.nextInt(0, size - 1);
  }

  public String selectString() throws StochSelectorException {
    // Throws ClassCastException if the chosen value is not a String; selectLong and selectInteger
    // behave the same way for their types.
    return (String) select();
  }

  public Long selectLong() throws StochSelectorException {
    return (Long) select();
  }

  public Integer selectInteger() throws StochSelectorException {
    return (Integer) select();
  }

  public void initDataImpl() {
    randomDataImpl = new RandomDataImpl();
  }

  @Override
  public String toString() {
    return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
