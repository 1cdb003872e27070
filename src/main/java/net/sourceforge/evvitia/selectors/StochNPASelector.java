/*
 * Specialises the list selector for NPA area codes by casting what the inherited select returns to
 * NPACode.
 */
package net.sourceforge.evvitia.selectors;

import java.util.List;

import net.sourceforge.evvitia.model.NPACode;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StochNPASelector extends StochListSelector {

  public StochNPASelector(List<NPACode> codes) {
    super(codes);
  }

  public NPACode selectNPACode() throws StochSelectorException {
    // A list element that is not an NPACode raises ClassCastException here.
    return (NPACode) super.select();
  }

  @Override
  public String toString() {
    return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
