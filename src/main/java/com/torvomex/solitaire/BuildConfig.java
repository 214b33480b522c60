package com.torvomex.solitaire;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
