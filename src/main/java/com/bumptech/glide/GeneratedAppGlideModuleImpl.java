/*
 * Glide's hook for the app module: every setup call is handed on to one MyAppGlideModule made with
 * this object, so its options and components apply to the whole app.
 */
package com.bumptech.glide;

// Written by hand in place of what Glide's annotation processor generates (no processor runs in
// this build): Glide finds the app's AppGlideModule through this class by name.

import android.content.Context;

import androidx.annotation.NonNull;

import com.solmeza.wzagriculture.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  /**
   * The context is not used; the module is created once, here.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // When the module returns false, Glide skips modules declared in the manifest.
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // No library module is excluded.
    return Collections.emptySet();
  }
}
