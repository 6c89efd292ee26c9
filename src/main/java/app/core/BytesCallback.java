/*
 * Callback contract that receives two byte arrays in a single call.
 */
package app.core;

public interface BytesCallback {
  void handle(byte[] first, byte[] second);
}
