/*
 * Picks a random word. It first chooses one of the result's letter files, then a 1-based line
 * number up to that file's quantity, then reads the whole file as UTF-8 and returns that line. The
 * file is read again on every call.
 */
package net.sourceforge.evvitia.selectors;

import java.io.IOException;
import java.util.List;

import net.sourceforge.evvitia.model.LetterFile;
import net.sourceforge.evvitia.model.WordGathererResult;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StochWordSelector implements StochSelector {

  private WordGathererResult result;
  private List<LetterFile> files;
  private StochListSelector letterFileSelector;
  private StochIntegerSelector intSelector;

  public StochWordSelector(WordGathererResult result) {
    this.result = result;
    files = result.getLetterFiles();
    // The list selector is built once here from the result's letter files, and selectWord draws
    // from it.
    letterFileSelector = new StochListSelector(files);
    intSelector = new StochIntegerSelector();
    intSelector.setMin(1);
  }

  public WordGathererResult getResult() {
    return result;
  }

  public void setResult(WordGathererResult result) {
    this.result = result;
  }

  public List<LetterFile> getFiles() {
    return files;
  }

  public void setFiles(List<LetterFile> files) {
    this.files = files;
  }

  public String selectWord() throws StochSelectorException {
    LetterFile letterFile = (LetterFile) letterFileSelector.select();
    if (letterFile == null) {
      throw new StochSelectorException("Could not find selected letter file.");
    }
    // The quantity sets the upper bound of the line index, so it must not exceed the number of
    // lines in the file, or lines.get below throws IndexOutOfBoundsException.
    int count = letterFile.getQuantity();
    intSelector.setMax(count);
    int selectedWordIndex = intSelector.selectInteger();
    List<String> lines = null;

    try {
      lines = FileUtils.readLines(letterFile, "UTF-8");
    } catch (IOException ioe) {
      throw new StochSelectorException("Could not find selected letter file.");
    }

    // An index of 1 reads lines.get(0), the first line.
    String word = lines.get(selectedWordIndex - 1/* Selected index is 1-based. */);
    return word;
  }

  @Override
  public String toString() {
    return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
