package com.talvario.complete.ninetyfouranswers;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
