// Stand-in for React Native's Arguments: maps in plain Java.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class Arguments {
  /**
   * Returns a LinkedHashMap-backed map, not React Native's native-memory WritableNativeMap.
   */
  public static WritableMap createMap() {
    return new JavaMap();
  }

  private static class JavaMap extends LinkedHashMap<String, Object> implements WritableMap {
    public boolean hasKey(String name) { return containsKey(name); }
    public String getString(String name) { return (String) get(name); }
    public boolean getBoolean(String name) { return (Boolean) get(name); }
    public void putString(String key, String value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
  }
}
