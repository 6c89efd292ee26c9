package app.core;

import java.util.ArrayList;
import java.util.List;

public final class TextSplitter {
  public final SplitStrategy strategy;

  public TextSplitter(SplitStrategy strategy) {
    this.strategy = strategy;
  }

  public List<String> split(String text) {
    List<String> chunks = new ArrayList<>();
    int start = 0;
    while (start < text.length()) {
      int end = strategy.chunkEnd(text, start);
      chunks.add(text.substring(start, end));
      start = end;
    }
    return chunks;
  }
}
