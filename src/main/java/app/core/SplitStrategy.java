package app.core;

public final class SplitStrategy {
  public final int chunkLength = 4000;

  public int chunkEnd(String text, int start) {
    return Math.min(start + chunkLength, text.length());
  }
}
