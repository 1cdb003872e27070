/*
 * Picks a random point inside a rectangle by drawing x and y separately from two integer
 * selectors. selectPoint sets those selectors from the rectangle and the include flags at each
 * call, so later changes to the shared Rectangle object are used.
 */
package net.sourceforge.evvitia.selectors;

import java.awt.Point;
import java.awt.Rectangle;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StochPointInRectangleSelector implements StochSelector {

  private StochIntegerSelector heightSelector;
  private boolean includeBottom;
  private boolean includeLeft;
  private boolean includeRight;
  private boolean includeTop;
  private StochIntegerSelector widthSelector;
  private Rectangle rect;

  public StochPointInRectangleSelector(Rectangle rect) {
    this.heightSelector = new StochIntegerSelector();
    this.includeBottom = true;
    this.includeLeft = true;
    this.includeRight = true;
    this.includeTop = true;
    this.rect = rect;
    widthSelector = new StochIntegerSelector();
  }

  /**
   * The top edge is the minimum y. For Rectangle(10, 20, 30, 40), x is drawn between 10 and 40 and
   * y between 20 and 60. Each include flag, set true in the constructor, is passed to the matching
   * bound's include setting.
   */
  public Point selectPoint() {
    heightSelector.setIncludeMax(includeBottom);
    heightSelector.setIncludeMin(includeTop);
    heightSelector.setMax(rect.y + rect.height);
    heightSelector.setMin(rect.y);
    widthSelector.setIncludeMax(includeRight);
    widthSelector.setIncludeMin(includeLeft);
    widthSelector.setMax(rect.x + rect.width);
    widthSelector.setMin(rect.x);
    int x = widthSelector.selectInt();
    int y = heightSelector.selectInt();
    return new Point(x, y);
  }

  @Override
  public String toString() {
    return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
