/*
 * Hands React Native one native module, a ReactShareModule built on the given context, and no view
 * managers, so the package adds callable code but no UI components.
 */
package com.norronor.share;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a React Native app adds to its packages to register ReactShareModule.
 */
public class ReactSharePackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // The list has exactly one element, so callers such as the tests can take the module at index
    // 0.
    return Arrays.asList(new ReactShareModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
