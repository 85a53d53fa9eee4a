/*
 * Callback receiving one share outcome, with a message and optional error.
 */
package com.norronor.share;

public interface ShareListener {
  void onResult(boolean success, String message, Throwable err);
}
